// Stand-in for Compose's vector path building (ui.graphics.vector PathBuilder and
// ImageVector.Builder): the builder records the path's commands as PathData does, and the
// ImageVector keeps them with its name. Nothing is rasterised.
package unnamed

/** PathBuilder: each call records one command with its coordinates. */
class VectorPathBuilder {
    @JvmField val nodes = ArrayList<String>()
    private fun add(command: String, vararg values: Any) { nodes.add(command + values.joinToString(",")) }
    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun arcToRelative(rx: Float, ry: Float, largeArc: Boolean, sweep: Boolean, dx: Float, dy: Float) =
        add("a", rx, ry, 0f, if (largeArc) 1 else 0, if (sweep) 1 else 0, dx, dy)
    /** The same relative arc under the name TaskDispatcher's icon paths call. */
    fun arcTo(rx: Float, ry: Float, largeArc: Boolean, sweep: Boolean, dx: Float, dy: Float) = arcToRelative(rx, ry, largeArc, sweep, dx, dy)
    fun close() = add("Z")
}

/** ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(PathData { [pathData] }).build(). */
object ImageVectors {
    @JvmStatic fun build(name: String, pathData: ClickHandler): a22 = a22(name, VectorPathBuilder().also { pathData.invoke(it) }.nodes)
}
