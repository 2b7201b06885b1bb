// Stand-in for the Material 3 and foundation components the decompiled code calls (Text, Icon,
// Button, TextButton, OutlinedTextField, FlowRow, Spacer, segmented button row, DatePickerDialog
// and its state, ...) under their obfuscated and invented names. Each records a node with what
// a user sees (text, value, selection) and can do (click, type), and runs its content lambdas.
package unnamed

/** Runs a content lambda (receiver scope, composer, changed) inside the current node; a slot
 *  holding a value that is no function (a text style where a facade merges two signatures) shows
 *  nothing. */
internal fun xp1.content(content: Any?, scope: Any? = gz.p) {
    when (content) {
        null -> {}
        is lo1 -> content.A(scope, this, 0)
        is Callback, is Function<*> -> Fns.call(content, this, 0)
        else -> {}
    }
}

/** Text. */
object o75 {
    @JvmStatic fun b(text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, style: Any?, composer: xp1, changed: Int, changed1: Int, mask: Int) {
        composer.node("Text", modifier) { it.text = text }
    }
}

/** ImageVector: an icon is known by its name; one the app draws also keeps its path's commands. */
open class a22(@JvmField val name: String, @JvmField val path: List<String> = emptyList()) : IconImage, ImageIcon, AnnotatedText

/** Icon(imageVector, contentDescription, modifier, tint). */
object b12 {
    @JvmStatic fun a(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: xp1, changed: Int, mask: Int) {
        composer.node("Icon", modifier) { it.label = contentDescription }
    }
}

/** Button (c) and TextButton (h). Bit 2 of the defaults mask leaves enabled at true. */
object nd4 {
    /** CompletableDeferred() (merged in). */
    @JvmStatic fun d(): cb2 = DeferredOf(kotlinx.coroutines.CompletableDeferred())
    /** Key(nativeKeyCode) (merged in). */
    @JvmStatic fun f(keyCode: Int): Long = keyCode.toLong() shl 32
    @JvmStatic fun c(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     contentPadding: Any?, content: Any?, composer: xp1, changed: Int, mask: Int) =
        button("Button", onClick, modifier, (mask and 4) != 0 || enabled, content, composer)

    @JvmStatic fun h(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
                     content: Any?, composer: xp1, changed: Int, mask: Int) =
        button("TextButton", onClick, modifier, (mask and 4) != 0 || enabled, content, composer)

    internal fun button(kind: String, onClick: Any?, modifier: Any?, enabled: Boolean, content: Any?, composer: xp1) {
        composer.node(kind, modifier) {
            it.onClick = onClick
            it.enabled = enabled
            composer.content(content)
        }
    }
}

/** An icon button (icon, contentDescription, tint, onClick); bit 2 of the mask leaves the tint
 *  at its default. vk2 is an R8 merge that also holds DataStore's edit (o). */
object vk2 {
    @JvmStatic fun b(icon: Any?, contentDescription: String?, tint: Long, onClick: Any?, composer: xp1, changed: Int, mask: Int) {
        composer.node("IconButton", null) {
            it.onClick = onClick
            composer.node("Icon", null) { icon -> icon.label = contentDescription }
        }
    }
    /** DataStore's Preferences edit (see DataStoreNames.kt). */
    @JvmStatic suspend fun o(store: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>, transform: ko1) =
        editPreferences(store, transform)
}

/** KeyboardOptions(capitalization, imeAction/keyboardType packed). */
class gi2(@JvmField val a: Int, @JvmField val b: Int)

/** OutlinedTextField: the label and placeholder are composed inside the field's node. Bit 3 of
 *  the defaults mask leaves enabled at true. */
