// Stand-in for Jetpack Compose under the invented (readable but inconsistent) names of the
// Composer/UiComposer dialects: each object hands on to the R8-named stand-in of the same
// Compose API (Updater.set, ComposeUiNode setters, SizeKt, PaddingKt, Text, Button, ...).
package unnamed

import kotlinx.serialization.builtins.nullable

/** ComposeUiNode.Companion setters under their invented names. */
object ComposeNodeKeys {
    @JvmField val constructor: NodeSetter = NodeSetters.constructor
    @JvmField val factory: NodeSetter = NodeSetters.constructor
    @JvmField val nodeFactory: NodeSetter = NodeSetters.constructor
    @JvmField val CONSTRUCTOR: NodeSetter = NodeSetters.constructor
    @JvmField val measurePolicy: NodeSetter = NodeSetters.measurePolicy
    @JvmField val setMeasurePolicy: NodeSetter = NodeSetters.measurePolicy
    @JvmField val SET_MEASURE_POLICY: NodeSetter = NodeSetters.measurePolicy
    @JvmField val setLocalMap: NodeSetter = NodeSetters.locals
    @JvmField val SET_LOCALS: NodeSetter = NodeSetters.locals
    @JvmField val compositionContext: NodeSetter = NodeSetters.locals
    @JvmField val setCompositionContext: NodeSetter = NodeSetters.locals
    @JvmField val hash: NodeSetter = NodeSetters.keyHash
    @JvmField val setKeyHash: NodeSetter = NodeSetters.keyHash
    @JvmField val setCompositeKeyHash: NodeSetter = NodeSetters.keyHash
    @JvmField val SET_COMPOSITE_KEY_HASH: NodeSetter = NodeSetters.keyHash
    @JvmField val init: NodeSetter = NodeSetters.deactivated
    @JvmField val applyKeyHash: NodeSetter = NodeSetters.deactivated
    @JvmField val reconcile: NodeSetter = NodeSetters.deactivated
    @JvmField val ON_NODE_UPDATE: NodeSetter = NodeSetters.deactivated
    @JvmField val modifier: NodeSetter = NodeSetters.modifier
    @JvmField val setModifier: NodeSetter = NodeSetters.modifier
    @JvmField val SET_MODIFIER: NodeSetter = NodeSetters.modifier
}
object UiNodeOps {
    @JvmField val CONSTRUCTOR: NodeSetter = NodeSetters.constructor
    @JvmField val SET_MEASURE_POLICY: NodeSetter = NodeSetters.measurePolicy
    @JvmField val SET_LOCALS: NodeSetter = NodeSetters.locals
    @JvmField val SET_KEY_HASH: NodeSetter = NodeSetters.keyHash
    @JvmField val SET_COMPOSITE_KEY_HASH: NodeSetter = NodeSetters.keyHash
    @JvmField val SET_MODIFIER: NodeSetter = NodeSetters.modifier
    @JvmField val DEACTIVATION_CHECK: NodeSetter = NodeSetters.deactivated
}

