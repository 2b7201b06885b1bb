package unnamed

import java.util.regex.Matcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Until issue 7 brings LedgerSyncManager.kt, Coordinator.kt and SyncLambda into the build: the
// smallest declarations that MainActivity's and ContentLambda's lines compile against, with the
// members they use. This file goes when those come in (their LedgerSyncManager needs `scope` as
// a @JvmField, and Coordinator's match kind `getOrCreateHolder()` for ContentLambda kind 5).

internal class LedgerSyncManager(@JvmField val scope: CoroutineScope) {
    internal suspend fun runSync() {}
}

/** MainActivity's sync on start (kind 2): runs the sync manager's sync. */
internal class SyncLambda(private val manager: LedgerSyncManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                          @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.runSync()
}

/** A regex match (kotlin.text's MatcherMatchResult): its group values. */
class Coordinator(private val matcher: Matcher, private val input: CharSequence) {
    fun getOrCreateHolder(): GroupList = object : GroupList, AbstractList<String>() {
        override val size get() = matcher.groupCount() + 1
        override fun get(index: Int) = matcher.group(index) ?: ""
    }
}
interface GroupList : List<String>
