// Stand-ins for the Kotlin standard library and coroutine machinery under the names that the
// category editor, the repeat editor and the bills (CategoryEditorSheet, RepeatSettingsScreen,
// SummaryRowContent, UpcomingBills, EntityMapper, ContinuationLambda) use; each hands on to the
// standard library. DraggableNode (j51) holds only the drag-start handler ContinuationLambda runs.
package unnamed

import kotlin.coroutines.Continuation

/** Kotlin's SuspendLambda as UpcomingBills extends it: invoke makes a fresh instance and runs
 *  [resume] at once, whose value (the body never suspends) goes straight back to the caller. */
abstract class SuspendLambdaBase(@Suppress("UNUSED_PARAMETER") arity: Int, @JvmField val completion: Continuation<Any?>?) {
    abstract fun resume(result: Any?): Any?
}

/** CollectionsKt.collectionSizeOrDefault. */
object IterableUtils { @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = (items as? Collection<*>)?.size ?: default }
object CollectionsUtil { @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int) = (items as? Collection<*>)?.size ?: default }
/** MapsKt.mapCapacity. */
object MapUtil { @JvmStatic fun mapCapacity(size: Int) = if (size < 3) size + 1 else if (size < (1 shl 30)) ((size / 0.75f) + 1f).toInt() else Int.MAX_VALUE }
/** CollectionsKt.plus(list, list). */
object ListUtil { @JvmStatic fun plus(a: Collection<*>, b: Iterable<*>): List<Any?> = a + b }
/** CollectionsKt.firstOrNull. */
object CollectionHelpers { @JvmStatic fun firstOrNull(items: List<*>): Any? = items.firstOrNull() }
/** String concatenation as Kotlin's templates compile it. */
object KotlinSupport { @JvmStatic fun concat(a: String?, b: String?) = a + b }
object sl3 { @JvmStatic fun k(n: Int, prefix: String, suffix: String) = prefix + n + suffix }

/** RecurringRuleRepository.recordPost as ContinuationLambda calls it, with its continuation. */
fun RecurringRuleRepository.recordPost(id: String, epochDay: Long, cont: Continuation<Any?>): Any? = callSuspend(cont) { recordPost(id, epochDay) }

/** DraggableNode: [X] is its onDragStarted (scope, start position). */
open class j51(@JvmField val X: lo1)
