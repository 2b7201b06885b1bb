/*
 * Wraps an owner and exposes its c through d(); equality is by identity, while the hash follows
 * owner.c.
 */
package unnamed

class KeyHolder(
    val owner: gk1
) : b83() {

    override fun g(context: w73) {
        val node = context as nk1
    }

    override fun equals(other: Any?): Boolean {
        val keyHolder: KeyHolder? = other as? KeyHolder
        return keyHolder === this
    }

    override fun d(): w73 = owner.c

    override fun hashCode() = owner.c.hashCode()
}
