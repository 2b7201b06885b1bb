/*
 * Runs one of three suspend-lambda bodies, chosen by p, around the user lambda s. Kind 0 runs s on
 * a bb3 and flags the bb3 it returns. Kind 1 runs s on a fresh copy of a bb3 and returns that
 * copy. Kind 2 runs s with an am0 and returns Unit. C is the entry point: it calls r to build a
 * new instance holding the argument, then drives it with x. x starts s once, marks that in q, and
 * returns COROUTINE_SUSPENDED if s suspends; a later resume re-enters x with q set.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several suspend lambdas in one class; p selects which body runs.
class ew3(
    body: ko1,
    completion: lk0<Any?>?,
    kind: Byte
) : y05(2, completion), ko1 {

    /**
     * Set just before s is first invoked, so a later call to x counts as a resume rather than a
     * fresh start.
     */
    @JvmField
    var q: Boolean = false

    /**
     * Argument of this invocation; kind 1 overwrites it with its copy, so a resume can still
     * return that copy.
     */
    @JvmField
    var r: Any? = null

    /**
     * 0 and 1 pick their own branches; any other value takes the am0 branch.
     */
    @JvmField
    val p: Byte = kind

    @JvmField
    val s: ko1 = body

    /**
     * Each call builds a new instance, so repeated invocations never share q or r.
     */
    override fun C(o: Any?, o1: Any?): Any? {
        val kind = p
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val prefs = o as bb3
                return (r(o1 as lk0<Any?>, prefs) as ew3).x(unit)
            }

            1 -> {
                val prefs = o as bb3
                return (r(o1 as lk0<Any?>, prefs) as ew3).x(unit)
            }

            else -> {
                val scope = o as am0
                return (r(o1 as lk0<Any?>, scope) as ew3).x(unit)
            }
        }
    }

    /**
     * Gives the new instance the same s and p, makes completion its continuation and stores value
     * as its argument.
     */
    override fun r(completion: lk0<Any?>, value: Any?): lk0<Any?> {
        val kind = p
        val body = s
        when (kind.toInt()) {
            0 -> {
                val lambda = ew3(body, completion, 0)
                lambda.r = value
                return lambda
            }

            1 -> {
                val lambda = ew3(body, completion, 1)
                lambda.r = value
                return lambda
            }

            else -> {
                val lambda = ew3(body, completion, 2)
                lambda.r = value
                return lambda
            }
        }
    }

    override fun x(result: Any?): Any? {
        val kind = p
        val body = s
        var out: Any? = null
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                var value = result
                val started = q
                if (started) {
                    if (!started) {
                        rb1.r("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fm2.C(value)
                } else {
                    fm2.C(value)
                    val input = r as bb3
                    q = true
                    value = body.C(input, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Whether s returned directly or through a resume, its result must be a bb3, and
                // that object is returned rather than the input.
                val edited = value as bb3
                out = edited
                // Freeze the returned preferences.
                (edited.b.m as AtomicBoolean).set(true)
                return out
            }

            1 -> {
                val started = q
                if (started) {
                    if (started) {
                        // On resume the copy saved in r is returned; the resumed value only goes
                        // to fm2.C.
                        out = r as bb3
                        fm2.C(result)
                    } else {
                        rb1.r("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    fm2.C(result)
                    // s edits a copy built with flag false, so the original r is left untouched;
                    // for example, a map {a=1} is copied into a new LinkedHashMap.
                    val map = (r as bb3).a()
                    val copy = LinkedHashMap(map)
                    out = bb3(copy, false)
                    r = out
                    q = true
                    // The value s returns is discarded; the caller gets the copy unless s
                    // suspends.
                    if (body.C(out, this) === suspended) {
                        out = suspended
                    }
                }
                return out
            }

            else -> {
                val started = q
                if (started) {
                    if (!started) {
                        rb1.r("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fm2.C(result)
                } else {
                    fm2.C(result)
                    val scope = r as am0
                    q = true
                    if (body.C(scope, this) === suspended) {
                        return suspended
                    }
                }
                // Kind 2 yields Unit whatever s returned.
                out = Unit
                return out
            }
        }
    }
}
