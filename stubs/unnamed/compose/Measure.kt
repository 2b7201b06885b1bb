// Stand-in for the Compose layout measuring API (MeasurePolicy, MeasureScope, Measurable,
// Placeable, Constraints) under its R8 names, so that the decompiled BoxMeasurePolicy compiles.
// The stand-in lays nothing out: no node is ever measured, so these only have to exist.
package unnamed

/** MeasureResult and MeasureScope.layout (f0). */
interface b53
interface c53 {
    fun f0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Any?): b53
}

/** Measurable (j: parentData, e: measure) and Placeable (l: width, m: height). */
interface w43 {
    fun j(): Any?
    fun e(constraints: Long): hs3
}
open class hs3 {
    @JvmField var l = 0
    @JvmField var m = 0
}

/** Constraints: minWidth (j) and minHeight (i) of the packed value. */
object ki0 {
    @JvmStatic fun j(constraints: Long): Int = (constraints ushr 2).toInt() and 0x3FFF
    @JvmStatic fun i(constraints: Long): Int = (constraints ushr 33).toInt() and 0x3FFF
}

/** Placement lambdas of the box policy; with no layout pass they are never run. */
class j6(private val kind: Byte) : ho1 { override fun H(a: Any?): Any? = kotlin.Unit }
class ax(placeable: hs3, measurable: w43, scope: c53, width: Int, height: Int, policy: Any?) : ho1 {
    override fun H(a: Any?): Any? = kotlin.Unit
}
class bx(placeables: Array<hs3?>, measurables: List<*>, scope: c53, width: q64, height: q64, policy: Any?) : ho1 {
    override fun H(a: Any?): Any? = kotlin.Unit
}

/** The measuring context and placement helpers the FlowRow/list placement lambdas use. */
interface DirectionMode
interface MeasureContext {
    fun getLayoutDirection(): DirectionMode
    fun toPx(dp: Float): Int
}
open class MeasuredItem { @JvmField var height = 0 }
interface ArrangementSpec
interface AlignmentValue
class AlignmentHolder(@JvmField val alignment: AlignmentValue?)
interface OffsetProvider { fun getValue(): Any? }
class OffsetHolder(@JvmField val offset: OffsetProvider?)
open class Marker {
    companion object {
        @JvmStatic fun placeItem(marker: Marker, item: MeasuredItem, x: Int, y: Int) {}
    }
}