object qp2 {
    /** coerceIn(value, min, max) (merged in). */
    @JvmStatic fun o(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
    /** first until end. */
    @JvmStatic fun G(first: Int, end: Int) = IntUntil(first, end)
    /** A search bar (expanded, query, field state, onSearch). */
    @JvmStatic fun d(expanded: Boolean?, query: Any?, field: xy2?, onSearch: Any?, composer: xp1, changed: Int) {
        composer.node("SearchBar", null) { it.value = query?.toString(); it.onValueChange = onSearch }
    }
    @JvmStatic fun h(value: String?, onValueChange: Any?, modifier: Any?, enabled: Boolean, textStyle: Any?, label: Any?,
                     placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
                     keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                     visualTransformation: Any?, shape: Any?, composer: xp1, changed: Int, changed1: Int, mask: Int) =
        field("OutlinedTextField", value, onValueChange, modifier, (mask and 8) != 0 || enabled,
            listOf(label, if (value.isNullOrEmpty()) placeholder else null, leadingIcon, trailingIcon, prefix, suffix), composer)

    internal fun field(kind: String, value: String?, onValueChange: Any?, modifier: Any?, enabled: Boolean, slots: List<Any?>, composer: xp1) {
        composer.node(kind, modifier) {
            it.value = value ?: ""
            it.onValueChange = onValueChange
            it.enabled = enabled
            for ((i, slot) in slots.withIndex()) {
                composer.startGroup(i, null)
                composer.content(slot)
                composer.endGroup()
            }
        }
    }

    /** Kotlin's coerceAtMost, merged into this holder. */
    @JvmStatic fun p(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)
    /** Long.coerceIn (merged in). */
    @JvmStatic fun q(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}

/** Spacer (e; the composer comes first) and SingleChoiceSegmentedButtonRow (d). */
object zq2 {
    @JvmStatic fun e(composer: xp1, modifier: Any?) { composer.node("Spacer", modifier, null) }
    @JvmStatic fun d(modifier: Any?, space: Float, content: Any?, composer: xp1, changed: Int) {
        composer.node("SegmentedButtonRow", modifier) { composer.content(content) }
    }
    // Play services' SafeParcelReader (zq2 is also the name of its R8 merge): a field header holds
    // the id in its low 16 bits and the size in its high ones, or 0xFFFF there and the size next.
    @JvmStatic fun K(p: android.os.Parcel, header: Int): Int = if (header and -0x10000 != -0x10000) (header shr 16) and 0xFFFF else p.readInt()
    @JvmStatic fun V(p: android.os.Parcel): Int {
        val header = p.readInt()
        val size = K(p, header)
        val start = p.dataPosition()
        if (header and 0xFFFF != 20293) throw IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header))
        if (size < 0 || start + size > p.dataSize()) throw IllegalArgumentException("Size read is invalid start=$start end=${start + size}")
        return start + size
    }
    @JvmStatic fun P(p: android.os.Parcel, header: Int) { val size = K(p, header); p.setDataPosition(p.dataPosition() + size) }
    @JvmStatic fun v(p: android.os.Parcel, end: Int) { if (p.dataPosition() != end) throw IllegalArgumentException("Overread allowed size end=$end") }
    @JvmStatic fun W(p: android.os.Parcel, size: Int, expected: Int) { if (size != expected) throw IllegalArgumentException("Expected size $expected got $size (0x" + Integer.toHexString(size) + ")") }
    private fun <T> field(p: android.os.Parcel, header: Int, read: () -> T): T? {
        val size = K(p, header)
        val start = p.dataPosition()
        if (size == 0) return null
        return read().also { p.setDataPosition(start + size) }
    }
    @JvmStatic fun s(p: android.os.Parcel, header: Int): String? = field(p, header) { p.readString() }
    @JvmStatic fun q(p: android.os.Parcel, header: Int): ByteArray? = field(p, header) { p.createByteArray() }
    @JvmStatic fun r(p: android.os.Parcel, header: Int, creator: android.os.Parcelable.Creator<*>): Any? = field(p, header) { creator.createFromParcel(p) }
    @JvmStatic fun u(p: android.os.Parcel, header: Int, creator: android.os.Parcelable.Creator<*>): java.util.ArrayList<*>? = field(p, header) { @Suppress("UNCHECKED_CAST") p.createTypedArrayList(creator as android.os.Parcelable.Creator<Any>) }
    @JvmStatic fun I(p: android.os.Parcel, header: Int): Int { W(p, K(p, header), 4); return p.readInt() }
    @JvmStatic fun J(p: android.os.Parcel, header: Int): Long { W(p, K(p, header), 8); return p.readLong() }
    @JvmStatic fun H(p: android.os.Parcel, header: Int): Boolean = I(p, header) != 0
}

