package unnamed

/** Receipt photos are files named by their receipt id, e.g. ".../receipts/<id>.webp". */
object ReceiptFiles {
    /** The extensions a stored photo may have, tried in this order. */
    @JvmField val extensions = listOf("webp", "jpg", "jpeg", "png")

    /** The receipt id of a stored photo's URI, or null without one. */
    fun nameOf(uri: String?): String? = uri?.substringAfterLast('/')?.substringBeforeLast('.')?.ifEmpty { null }
}