/** Updater.set / init / reconcile and the key-hash helper under their invented names. */
object ComposeNodeSetter {
    @JvmStatic fun set(setter: Any?, composer: xp1, value: Any?) = composer.applyToNode(setter, value)
    @JvmStatic fun setCompositionLocalMap(composer: xp1, check: Any?) {}
    @JvmStatic fun apply(composer: xp1, check: Any?) {}
    @JvmStatic fun update(composer: xp1, check: Any?) {}
    /**
     * init ignores both arguments in this stub. Compose's Updater.init runs its block on the node,
     * but only while that node is being inserted.
     */
    @JvmStatic fun init(composer: xp1, check: Any?) {}
    /** Image(painter from a file): shown as an image node with its description. */
    @JvmStatic fun imageFromFile(file: Any?, contentDescription: String?, modifier: Any?, contentScale: Any?, composer: xp1, changed: Int) {
        // Only the content description is kept, as the node's label. The file and contentScale are
        // never read, so nothing is loaded or drawn. Compose's Image, by contrast, paints its
        // painter scaled by contentScale.
        composer.node("Image", modifier) { it.label = contentDescription }
    }
}
object UpdateHelpers {
    /** Data-class toString codegen: appends the last value and the closing character. */
    @JvmStatic fun appendInt(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun appendAndClose(sb: StringBuilder, value: Boolean, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun describe(sb: StringBuilder, value: String?, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun builderOf(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)
    @JvmStatic fun setKeyHash(hash: Int, composer: xp1, setter: Any?, composer2: xp1, check: Any?) = composer.applyToNode(setter, hash)
    @JvmStatic fun updateKeyHash(hash: Int, composer: xp1, setter: Any?, composer2: xp1, check: Any?) = composer.applyToNode(setter, hash)
    @JvmStatic fun concat(text: String, value: Long) = text + value
    @JvmStatic fun describeWith(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()
}
/** Outlined "set the key hash" (applyKeyHash) and data-class hashCode/toString codegen. */
object ComposeSlot {
    @JvmStatic fun applyKeyHash(hash: Int, composer: xp1, value: Any?, setter: Any?) {
        composer.updateRememberedValue(value)
        composer.applyToNode(setter, value)
    }
    @JvmStatic fun combineString(base: Int, factor: Int, value: String?) = (base + (value?.hashCode() ?: 0)) * factor
    @JvmStatic fun combineInt(value: Int, base: Int, factor: Int) = (base + value) * factor
    @JvmStatic fun combineLong(base: Int, factor: Int, value: Long) = (base + java.lang.Long.hashCode(value)) * factor
    @JvmStatic fun combineBoolean(base: Int, factor: Int, value: Boolean) = (base + java.lang.Boolean.hashCode(value)) * factor
    @JvmStatic fun mix(base: Int, factor: Int, value: Any?) = (base + (value?.hashCode() ?: 0)) * factor
    @JvmStatic fun concat(a: String?, b: String?, c: String?) = a + b + c
    @JvmStatic fun format(first: Int, second: Int, text: String, between: String): String = text + first + between + second
}

object ComposeSupport {
    /** Data-class hashCode codegen: (base + hash(value)) * factor. */
    @JvmStatic fun hashFloat(value: Float, base: Int, factor: Int) = (base + java.lang.Float.hashCode(value)) * factor
    @JvmStatic fun updateKeyHash(hash: Int, composer: xp1, setter: Any?, composer2: xp1, check: Any?) = composer.applyToNode(setter, hash)
}
object KeyHashHelpers {
    @JvmStatic fun updateKeyHash(hash: Int, composer: xp1, setter: Any?, composer2: xp1, check: Any?) = composer.applyToNode(setter, hash)
}

/** Measure policies under their invented names. BoxComposable.measurePolicy is the column
 *  policy and ColumnComposable's policies the box policy, as their callers use them. */
object BoxComposable { @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.COLUMN }
object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.COLUMN
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.COLUMN
}
object Columns { @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.COLUMN }
object RowComposable {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.ROW
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.ROW
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.ROW
}
object ColumnPolicies { @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.COLUMN }
object RowLayout { @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.ROW }
object Rows { @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): Policy = Policy.ROW }
object ColumnComposable {
    @JvmStatic fun boxPolicy(alignment: Any?, propagate: Boolean) = zw.c(alignment, propagate)
    @JvmStatic fun stackPolicy(alignment: Any?, propagate: Boolean) = zw.c(alignment, propagate)
    @JvmStatic fun measurePolicy(alignment: Any?, propagate: Boolean) = zw.c(alignment, propagate)
    @JvmStatic fun box(modifier: Any?, composer: xp1, changed: Int) = zw.a(modifier, composer, changed)
    @JvmStatic fun container(modifier: Any?, composer: xp1, changed: Int) = zw.a(modifier, composer, changed)
    @JvmStatic fun content(modifier: Any?, composer: xp1, changed: Int) = zw.a(modifier, composer, changed)
    /** Places one child of a column; the stand-in places nothing. */
    @JvmStatic fun placeChild(marker: Marker, item: MeasuredItem, arrangement: ArrangementSpec, direction: DirectionMode, maxWidth: Int, spacing: Int, alignment: AlignmentValue?) {}
}
object BoxLayout { @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagate: Boolean) = zw.c(alignment, propagate) }
object Boxes { @JvmStatic fun measurePolicy(alignment: Any?, propagate: Boolean) = zw.c(alignment, propagate) }

/** Modifier factories under their invented names. */
class FillMod : Mod(listOf(Mod.Named("fillMaxSize", emptyList()))), FillModifier

object SizeModifiers {
    @JvmField val fillMaxSize = FillMod()
    @JvmStatic fun fillMaxSize(m: Any?) = pr4.c(m)
    @JvmStatic fun fillMaxWidth(m: Any?) = pr4.e(m)
    @JvmStatic fun fillMaxWidth(m: Any?, fraction: Float) = pr4.d(m, fraction)
    @JvmStatic fun fillMaxWidthFraction(m: Any?, fraction: Float) = pr4.d(m, fraction)
    @JvmStatic fun sizeFraction(m: Any?, fraction: Float) = Mod.named(m, "fillMaxSize", fraction)
    @JvmStatic fun height(m: Any?, height: Float) = pr4.f(m, height)
    @JvmStatic fun height(height: Float) = pr4.f(null, height)
    @JvmStatic fun heightIn(m: Any?, min: Float, max: Float, mask: Int) = pr4.g(m, min, max, mask)
    @JvmStatic fun size(m: Any?, size: Float) = pr4.l(m, size)
    @JvmStatic fun sized(m: Any?, size: Float) = pr4.l(m, size)
    @JvmStatic fun width(width: Float) = pr4.p(width)
    @JvmStatic fun width(m: Any?, width: Float) = Mod.named(m, "width", width)
}
object Sizes {
    @JvmStatic fun height(m: Any?, height: Float) = pr4.f(m, height)
    @JvmStatic fun heightIn(m: Any?, min: Float, max: Float, mask: Int) = pr4.g(m, min, max, mask)
    @JvmStatic fun size(m: Any?, size: Float) = pr4.l(m, size)
    @JvmStatic fun width(width: Float) = pr4.p(width)
}
object PaddingModifiers {
    @JvmStatic fun padding(m: Any?, all: Float) = kz.J(m, all)
    @JvmStatic fun padding(m: Any?, horizontal: Float, vertical: Float) = kz.K(m, horizontal, vertical)
    @JvmStatic fun padding(m: Any?, start: Float, top: Float, end: Float, bottom: Float) = kz.N(m, start, top, end, bottom, 0)
    @JvmStatic fun paddingAll(m: Any?, all: Float) = kz.J(m, all)
    @JvmStatic fun paddingEach(m: Any?, start: Float, top: Float, end: Float, bottom: Float) = kz.N(m, start, top, end, bottom, 0)
    @JvmStatic fun paddingEdges(m: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = kz.N(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefault(m: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = kz.N(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(m: Any?, horizontal: Float, vertical: Float) = kz.K(m, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(m: Any?, horizontal: Float, vertical: Float, mask: Int) = kz.L(m, horizontal, vertical, mask)
    @JvmStatic fun padding(m: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = kz.N(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int) = kz.h(horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetricDefault(m: Any?, horizontal: Float, vertical: Float, mask: Int) = kz.L(m, horizontal, vertical, mask)
    @JvmStatic fun paddingOf(m: Any?, start: Float, top: Float, end: Float, bottom: Float) = kz.N(m, start, top, end, bottom, 0)
    @JvmStatic fun paddingDefaults(m: Any?, horizontal: Float, vertical: Float, mask: Int) = kz.L(m, horizontal, vertical, mask)
    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic fun divider(m: Any?, thickness: Float, color: Long, composer: xp1, changed: Int) { composer.node("Divider", m, null) }
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingValues(start, top, end, bottom)
    @JvmStatic fun sizeDp(m: Any?, min: Float, max: Float) = Mod.named(m, "heightIn", min, max)
    @JvmStatic fun rememberLauncher(contract: Any?, onResult: Any?, composer: xp1, changed: Int) = ActivityResults.remember(contract, onResult, composer)
    @JvmStatic fun rememberPadding(contract: Any?, onResult: Any?, composer: xp1, changed: Int) = ActivityResults.remember(contract, onResult, composer)
}
object Paddings { @JvmStatic fun padding(m: Any?, horizontal: Float, vertical: Float) = kz.K(m, horizontal, vertical) }
object BackgroundModifiers {
    @JvmStatic fun background(color: Long, m: Any?) = y62.e(color, m)
    @JvmStatic fun background(m: Any?, color: Long, shape: Any?) = y62.d(m, color, shape)
    /** A key event's Key (its key code in the high half) and type (2 down, 1 up, 0 unknown). */
    @JvmStatic fun keyIdentity(event: android.view.KeyEvent): Long = event.keyCode.toLong() shl 32
    @JvmStatic fun keyEventType(event: android.view.KeyEvent): Int = when (event.action) { android.view.KeyEvent.ACTION_DOWN -> 2; android.view.KeyEvent.ACTION_UP -> 1; else -> 0 }
}
object Backgrounds { @JvmStatic fun background(m: Any?, color: Long, shape: Any?) = y62.d(m, color, shape) }
object ShapeModifiers {
    @JvmField val RECTANGLE = ll.t
    /** RectangleShape. */
    @JvmField val rectangle = OutlineShapeFactory(2)
    @JvmStatic fun clickable(m: Any?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int) = ll.i(m, enabled, onClickLabel, onClick, mask)
    /** Whether a key event is a click: the D-pad centre, Enter, numpad Enter or Space. */
    @JvmStatic fun isSelectKey(event: android.view.KeyEvent): Boolean = event.keyCode in intArrayOf(android.view.KeyEvent.KEYCODE_DPAD_CENTER,
        android.view.KeyEvent.KEYCODE_ENTER, android.view.KeyEvent.KEYCODE_NUMPAD_ENTER, android.view.KeyEvent.KEYCODE_SPACE)
}
object LayoutConstants { @JvmField val RECTANGLE_SHAPE = ll.t; @JvmField val ABSOLUTE_LEFT = Align("AbsoluteLeft"); @JvmField val ABSOLUTE_RIGHT = Align("AbsoluteRight") }
object NodeModifiers { @JvmStatic fun clip(m: Any?, shape: Any?) = nt5.o(m, shape) }
object Clips { @JvmStatic fun clip(m: Any?, shape: Any?) = nt5.o(m, shape) }
object Shapes {
    @JvmField val CIRCLE = ce4.a
    @JvmField val rounded = ShapeImpl("RoundedCorner(50%)")
}
object RoundShapes { @JvmField val CIRCLE = ce4.a }
object RoundedShapes { @JvmStatic fun rounded(radius: Float) = ShapeImpl("RoundedCorner($radius)") }
object ModifierChain {
    @JvmStatic fun root(m: Any?) = Mod.of(m)
    @JvmStatic fun applyInnerInsets(m: Any?) = Mod.named(m, "statusBarsPadding")
    @JvmStatic fun applyOuterInsets(m: Any?) = q72.M(m)
}
object InsetModifiers { @JvmStatic fun insetsPadding(m: Any?) = q72.M(m) }
object SystemInsets { @JvmStatic fun topPadding(composer: xp1) = vm2.t(composer) }
object FocusModifiers {
    @JvmStatic fun focusRequester(m: Any?, requester: Any?) = Mod.named(m, "focusRequester", requester)
    /** currentCompositeKeyHash. */
    @JvmStatic fun currentKeyHash(composer: xp1): Int = composer.T.toInt()
}
/** Modifier.then. */
object ModifierChains { @JvmStatic fun then(m: Any?, other: Any?): Mod = Mod.of(m).then(other) }
object Semantics {
    /** semantics(mergeDescendants) { properties }: the block runs on the node, so a content
     *  description it sets becomes the node's label. */
    @JvmStatic fun semantics(m: Any?, mergeDescendants: Boolean, properties: Any?) = Mod.of(m).plus(Mod.Semantics(properties))
}

/** Components under their invented names. */
object TextComposable {
    @JvmStatic fun text(text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, style: Any?, composer: xp1, changed: Int, changed1: Int, mask: Int) =
        o75.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
    @JvmStatic fun render(text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                          letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                          maxLines: Int, minLines: Int, style: Any?, composer: xp1, changed: Int, changed1: Int, mask: Int) =
        o75.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}
object Texts {
    @JvmStatic fun text(text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, style: Any?, composer: xp1, changed: Int, changed1: Int, mask: Int) =
        o75.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}
object SpacerComposable {
    /** Copies the stream [open] opens into [target]; false when it opens none. */
    @JvmStatic fun copyToFile(open: xn1, target: java.io.File): Boolean =
        (open.g() as java.io.InputStream?)?.use { input -> target.outputStream().use { input.copyTo(it) }; true } ?: false
    /** A storage path: [first] and [second] joined by "/". */
    @JvmStatic fun join(first: String, second: String) = "$first/$second"
    @JvmStatic fun spacer(composer: xp1, modifier: Any?) = zq2.e(composer, modifier)
    /** SingleChoiceSegmentedButtonRow. */
    @JvmStatic fun container(modifier: Any?, space: Float, content: Any?, composer: xp1, changed: Int) = zq2.d(modifier, space, content, composer, changed)
    /** SegmentedButton(selected, onClick, shape, ..., label). */
    @JvmStatic fun item(scope: Any?, selected: Boolean, onClick: Any?, shape: Any?, modifier: Any?, enabled: Boolean, colors: Any?,
                        border: Any?, contentPadding: Any?, icon: Any?, label: Any?, composer: xp1, changed: Int, changed1: Int, mask: Int) {
        composer.node("SegmentedButton", modifier) {
            it.onClick = onClick
            it.selected = selected
            it.enabled = (mask and 16) != 0 || enabled
            // Only the label is placed inside the node, and the icon argument is dropped. Material
            // 3's SegmentedButton also shows an icon, which by default is a check mark while the
            // button is selected.
            composer.content(label)
        }
    }
}
object Spacers { @JvmStatic fun spacer(composer: xp1, modifier: Any?) = zq2.e(composer, modifier) }
object LabelComposable {
    @JvmStatic fun icon(icon: Any?, description: String?, modifier: Any?, tint: Long, composer: xp1, changed: Int, mask: Int) = b12.a(icon, description, modifier, tint, composer, changed, mask)
    @JvmStatic fun label(icon: Any?, description: String?, modifier: Any?, tint: Long, composer: xp1, changed: Int, mask: Int) = b12.a(icon, description, modifier, tint, composer, changed, mask)
    @JvmStatic fun render(icon: Any?, description: String?, modifier: Any?, tint: Long, composer: xp1, changed: Int, mask: Int) = b12.a(icon, description, modifier, tint, composer, changed, mask)
}
object IconViews { @JvmStatic fun icon(icon: Any?, description: String?, modifier: Any?, tint: Long, composer: xp1, changed: Int, mask: Int) = b12.a(icon, description, modifier, tint, composer, changed, mask) }
object ButtonComposables {
    @JvmStatic fun button(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                          contentPadding: Any?, content: Any?, composer: xp1, changed: Int, mask: Int) =
        nd4.c(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, mask)
    @JvmStatic fun textButton(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
                              content: Any?, composer: xp1, changed: Int, mask: Int) =
        nd4.h(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask)
}
object IconButton {
    @JvmStatic fun iconButton(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?,
                              content: Any?, composer: xp1, changed: Int, mask: Int) =
        nd4.button("IconButton", onClick, modifier, (mask and 4) != 0 || enabled, content, composer)
}
object IconButtons {
    @JvmStatic fun iconButton(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?,
                              content: Any?, composer: xp1, changed: Int, mask: Int) = IconButton.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, mask)
}
/** Switch(checked, onCheckedChange, modifier, enabled, ...): clicking flips it. */
object SwitchComposable {
    @JvmStatic fun toggle(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: xp1, changed: Int, mask: Int) {
        composer.node("Switch", modifier) {
            it.selected = checked
            it.enabled = (mask and 8) != 0 || enabled
            if (onCheckedChange != null) it.onClick = object : xn1 { override fun g(): Any? = Fns.call(onCheckedChange, !checked) }
        }
    }
}
object Switches {
    @JvmStatic fun toggle(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: xp1, changed: Int, mask: Int) =
        SwitchComposable.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, mask)
}
/** FilterChip(selected, onClick, label, modifier, enabled, ...). */
object ChipComposables {
    @JvmStatic fun filterChip(selected: Boolean, onClick: Any?, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?,
                              trailingIcon: Any?, shape: Any?, colors: Any?, border: Any?, composer: xp1, changed: Int, mask: Int) {
        composer.node("FilterChip", modifier) {
            it.selected = selected
            it.onClick = onClick
            it.enabled = (mask and 16) != 0 || enabled
            composer.content(leadingIcon)
            // The leading icon and the label become content, but trailingIcon is never placed.
            // Material 3's FilterChip draws a trailing icon when one is given.
            composer.content(label)
        }
    }
}
object ChipGroupComposable {
    @JvmStatic fun flowRow(modifier: Any?, horizontalArrangement: Any?, verticalArrangement: Any?, itemVerticalAlignment: Any?,
                           maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: xp1, changed: Int) =
        qe5.f(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed)
}
object FlowLayouts {
    @JvmStatic fun flowRow(modifier: Any?, horizontalArrangement: Any?, verticalArrangement: Any?, itemVerticalAlignment: Any?,
                           maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: xp1, changed: Int) =
        qe5.f(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed)
}
/** Surface(modifier, color, contentColor, ..., content). */
object SurfaceComposable {
    @JvmStatic fun surface(modifier: Any?, color: Long, contentColor: Long, borderColor: Long, tonalElevation: Float, shadowElevation: Float,
                           content: Any?, composer: xp1, changed: Int, mask: Int) {
        // Only the content is composed. The color, contentColor, border and elevations are all
        // dropped. Compose's Surface paints its background and border and sets the content color
        // for its children.
        composer.node("Surface", modifier) { composer.content(content) }
    }
}
/** CircularProgressIndicator. */
object LinearProgressComposable {
    @JvmStatic fun progress(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: xp1, changed: Int) {
        composer.node("ProgressIndicator", modifier, null)
    }
}
object DatePickerHost {
    @JvmStatic fun dialog(onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, shape: Any?,
                          tonalElevation: Any?, colors: Any?, content: Any?, composer: xp1, changed: Int) =
        xq0.a(onDismissRequest, confirmButton, modifier, dismissButton, shape, tonalElevation, colors, content, composer, changed)
}
object DatePickerStateFactory { @JvmStatic fun remember(initialMillis: Long, composer: xp1) = gs0.p(initialMillis, composer) }
/** A class, not an object: kotlin-reflect's member signatures (MethodDescriptorKey,
 *  FieldDescriptorKey) extend it under that role. */
open class ComposableLambdaFactory {
    companion object {
        @JvmStatic fun rememberComposableLambda(key: Int, block: Any?, composer: xp1) = ComposableLambdas.remember(key, block, composer)
        @JvmStatic fun composableLambda(key: Int, block: Any?, composer: xp1) = ComposableLambdas.remember(key, block, composer)
        @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: xp1) = ComposableLambdas.remember(key, block, composer)
        /** The ledger list's composable singletons (see EmptyLambdas). */
        @JvmField val sectionHeader = EmptyLambdas.sectionHeader
        @JvmField val emptyState = EmptyLambdas.emptyState
        @JvmField val listHeader = EmptyLambdas.listHeader
    }
}

/** Alignment and Arrangement under their invented names. */
object Arrangement {
    @JvmField val Start: Arr = r72.a
    @JvmField val Top: Arr = r72.c
    @JvmField val start: Arr = r72.a
    @JvmField val top: Arr = r72.c
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
    /** kotlinx.serialization's nullable serializer of a given one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: kotlinx.serialization.KSerializer<*>): Serializer =
        SerializerOf((serializer as kotlinx.serialization.KSerializer<Any>).nullable)
    @JvmStatic fun equal(a: Any?, b: Any?) = a == b
}
object Arrangements {
    @JvmField val start: Arr = r72.a
    @JvmField val top: Arr = r72.c
    @JvmField val center = Arr("Center")
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
}
object LayoutDefaults {
    @JvmField val start: Arr = r72.a
    @JvmField val top: Arr = r72.c
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
}
object CoreUtils {
    @JvmField val START_ARRANGEMENT: Arr = r72.a
    @JvmField val TOP_ARRANGEMENT: Arr = r72.c
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
}
/**
 * The alignment argument is ignored, so two spacings compare only by their space. Compose's
 * Arrangement.spacedBy(space, alignment) also uses the alignment to place any space left over
 * after the gaps.
 */
class InsetSpec(space: Float, alignment: Any?) : Arr("SpacedBy($space)")
class ArrangementSpacing(space: Float, alignment: Any?) : Arr("SpacedBy($space)")
class SpacedArrangement(space: Float, alignment: Any?) : Arr("SpacedBy($space)")
object Alignments { @JvmField val centerVertically = xy1.x }
object UiDefaults {
    @JvmField val START = xy1.z
    @JvmField val END = Align("End")
    @JvmField val TOP = xy1.w
    @JvmField val BOTTOM = xy1.y
    @JvmField val CENTER = xy1.r
    @JvmField val CENTER_VERTICALLY = xy1.x
    @JvmStatic fun colorScheme(composer: xp1) = composer.consume(fc0.a) as ColorScheme
    @JvmStatic fun typography(composer: xp1) = composer.consume(jg5.a) as AppTypography
}
