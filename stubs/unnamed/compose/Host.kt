// Stand-in for Compose UI's AbstractComposeView (R8 name f0): a ViewGroup that owns one
// composition of its content (b(changed, composer)) while attached to a window, with the
// platform locals taken from its view tree. It draws nothing; getRoot() gives the node tree,
// which tests print (dump) and drive (click, type).
package unnamed

import android.content.Context
import android.view.ViewGroup

abstract class f0(context: Context) : ViewGroup(context) {
    private var composition: Composition? = null

    /** Content(composer, changed) of AbstractComposeView. */
    abstract fun b(changed: Int, composer: xp1)

    open fun getShouldCreateCompositionOnAttachedToWindow(): Boolean = false

    /** Compositions here all share the one Recomposer, so there is no parent to keep. */
    fun setParentCompositionContext(parent: Any?) {}

    private fun content(changed: Int, composer: xp1) = b(changed, composer)

    fun createComposition() {
        if (composition != null) return
        val owner = LifecycleHelpers.findLifecycleOwner(this)
        val storeOwner = ViewModelOwners.findOwner(this)
        val c = Composition(object : ko1 {
            override fun C(a: Any?, b: Any?): Any? { content(b as Int, a as xp1); return kotlin.Unit }
        }, PlatformLocals.of(context, owner, storeOwner))
        composition = c
        Recomposer.start(c)
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (getShouldCreateCompositionOnAttachedToWindow()) createComposition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    /** The node tree of the last composition pass. */
    fun getRoot(): UiNode = checkNotNull(composition) { "not composed: the view is not attached" }.root

    fun dump(): String = getRoot().dump()
    fun click(text: String) = getRoot().click(text)
    fun type(field: String, input: String) = getRoot().type(field, input)
}

/** ComposableSingletons of ComposeView: te0.a is the empty content it starts with. */
object te0 {
    @JvmField val a: ko1 = object : ko1 { override fun C(a: Any?, b: Any?): Any? = kotlin.Unit }
}

/** ComposeView's restart lambda (kind 17): runs Content again with the caller's flags. */
class jd(private val view: ComposeHostView, private val changed: Int, private val kind: Byte) : ko1 {
    override fun C(a: Any?, b: Any?): Any? { view.b(ul2.B(changed or 1), a as xp1); return kotlin.Unit }
}
