// Stand-in for Compose snapshot state (mutableStateOf, MutableState, State, derivedStateOf)
// under the obfuscated and invented names the decompiled code uses. A write of a new value asks
// the Recomposer to recompose on the main looper.
package unnamed

interface nb3 : kw4 { override fun getValue(): Any?; fun setValue(value: Any?) }
interface zo3 : nb3
interface MutableState : nb3, State
interface StateHolder : nb3
interface FormState : nb3, ReadableState
interface MutableValue : nb3
interface StateValue { fun getValue(): Any? }
interface State : StateValue
interface ValueState : StateValue
interface ReadableState : StateValue
interface StateCell : StateValue
interface MutableReadableState : StateValue

/** SnapshotMutableState with the structural-equality policy. The compositions that read it
 *  while composing are recomposed when a new value is written. */
open class StateImpl(@Volatile private var current: Any?) : zo3, MutableState, StateHolder, FormState, MutableValue,
    State, ValueState, ReadableState, StateCell, MutableReadableState, hx0 {
    private val readers = java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(java.util.WeakHashMap<Composition, Boolean>()))

    override fun getValue(): Any? {
        Recomposer.composing?.let { readers.add(it) }
        return current
    }
    override fun setValue(value: Any?) {
        if (current == value) return
        current = value
        synchronized(readers) { readers.toList() }.forEach { Recomposer.invalidate(it) }
    }
    override fun toString() = "MutableState(value=$current)"
}

/** derivedStateOf: read anew on each access; the recomposition after any write refreshes it. */
class DerivedState(private val calc: Any?) : StateImpl(null) {
    override fun getValue(): Any? = Fns.call(calc)
}

/** mutableStateOf under its names (ap2 is an R8 merge; r is mutableStateOf). */
object ap2 {
    @JvmStatic fun r(value: Any?): StateImpl = StateImpl(value)
    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, ..., content). */
    @JvmStatic fun c(modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
                     reverseLayout: Boolean, overscroll: Any?, content: Any?, composer: xp1, changed: Int, mask: Int) =
        LazyLists.lazyList("LazyRow", modifier, content, composer)
    /** TypedArrayUtils.hasAttribute: whether the parser's tag has the android: attribute [name]. */
    @JvmStatic fun o(parser: org.xmlpull.v1.XmlPullParser, name: String): Boolean = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
}
object DerivedStates { @JvmStatic fun derivedStateOf(calc: Any?): StateImpl = DerivedState(calc) }
object yt4 { @JvmStatic fun b(calc: Any?): StateImpl = DerivedState(calc) }
