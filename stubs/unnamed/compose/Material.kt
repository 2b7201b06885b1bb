// Stand-in for the Material 3 and foundation components the decompiled code calls (Text, Icon,
// Button, TextButton, OutlinedTextField, FlowRow, Spacer, segmented button row, DatePickerDialog
// and its state, ...) under their obfuscated and invented names. Each records a node with what
// a user sees (text, value, selection) and can do (click, type), and runs its content lambdas.
package unnamed

/** Runs a content lambda (receiver scope, composer, changed) inside the current node. */
internal fun xp1.content(content: Any?, scope: Any? = gz.p) {
    when (content) {
        null -> {}
        is lo1 -> content.A(scope, this, 0)
        else -> Fns.call(content, this, 0)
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

/** ImageVector: the app's icons are built elsewhere; here an icon is known by its name. */
open class a22(@JvmField val name: String)

/** Icon(imageVector, contentDescription, modifier, tint). */
object b12 {
    @JvmStatic fun a(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: xp1, changed: Int, mask: Int) {
        composer.node("Icon", modifier) { it.label = contentDescription }
    }
}

/** Button (c) and TextButton (h). Bit 2 of the defaults mask leaves enabled at true. */
object nd4 {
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

/** KeyboardOptions(capitalization, imeAction/keyboardType packed). */
class gi2(@JvmField val a: Int, @JvmField val b: Int)

/** OutlinedTextField: the label and placeholder are composed inside the field's node. Bit 3 of
 *  the defaults mask leaves enabled at true. */
object qp2 {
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
}

/** Spacer (e; the composer comes first) and SingleChoiceSegmentedButtonRow (d). */
object zq2 {
    @JvmStatic fun e(composer: xp1, modifier: Any?) { composer.node("Spacer", modifier, null) }
    @JvmStatic fun d(modifier: Any?, space: Float, content: Any?, composer: xp1, changed: Int) {
        composer.node("SegmentedButtonRow", modifier) { composer.content(content) }
    }
}

/** DatePickerState and rememberDatePickerState (gs0.p). */
interface hs0
interface DateSelection
class DatePickerState(initialMillis: Long?) : hs0, DateSelection {
    private val selected = StateImpl(initialMillis)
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

/** Composable singletons of the repeat editor: the note field's label (b) and the "Change"
 *  (d) and "Delete" (g) button labels. */
object pw {
    @JvmField val b = r72.label("Note")
    @JvmField val d = r72.label("Change")
    @JvmField val g = r72.label("Delete")
}