/** DatePickerState and rememberDatePickerState (gs0.p). */
/** DatePickerState; b is getSelectedDateMillis. */
interface hs0 { fun b(): Long? }
interface DateSelection
class DatePickerState(initialMillis: Long?) : hs0, DateSelection {
    private val selected = StateImpl(initialMillis)
    override fun b(): Long? = getSelectedDateMillis()
    fun getSelectedDateMillis(): Long? = selected.getValue() as Long?
    fun setSelectedDateMillis(millis: Long?) = selected.setValue(millis)
}
object gs0 {
    @JvmStatic fun p(initialMillis: Long, composer: xp1): DatePickerState =
        composer.remember { DatePickerState(initialMillis) } as DatePickerState
}

/** DatePickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, ..., content). */
object xq0 {
    @JvmStatic fun a(onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, shape: Any?,
                     tonalElevation: Any?, colors: Any?, content: Any?, composer: xp1, changed: Int) {
        composer.node("DatePickerDialog", modifier) {
            it.onValueChange = null
            for ((i, slot) in listOf(content, dismissButton, confirmButton).withIndex()) {
                composer.startGroup(i, null)
                composer.content(slot)
                composer.endGroup()
            }
        }
    }
}

/** Arrangement.Start (a), Arrangement.Top (c), the name field's label (g, a composable
 *  singleton) and Intrinsics.areEqual (i). */
object r72 {
    /** Job.cancel() (merged in). */
    @JvmStatic fun z(job: Any?) { (job as? kotlinx.coroutines.Job)?.cancel() }
    @JvmField val a = Arr("Start")
    @JvmField val c = Arr("Top")
    @JvmField val g: ChildComposable = label("Name")
    @JvmStatic fun i(a: Any?, b: Any?): Boolean = a == b

    /** A composable singleton that shows one fixed text. */
    @JvmStatic fun label(text: String) = ChildComposable(text.hashCode(), false, object : lo1 {
        override fun A(a: Any?, b: Any?, c: Any?): Any? {
            o75.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, b as xp1, 6, 0, 262142)
            return kotlin.Unit
        }
    })
}

/** Composable singletons of the repeat editor: the amount field's label (b) and the "Change"
 *  (d) and "Delete" (g) button labels. */
object pw {
    /** currentValueOf(local) from a modifier node: nodes here see no locals. */
    @JvmStatic fun w(node: Any?, local: Any?): Any? = null
    @JvmField val b = r72.label("Amount")
    @JvmField val d = r72.label("Change")
    @JvmField val g = r72.label("Delete")
    /** DecodeUtils.computeDstSize: the destination size (width high, height low) for a source of [width] x [height]. */
    @JvmStatic fun o(width: Int, height: Int, size: lr4, scale: ch4, maxSize: lr4): Long {
        val w = (size.a as? k11)?.a ?: width; val h = (size.b as? k11)?.a ?: height
        return (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
    }
}

/** SheetState (R8 name oa5): whether the sheet shows; b() is isVisible. */
open class oa5(initiallyVisible: Boolean) {
    private val visible = StateImpl(initiallyVisible)
    fun b(): Boolean = visible.getValue() == true
    fun show() = visible.setValue(true)
    fun hide() = visible.setValue(false)
}

/**
 * Material 3 components under their own names, for the app's content lambdas whose bodies are
 * missing from the decompiled code: each records a node like the components above, and a
 * dialog or sheet shows its content inline in the tree, under a node of its kind.
 */
object Material3 {
    @JvmStatic fun rememberSheetState(composer: xp1): oa5 = composer.remember { oa5(true) } as oa5

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, content(ColumnScope)). */
    @JvmStatic fun ModalBottomSheet(onDismissRequest: Any?, modifier: Any?, sheetState: oa5?, content: Any?, composer: xp1, changed: Int) {
        composer.node("ModalBottomSheet", modifier) {
            it.onClick = onDismissRequest
            it.label = "Dismiss"
            composer.content(content)
        }
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text). */
    @JvmStatic fun AlertDialog(onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?,
                               title: Any?, text: Any?, composer: xp1, changed: Int) {
        composer.node("AlertDialog", modifier) {
            for ((i, slot) in listOf(icon, title, text, dismissButton, confirmButton).withIndex()) {
                composer.startGroup(i, null)
                composer.content(slot)
                composer.endGroup()
            }
        }
    }

