/*
 * Turns two suspending calls into coroutine bodies whose inputs are fixed at construction. One
 * passes a Long, wrapped by ni3, to the X handler of a j51 node. The other records a Long against
 * a recurring post's rule id through the TxViewModel repository. C gets a fresh instance from r
 * and runs it with x. The first x call starts the work, and a resumed call only passes its value
 * to fm2.C.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import net.quasabex.expensetracker.data.local.RecurringPost

/**
 * Two merged coroutine lambdas; [variant] picks the body that runs.
 * Variant 0 hands a drag start position to the node's start handler,
 * variant 1 records a recurring post through the view model's repository.
 */
class ContinuationLambda : y05, ko1 {
    @JvmField
    var started: Boolean = false

    /**
     * 0 for the j51 constructor and 1 for the TxViewModel one; C, r and x all treat any nonzero
     * value as 1.
     */
    @JvmField
    val variant: Byte

    /**
     * Holds the j51 node for variant 0 and the RecurringPost for variant 1.
     */
    @JvmField
    val target: Any?

    @JvmField
    val value: Long

    /**
     * For variant 0 this is the scope argument that r stores and that x casts to am0. For variant
     * 1 it is the TxViewModel. A variant 0 instance built directly by its constructor leaves it
     * null, so it must pass through r before x runs, or the am0 cast fails.
     */
    @JvmField
    var receiver: Any? = null

    constructor(node: j51, value: Long, continuation: lk0<Any?>) : super(2, continuation) {
        variant = 0
        target = node
        this.value = value
    }

    constructor(viewModel: TxViewModel, post: RecurringPost, value: Long, continuation: lk0<Any?>) : super(2, continuation) {
        variant = 1
        receiver = viewModel
        target = post
        this.value = value
    }

    override fun C(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = yh5.a
        val continuation = o1 as lk0<Any?>
        return when (variant.toInt()) {
            0 -> (r(continuation, o) as ContinuationLambda).x(unit)
            else -> (r(continuation, o) as ContinuationLambda).x(unit)
        }
    }

    /**
     * Variant 0 copies the node and value and keeps the scope argument as receiver. Variant 1
     * rebuilds from the view model, post and value and ignores the scope.
     */
    override fun r(continuation: lk0<Any?>, scope: Any?): lk0<Any?> {
        val variant = this.variant
        val target = this.target
        return when (variant.toInt()) {
            0 -> {
                val lambda = ContinuationLambda(target as j51, value, continuation)
                lambda.receiver = scope
                lambda
            }
            else -> ContinuationLambda(receiver as TxViewModel, target as RecurringPost, value, continuation)
        }
    }

    override fun x(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = yh5.a
        val value = this.value
        val target = this.target
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        fm2.C(o)
                    } else {
                        rb1.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    fm2.C(o)
                    val scope = receiver as am0
                    val onStart = (target as j51).X
                    val position = ni3(value)
                    this.started = true
                    // The handler gets the scope, the wrapped value and this instance as its
                    // continuation. Only COROUTINE_SUSPENDED is passed back, and any other result
                    // becomes yh5.a.
                    if (onStart.A(scope, position, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        fm2.C(o)
                    } else {
                        rb1.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    fm2.C(o)
                    val repository = (receiver as TxViewModel).repository
                    val id = (target as RecurringPost).ruleId
                    this.started = true
                    // Only the post's ruleId is recorded, together with the captured value, not
                    // the post itself.
                    if (repository.recordPost(id, value, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
