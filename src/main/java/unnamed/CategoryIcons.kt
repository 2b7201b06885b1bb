package unnamed

/**
 * The app's icons, each drawn from its path on first use: IconPathFactory's and TaskDispatcher's
 * path kinds. The category icons go by their keys ("cart", "fuel", ...), in the icon grid's
 * order; an unknown key gets the "other" icon.
 */
object CategoryIcons {
    private val paths: Map<String, ClickHandler> = linkedMapOf(
        "cart" to 10, "bolt" to 16, "fuel" to 15, "school" to 8, "dining" to 20, "health" to 13, "transport" to 19, "other" to 18,
        "internet" to 0, "insurance" to 1, "card" to 2, "repairs" to 3, "music" to 4, "fitness" to 5, "water" to 6, "pets" to 7,
        "savings" to 9, "shopping" to 11,
    ).mapValues { IconPathFactory(it.value.toByte()) } + linkedMapOf(
        "travel" to 20, "tag" to 21, "phone" to 22, "home" to 25, "gift" to 26, "clothes" to 27, "coffee" to 28, "key" to 29,
    ).mapValues { TaskDispatcher(it.value.toByte()) }
    private val icons = HashMap<String, a22>()

    /** The category icons' keys. */
    @JvmField val keys: List<String> = paths.keys.toList()

    @JvmField val CLOSE = LazyValue { ImageVectors.build("Close", IconPathFactory(14)) }
    @JvmField val close = CLOSE
    @JvmField val discardIcon = CLOSE
    @JvmField val INCOME = LazyValue { ImageVectors.build("Income", IconPathFactory(12)) }
    @JvmField val income = INCOME
    @JvmField val monthIcon = LazyValue { a22("Choose month") }

    /** A category's icon by its key. */
    @JvmStatic fun forKey(key: String): a22 {
        val known = if (key in paths) key else "other"
        return synchronized(icons) { icons.getOrPut(known) { ImageVectors.build(known, paths.getValue(known)) } }
    }

    @JvmStatic fun iconFor(key: String?): a22 = forKey(key ?: "other")
}

/** The icons the composition offers: the chosen chip's check and the insights' month chooser,
 *  which the app draws from no path of its own, so they are plain placeholders. */
object Locals {
    @JvmField val defaultIcon = LazyValue { a22("Check") }
    @JvmField val icon = CategoryIcons.monthIcon
}

/** A value made by the first getValue(). */
class LazyValue(init: () -> Any?) {
    private val made = lazy(init)
    fun getValue(): Any? = made.value
}
