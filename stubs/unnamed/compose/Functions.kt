// Stand-in for the Kotlin function types (Function0..Function4) and kotlin.Unit under the
// obfuscated (xn1, ho1, ko1, lo1, yh5) and invented names that the decompiled Compose code uses.
// Each arity is one family: every name of the family declares every method name the code
// implements or calls, and each default hands on to the next, so whichever one a class
// implements is reached from any of them.
package unnamed

/** Function0: xn1.g, ClickHandler2.invoke/get/call/run/create, Function0/NoArgFunction.invoke. */
/** kotlin.Function: the base of every family (Callback is its invented name). */
interface Callback {
    fun extract(a: Any?): Any? = throw UnsupportedOperationException("not a one-argument function")
}

interface xn1 : Callback {
    fun g(): Any? = invoke()
    fun invoke(): Any? = get()
    fun get(): Any? = call()
    fun call(): Any? = run()
    fun run(): Any? = create()
    fun create(): Any? = g()
}
/** ClickHandler2 is under the other names, since the code casts their values to it. */
interface ClickHandler2 : xn1
interface Function0 : ClickHandler2
interface NoArgFunction : ClickHandler2
interface Callback0 : ClickHandler2

/** Function1: ho1.H, ClickHandler.invoke/render/apply/onClick/handle, Callback.extract.
 *  ClickHandler is the root, since the code hands ho1 values to ClickHandler parameters. */
interface ClickHandler : Callback {
    fun H(a: Any?): Any? = invoke(a)
    fun invoke(a: Any?): Any? = render(a)
    fun render(a: Any?): Any? = apply(a)
    fun apply(a: Any?): Any? = onClick(a)
    fun onClick(a: Any?): Any? = handle(a)
    fun handle(a: Any?): Any? = extract(a)
    override fun extract(a: Any?): Any? = H(a)
}
interface ho1 : ClickHandler
interface Function1 : ClickHandler
interface OneArgFunction : ClickHandler
interface Callback1 : ClickHandler

/** Function2: ko1.C, SuspendFunction2.invoke/render and the other two-argument names. */
interface TwoArgFunction : Callback {
    fun C(a: Any?, b: Any?): Any? = invoke(a, b)
    fun invoke(a: Any?, b: Any?): Any? = render(a, b)
    fun render(a: Any?, b: Any?): Any? = C(a, b)
}
interface ko1 : TwoArgFunction
interface SuspendFunction2 : TwoArgFunction
interface SuspendFunction : TwoArgFunction
interface BinaryFunction : TwoArgFunction
interface Callback2 : TwoArgFunction
interface Lambda2 : TwoArgFunction
interface TwoArgHandler : TwoArgFunction
interface Function2 : TwoArgFunction

/** Function3: lo1.A, TriFunction/SuspendFunction3.invoke. */
interface lo1 : Callback {
    fun A(a: Any?, b: Any?, c: Any?): Any? = invoke(a, b, c)
    fun invoke(a: Any?, b: Any?, c: Any?): Any? = A(a, b, c)
}
interface TriFunction : lo1
interface SuspendFunction3 : lo1

/** KFunction: what a function reference is cast to before its arity's function type. */
interface Unchecked : Callback0, Function0, Callback1, Callback2

/** kotlin.jvm.internal.FunctionReference (arity, bound receiver m, owner, name, signature). Its
 *  subclasses override the arity's invoke; the other arities are never called on them. */
abstract class fp1(@JvmField val arity: Int, @JvmField val m: Any?, @JvmField val owner: Class<*>?, @JvmField val name: String,
                   @JvmField val signature: String, @JvmField val flags: Int) : Unchecked {
    override fun equals(other: Any?) = other is fp1 && other.javaClass == javaClass && other.m == m && other.name == name && other.signature == signature
    override fun hashCode() = (System.identityHashCode(m) * 31 + name.hashCode()) * 31 + signature.hashCode()
    override fun toString() = "function $name"
}

/** Function4. */
interface FourArgFunction : Callback {
    fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any?
}
interface Callback4 : FourArgFunction

/** kotlin.Unit under its other names. */
object yh5 {
    @JvmField val a: yh5 = this
}
object UnitValue
object UnitResult {
    @JvmField val VALUE: kotlin.Unit = kotlin.Unit
}

/** Calls any function value of the families above (or a Kotlin lambda) with the given arguments. */
object Fns {
    @JvmStatic
    fun call(f: Any?, vararg args: Any?): Any? = when (args.size) {
        0 -> when (f) { is xn1 -> f.g(); is kotlin.jvm.functions.Function0<*> -> f(); else -> bad(f, 0) }
        1 -> when (f) { is ClickHandler -> f.H(args[0]); is kotlin.jvm.functions.Function1<*, *> -> (f as (Any?) -> Any?)(args[0]); else -> bad(f, 1) }
        2 -> when (f) {
            is TwoArgFunction -> f.C(args[0], args[1])
            is kotlin.jvm.functions.Function2<*, *, *> -> (f as (Any?, Any?) -> Any?)(args[0], args[1])
            else -> bad(f, 2)
        }
        3 -> when (f) {
            is lo1 -> f.A(args[0], args[1], args[2])
            is kotlin.jvm.functions.Function3<*, *, *, *> -> (f as (Any?, Any?, Any?) -> Any?)(args[0], args[1], args[2])
            else -> bad(f, 3)
        }
        else -> when (f) { is FourArgFunction -> f.invoke(args[0], args[1], args[2], args[3]); else -> bad(f, 4) }
    }

    private fun bad(f: Any?, n: Int): Nothing = throw IllegalArgumentException("not a function of $n arguments: $f")
}
