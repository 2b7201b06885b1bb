package unnamed

/** The app's icons, each made on first use; the stand-in knows an icon by its name. */
object CategoryIcons {
    @JvmField val CLOSE = LazyValue { a22("Close") }
    @JvmField val close = CLOSE
    @JvmField val discardIcon = CLOSE
    @JvmField val income = LazyValue { a22("Income") }
    @JvmField val monthIcon = LazyValue { a22("Choose month") }

    /** A category's icon by its key ("food", "other", ...). */
    @JvmStatic fun forKey(key: String): ImageIcon = a22(key)
}

/** The insights' month chooser icon under its other holder. */
object Locals { @JvmField val icon = CategoryIcons.monthIcon }

/** A value made by the first getValue(). */
class LazyValue(init: () -> Any?) {
    private val made = lazy(init)
    fun getValue(): Any? = made.value
}
