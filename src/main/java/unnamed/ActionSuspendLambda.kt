/*
 * Runs one suspending action of an ActionTarget as a coroutine body. C makes a fresh instance
 * through r and drives it by calling x with yh5.a. On its first call x starts the action. On any
 * later call it only passes the resumed value to fm2.C and returns yh5.a. The started flag is the
 * only field that changes between calls, so every run needs its own instance, and r supplies one
 * with the same target and variant.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Eight merged coroutine lambdas, each invoking one suspending action of
 * [target]; [variant] picks the action.
 */
class ActionSuspendLambda(target: ActionTarget, continuation: lk0<Any?>, variant: Byte) : y05(2, continuation), ko1 {
    /**
     * Set to true just before the action is called. A second entry into x, which is a resume after
     * suspension, then takes the branch that only hands the value to fm2.C instead of calling the
     * action again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * The mapping from variant to action is 0 and 7 to start, 1 and 3 to runFull, 2 and 5 to
     * proceed, and 4 and 6 to finish. Any byte outside 0 to 6, negatives included, behaves as 7.
     */
    @JvmField
    val variant: Byte = variant

    /**
     * r passes this same target to every copy, so all runs of one lambda act on one ActionTarget.
     */
    @JvmField
    val target: ActionTarget = target

    /**
     * o is the invoke argument and o1 is the caller's continuation. Every branch does the same
     * thing: r builds a new instance (it ignores o), and x runs it once with yh5.a. The return
     * value is therefore what that first x call returns: COROUTINE_SUSPENDED or yh5.a.
     */
    override fun C(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = yh5.a
        val continuation = o1 as lk0<Any?>
        return when (variant.toInt()) {
            0 -> (r(continuation, o) as ActionSuspendLambda).x(unit)
            1 -> (r(continuation, o) as ActionSuspendLambda).x(unit)
            2 -> (r(continuation, o) as ActionSuspendLambda).x(unit)
            3 -> (r(continuation, o) as ActionSuspendLambda).x(unit)
            4 -> (r(continuation, o) as ActionSuspendLambda).x(unit)
            5 -> (r(continuation, o) as ActionSuspendLambda).x(unit)
            6 -> (r(continuation, o) as ActionSuspendLambda).x(unit)
            else -> (r(continuation, o) as ActionSuspendLambda).x(unit)
        }
    }

    /**
     * Copies target and variant and takes the new continuation, with started back at false.
     * Variants 0 to 6 keep their number, and every other value becomes 7.
     */
    override fun r(continuation: lk0<Any?>, o: Any?): lk0<Any?> {
        val variant = this.variant
        val target = this.target
        return when (variant.toInt()) {
            0 -> ActionSuspendLambda(target, continuation, 0)
            1 -> ActionSuspendLambda(target, continuation, 1)
            2 -> ActionSuspendLambda(target, continuation, 2)
            3 -> ActionSuspendLambda(target, continuation, 3)
            4 -> ActionSuspendLambda(target, continuation, 4)
            5 -> ActionSuspendLambda(target, continuation, 5)
            6 -> ActionSuspendLambda(target, continuation, 6)
            else -> ActionSuspendLambda(target, continuation, 7)
        }
    }

    /**
     * On the first call, o goes to fm2.C, started is set and the chosen action runs with this
     * instance as its continuation. If the action returns COROUTINE_SUSPENDED, that marker is
     * returned so the caller suspends. Otherwise yh5.a is returned and the action's own result is
     * dropped. On a resumed call only fm2.C(o) runs, and yh5.a is returned.
     */
    override fun x(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = yh5.a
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
                    this.started = true
                    if (target.start(this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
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
                    this.started = true
                    // Variants 1 and 3 both run runFull through the same steps.
                    if (target.runFull(this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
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
                    this.started = true
                    // Same steps as variant 0, with proceed as the action; variant 5 repeats this
                    // branch.
                    if (target.proceed(this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            3 -> {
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
                    this.started = true
                    if (target.runFull(this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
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
                    this.started = true
                    if (target.finish(this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            5 -> {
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
                    this.started = true
                    if (target.proceed(this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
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
                    this.started = true
                    if (target.finish(this) == suspended) {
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
                    this.started = true
                    // Reached for 7 and for every byte outside 0 to 6. It starts the target
                    // exactly as variant 0 does.
                    if (target.start(this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