    /** DatePicker(state): shows the selected date; typing a date (yyyy-MM-dd) selects it. */
    @JvmStatic fun DatePicker(state: DatePickerState, modifier: Any?, composer: xp1, changed: Int) {
        composer.node("DatePicker", modifier) {
            val millis = state.getSelectedDateMillis()
            it.value = millis?.let { m -> java.time.Instant.ofEpochMilli(m).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString() } ?: ""
            it.onValueChange = object : ho1 {
                override fun H(a: Any?): Any? {
                    state.setSelectedDateMillis(java.time.LocalDate.parse(a as String).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli())
                    return kotlin.Unit
                }
            }
        }
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled): clicking flips it. */
    @JvmStatic fun Checkbox(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, composer: xp1, changed: Int) {
        composer.node("Checkbox", modifier) {
            it.selected = checked
            it.enabled = enabled
            if (onCheckedChange != null) it.onClick = object : xn1 { override fun g(): Any? = Fns.call(onCheckedChange, !checked) }
        }
    }

    /** Card(modifier, onClick?, content(ColumnScope)). */
    @JvmStatic fun Card(modifier: Any?, onClick: Any?, content: Any?, composer: xp1, changed: Int) {
        composer.node("Card", modifier) {
            if (onClick != null) it.onClick = onClick
            composer.content(content)
        }
    }

    /** Text(text), TextButton(onClick) { Text(label) }, Column { content }, Row { content }. */
    @JvmStatic fun Text(text: String, composer: xp1) = o75.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    @JvmStatic fun TextButton(label: String, onClick: Any?, enabled: Boolean, composer: xp1) =
        nd4.button("TextButton", onClick, null, enabled, r72.label(label), composer)
    @JvmStatic fun Column(modifier: Any?, composer: xp1, content: () -> Unit) { composer.node("Column", modifier) { content() } }
    @JvmStatic fun Row(modifier: Any?, composer: xp1, content: () -> Unit) { composer.node("Row", modifier) { content() } }

    /** MaterialTheme(colorScheme) { content }: the node tells the scheme, dark or light. */
    @JvmStatic fun Theme(dark: Boolean, composer: xp1, content: () -> Unit) {
        composer.node("MaterialTheme", null) { it.value = if (dark) "dark" else "light"; content() }
    }

    /** FilterChip(selected, onClick, label). */
    @JvmStatic fun FilterChip(selected: Boolean, onClick: Any?, label: String, composer: xp1) {
        composer.node("FilterChip", null) {
            it.text = label
            it.selected = selected
            it.onClick = onClick
        }
    }

    /** OutlinedTextField(value, onValueChange, label). */
    @JvmStatic fun TextField(value: String, onValueChange: Any?, label: String, composer: xp1) {
        composer.node("TextField", null) {
            it.label = label
            it.value = value
            it.onValueChange = onValueChange
        }
    }

    /** Scaffold(bottomBar) { content }: the content above the bottom bar. */
    @JvmStatic fun Scaffold(composer: xp1, bottomBar: () -> Unit, content: () -> Unit) {
        composer.node("Scaffold", null) {
            composer.startGroup(0, null); content(); composer.endGroup()
            composer.startGroup(1, null); bottomBar(); composer.endGroup()
        }
    }

    /** NavigationBar { NavigationBarItem(selected, onClick, label) }. */
    @JvmStatic fun NavigationBar(composer: xp1, content: () -> Unit) { composer.node("NavigationBar", null) { content() } }
    @JvmStatic fun NavigationBarItem(selected: Boolean, onClick: Any?, label: String, composer: xp1) {
        composer.node("NavigationBarItem", null) {
            it.text = label
            it.selected = selected
            it.onClick = onClick
        }
    }

    /** LazyColumn(modifier, content(LazyListScope)): every item is composed. */
    @JvmStatic fun LazyColumn(modifier: Any?, content: Any?, composer: xp1, changed: Int) =
        LazyLists.lazyList("LazyColumn", modifier, content, composer)
}
