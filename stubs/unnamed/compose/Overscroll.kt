// Stand-in for the Compose foundation names behind the decompiled overscroll effect
// (OverscrollHandler.kt: AndroidEdgeEffectOverscrollEffect): the EdgeEffectWrapper (EdgeEffectSet)
// over the platform android.widget.EdgeEffect, EdgeEffectCompat (EdgeEffectPull), packed Velocity
// and Size, the neverEqual state cell, and rememberOverscrollEffect. Nothing draws: the stretch
// node only carries its inputs.
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

/** Density (used for the fling's release threshold). */
interface ScreenDensity { fun getDensity(): Float = 1f }

/** Velocity: a packed pair of floats, x in the high half. */
class PackedVelocity(@JvmField val packed: Long) {
    companion object {
        fun xOf(v: Long) = Float.fromBits((v shr 32).toInt())
        fun yOf(v: Long) = Float.fromBits(v.toInt())
        fun minus(a: Long, b: Long) = VelocityPacking.pack(xOf(a) - xOf(b), yOf(a) - yOf(b))
    }
}
object VelocityPacking {
    fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** Size (packed floats): isEmpty, equality, center. */
object PackedSize {
    fun isEmpty(size: Long) = PackedVelocity.xOf(size) <= 0f || PackedVelocity.yOf(size) <= 0f
    fun equal(a: Long, b: Long) = a == b
}
object SizeGeometry {
    fun centerOf(size: Long) = VelocityPacking.pack(PackedVelocity.xOf(size) / 2f, PackedVelocity.yOf(size) / 2f)
}
object ColorConversions { fun argbOf(color: Long) = (color ushr 32).toInt() }

/** mutableStateOf(value, neverEqualPolicy()). */
object StatePolicy { @JvmField val neverEqual = Any() }
class MutableStateCell<T>(value: T, @Suppress("UNUSED_PARAMETER") policy: Any) {
    private val state = StateCells.of(value)
    fun setValue(value: T) = state.setValue(value)
}
private object StateCells { fun of(value: Any?): nb3 = ap2.r(value) }

/** The pointer-tracking node and the stretch/glow draw node: they carry their inputs only. */
interface EffectNode
object NodeFactory { fun create(block: () -> Unit): Any = block }
@Suppress("UNUSED_PARAMETER") fun trackPointer(handler: OverscrollHandler) {}
class EdgeEffectNode(val pointerNode: Any, val handler: OverscrollHandler, val effects: EdgeEffectSet, val spacing: LazyListSpacing? = null) : EffectNode

/** EdgeEffectWrapper: the four edge effects (and the extra ones), created on first use. */
class EdgeEffectSet(private val context: Context, @Suppress("UNUSED_PARAMETER") color: Int) {
    var containerSize = 0L
    var topEffect: EdgeEffect? = null
    var bottomEffect: EdgeEffect? = null
    var leftEffect: EdgeEffect? = null
    var rightEffect: EdgeEffect? = null
    var extraTopEffect: EdgeEffect? = null
    var extraBottomEffect: EdgeEffect? = null
    var extraLeftEffect: EdgeEffect? = null
    var extraRightEffect: EdgeEffect? = null

    private fun create(vertical: Boolean) = EdgeEffect(context).apply {
        val w = (containerSize shr 32).toInt(); val h = containerSize.toInt()
        if (vertical) setSize(w, h) else setSize(h, w)
    }
    fun obtainTopEffect() = topEffect ?: create(true).also { topEffect = it }
    fun obtainBottomEffect() = bottomEffect ?: create(true).also { bottomEffect = it }
    fun obtainLeftEffect() = leftEffect ?: create(false).also { leftEffect = it }
    fun obtainRightEffect() = rightEffect ?: create(false).also { rightEffect = it }

    companion object {
        fun isPulled(effect: EdgeEffect?) = effect != null && EdgeEffectPull.distanceOf(effect) != 0f
    }
}

/** EdgeEffectCompat: onPullDistance and getDistance from API 31, plain onPull below. */
object EdgeEffectPull {
    fun pullDistance(effect: EdgeEffect, delta: Float, displacement: Float): Float =
        if (Build.VERSION.SDK_INT >= 31) effect.onPullDistance(delta, displacement) else { effect.onPull(delta, displacement); delta }
    fun distanceOf(effect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0f
}

/** The part of a fling a pulled edge absorbs; the stand-in has no fling physics, so none. */
object EdgeFlingMath {
    @Suppress("UNUSED_PARAMETER")
    fun absorbedVelocity(effect: EdgeEffect, velocity: Float, size: Float, density: ScreenDensity) = 0f
}

/** rememberOverscrollEffect(): one handler per call site, remembered. */
object OverscrollHandlerKt {
    @JvmStatic fun rememberOverscrollHandler(composer: Any?): OverscrollHandler? {
        val c = composer as xp1
        var handler = c.Q()
        if (handler === uf0.a) {
            handler = OverscrollHandler(c.j(ContextKeys.LOCAL_CONTEXT) as Context, object : ScreenDensity {}, 0L, LazyListSpacing(0f, 0f, 0f, 0f))
            c.n0(handler)
        }
        return handler as OverscrollHandler
    }
}
