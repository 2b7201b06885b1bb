/*
 * Drives Android edge overscroll effects for a scrolling container from packed Long pairs, where
 * the high 32 bits hold x or width and the low 32 bits hold y or height, each as raw float bits.
 * onSizeChanged stores the container size and resizes the effects. The pull methods turn a scroll
 * delta into a pull on one edge, normalized by that size and by the pointer position from
 * normalizedOffset, so they rely on onSizeChanged having run first. applyFling splits a fling
 * between pulled edges and performFling, lets edges absorb what remains, and ends in release.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt

class OverscrollHandler(
    context: Context,
    val releaseEdges: ScreenDensity,
    initialSize: Long,
    spacing: LazyListSpacing,
) {

    val edgeEffects = EdgeEffectSet(context, ColorConversions.argbOf(initialSize))
    /**
     * It holds only Unit, so invalidate's write carries no data; the write itself is the signal.
     */
    val resetState = MutableStateCell(Unit, StatePolicy.neverEqual)

    val enabled = true

    var size: Long = 0L
    /**
     * Both halves start as the bit pattern of a float NaN, meaning no drag position;
     * normalizedOffset tests for that pattern and falls back to the container center.
     */
    var dragOffset: Long = 0x7fc00000_7fc00000
    var lastDrag: Long = (-1L)
    var flinging = false

    val stretchEffect: EffectNode
    init {
        val resetDep = NodeFactory.create { trackPointer(this@OverscrollHandler) }
        // API 31 and later build the node without spacing; older versions also receive it.
        stretchEffect =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectNode(resetDep, this, edgeEffects)
            } else {
                EdgeEffectNode(resetDep, this, edgeEffects, spacing)
            }
    }

    /**
     * Calls onRelease on each effect that has been created, skipping null ones, and invalidates
     * once if any of them has not finished afterwards.
     */
    fun release() {
        var invalidateNeeded = false
        edgeEffects.topEffect?.run {
            onRelease()
            invalidateNeeded = !isFinished
        }
        edgeEffects.bottomEffect?.run {
            onRelease()
            if (!isFinished) {
                invalidateNeeded = true
            }
        }
        edgeEffects.leftEffect?.run {
            onRelease()
            if (!isFinished) {
                invalidateNeeded = true
            }
        }
        edgeEffects.rightEffect?.run {
            onRelease()
            if (!isFinished) {
                invalidateNeeded = true
            }
        }
        if (invalidateNeeded) {
            invalidate()
        }
    }

    suspend fun applyFling(velocity: Long, performFling: suspend (Long) -> PackedVelocity) {
        // An empty size gives the edges nothing to measure against, so the whole velocity goes
        // straight to performFling.
        if (PackedSize.isEmpty(size)) {
            performFling(velocity)
            return
        }
        val releaseEdgesIt = releaseEdges
        // A pulled left edge takes a negative x velocity and a pulled right edge a positive one,
        // measured against the width from the high bits; the right case negates input and output
        // so absorbedVelocity always sees the left-edge sign convention.
        val fling = if (
            EdgeEffectSet.isPulled(edgeEffects.leftEffect) &&
                PackedVelocity.xOf(velocity) < 0f
        ) {
            EdgeFlingMath.absorbedVelocity(
                edgeEffects.obtainLeftEffect(),
                PackedVelocity.xOf(velocity),
                Float.fromBits((size shr 32).toInt()),
                releaseEdgesIt,
            )
        } else if (
            EdgeEffectSet.isPulled(edgeEffects.rightEffect) &&
                PackedVelocity.xOf(velocity) > 0f
        ) {
            -EdgeFlingMath.absorbedVelocity(
                edgeEffects.obtainRightEffect(),
                -PackedVelocity.xOf(velocity),
                Float.fromBits((size shr 32).toInt()),
                releaseEdgesIt
            )
        } else {
            0f
        }

        // Mirrors the horizontal share with top and bottom edges and the height from the low bits.
        val fling2 = if (
            EdgeEffectSet.isPulled(edgeEffects.topEffect) &&
                PackedVelocity.yOf(velocity) < 0f
        ) {
            EdgeFlingMath.absorbedVelocity(
                edgeEffects.obtainTopEffect(),
                PackedVelocity.yOf(velocity),
                Float.fromBits(size.toInt()),
                releaseEdgesIt
            )
        } else if (
            EdgeEffectSet.isPulled(edgeEffects.bottomEffect) &&
                PackedVelocity.yOf(velocity) > 0f
        ) {
            -EdgeFlingMath.absorbedVelocity(
                edgeEffects.obtainBottomEffect(),
                -PackedVelocity.yOf(velocity),
                Float.fromBits(size.toInt()),
                releaseEdgesIt,
            )
        } else {
            0f
        }

        val consumedByEdges = VelocityPacking.pack(fling, fling2)
        // Edges took some velocity, so their animation changed and needs a redraw.
        if (consumedByEdges != 0L) {
            invalidate()
        }
        val newRemainingVelocity = PackedVelocity.minus(velocity, consumedByEdges)
        val uncapturedVelocity =
            performFling(newRemainingVelocity)
        // Example: remaining x 1000 and performFling returning x 400 give consumed x 600, which
        // goes to the left edge; consumed x -600 goes to the right edge, negated so onAbsorb
        // receives 600.
        val consumed = PackedVelocity.minus(newRemainingVelocity, uncapturedVelocity.packed)
        flinging = false
        // Whatever velocity the fling left over is absorbed by the matching edges.
        if (PackedVelocity.xOf(consumed) > 0f) {
            edgeEffects.obtainLeftEffect().run {
                // From API 31 the amount is always absorbed; before that only when the effect has
                // finished.
                if (Build.VERSION.SDK_INT >= 31) {
                    onAbsorb(PackedVelocity.xOf(consumed).roundToInt())
                } else if (isFinished) {
                    onAbsorb(PackedVelocity.xOf(consumed).roundToInt())
                }
            }
        } else if (PackedVelocity.xOf(consumed) < 0f) {
            edgeEffects.obtainRightEffect().run {
                if (Build.VERSION.SDK_INT >= 31) {
                    onAbsorb(-PackedVelocity.xOf(consumed).roundToInt())
                } else if (isFinished) {
                    onAbsorb(-PackedVelocity.xOf(consumed).roundToInt())
                }
            }
        }
        if (PackedVelocity.yOf(consumed) > 0f) {
            edgeEffects.obtainTopEffect().run {
                if (Build.VERSION.SDK_INT >= 31) {
                    onAbsorb(PackedVelocity.yOf(consumed).roundToInt())
                } else if (isFinished) {
                    onAbsorb(PackedVelocity.yOf(consumed).roundToInt())
                }
            }
        } else if (PackedVelocity.yOf(consumed) < 0f) {
            edgeEffects.obtainBottomEffect().run {
                if (Build.VERSION.SDK_INT >= 31) {
                    onAbsorb(-PackedVelocity.yOf(consumed).roundToInt())
                } else if (isFinished) {
                    onAbsorb(-PackedVelocity.yOf(consumed).roundToInt())
                }
            }
        }
        // Release afterwards so each edge starts settling and a final invalidate runs if any is
        // still animating.
        release()
    }

    /**
     * Masking the sign bits makes NaN of either sign count as unset. Each half is divided by the
     * matching size half, so a drag at 50,25 in a 200 by 100 container packs as 0.25,0.25.
     */
    fun normalizedOffset(): Long {
        val offset =
            if (dragOffset and 0x7fffffff_7fffffffL != 0x7fc00000_7fc00000)
                dragOffset
            else {
                SizeGeometry.centerOf(size)
            }
        val xOffset = Float.fromBits(
            (offset shr 32).toInt()
        ) / Float.fromBits(
            (size shr 32).toInt()
        )
        val yOffset = Float.fromBits(offset.toInt()) / Float.fromBits(size.toInt())
        return yOffset.toRawBits().toLong() and 0xffffffffL or (
            xOffset.toRawBits().toLong() shl 32
        )
    }

    fun invalidate() {
        if (enabled) {
            resetState.setValue(Unit)
        }
    }

    /**
     * Pulls the bottom edge with the y delta from the low bits of scroll as a fraction of height,
     * placed across the edge at one minus the normalized x; height 1000 and delta -50 give a pull
     * of 0.05. From API 31 pullDistance reports the fraction taken, turned back into pixels, but
     * while the effect still shows a distance the full delta is returned. Before API 31 onPull is
     * taken to absorb everything, so the result equals the delta.
     */
    fun pullBottom(scroll: Long): Float {
        val displacement = Float.fromBits((normalizedOffset() shr 32).toInt())
        val i = scroll.toInt()
        val f = Float.fromBits(i)
        val f2 = f / Float.fromBits((size and 0xffffffffL).toInt())
        val effect = edgeEffects.obtainBottomEffect()
        val f3 =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectPull.pullDistance(effect, -f2, 1.0f - displacement)
            } else {
                effect.onPull(-f2, 1.0f - displacement)
                -f2
            }

        val f4 = -f3
        val f5 = f4 * Float.fromBits((size and 0xffffffffL).toInt())
        val distance =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectPull.distanceOf(effect)
            } else {
                0.0f
            }
        return if (distance != 0.0f) {
            f
        } else {
            f5
        }
    }

    /**
     * Same scheme on the left edge effect, using the x delta from the high bits and the width,
     * with a positive pull placed at one minus the normalized y.
     */
    fun pullRight(scroll: Long): Float {
        val displacement = 1.0f - Float.fromBits((normalizedOffset() and 0xffffffffL).toInt())
        val f = Float.fromBits((scroll shr 32).toInt())
        val f2 = f / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.obtainLeftEffect()

        val f4 =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectPull.pullDistance(effect, f2, displacement)
            } else {
                effect.onPull(f2, displacement)
                f2
            }

        val f5 = f4 * Float.fromBits((size shr 32).toInt())
        val distance =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectPull.distanceOf(effect)
            } else {
                0.0f
            }
        return if (distance != 0.0f) {
            f
        } else {
            f5
        }
    }

    /**
     * Drives the right edge effect with the negated x fraction at the normalized y; the negation
     * is undone on the returned pixels so the result keeps the sign of the delta.
     */
    fun pullLeft(scroll: Long): Float {
        val displacement = Float.fromBits((normalizedOffset() and 0xffffffffL).toInt())
        val f = Float.fromBits((scroll shr 32).toInt())
        val f2 = f / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.obtainRightEffect()
        val f4 =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectPull.pullDistance(effect, -f2, displacement)
            } else {
                effect.onPull(-f2, displacement)
                -f2
            }
        val f5 = -f4 * Float.fromBits((size shr 32).toInt())

        val distance =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectPull.distanceOf(effect)
            } else {
                0.0f
            }

        return if (distance != 0.0f) {
            f
        } else {
            f5
        }
    }

    /**
     * Top edge version: positive y fraction of height, placed at the normalized x, with no sign
     * flips.
     */
    fun pullTop(scroll: Long): Float {
        val displacement = Float.fromBits((normalizedOffset() shr 32).toInt())
        val i = scroll.toInt()
        val f = Float.fromBits(i)
        val f2 = f / Float.fromBits((size and 0xffffffffL).toInt())
        val effect = edgeEffects.obtainTopEffect()

        val f4 =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectPull.pullDistance(effect, f2, displacement)
            } else {
                effect.onPull(f2, displacement)
                f2
            }

        val f5 = Float.fromBits((size and 0xffffffffL).toInt()) * f4

        val distance =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectPull.distanceOf(effect)
            } else {
                0.0f
            }

        return if (distance != 0.0f) {
            f
        } else {
            f5
        }
    }

    fun onSizeChanged(newSize: Long) {
        // True only for the first sizing from zero.
        val firstSize = PackedSize.equal(size, 0L)
        // True when the new size equals the stored one; then effect sizes are left alone.
        val actualHasNewSize = PackedSize.equal(newSize, size)
        size = newSize

        if (!actualHasNewSize) {
            // Each float half is rounded to whole pixels and repacked, width high and height low,
            // so 199.6 by 100.2 becomes 200 by 100.
            edgeEffects.containerSize =
                (Float.fromBits(newSize.toInt()).roundToInt().toLong() and 0xffffffffL) or
                    (Float.fromBits((newSize shr 32).toInt()).roundToInt().toLong() shl 32)

            val sizeLong = edgeEffects.containerSize
            // Top and bottom effects take width then height; left and right effects take the
            // halves swapped, and the extra effects follow their sides.
            edgeEffects.topEffect?.setSize((sizeLong shr 32).toInt(), (sizeLong).toInt())
            edgeEffects.bottomEffect?.setSize((sizeLong shr 32).toInt(), (sizeLong).toInt())
            edgeEffects.leftEffect?.setSize((sizeLong and 0xffffffffL).toInt(), (sizeLong shr 32).toInt())
            edgeEffects.rightEffect?.setSize((sizeLong and 0xffffffffL).toInt(), (sizeLong shr 32).toInt())
            edgeEffects.extraTopEffect?.setSize((sizeLong shr 32).toInt(), (sizeLong).toInt())
            edgeEffects.extraBottomEffect?.setSize((sizeLong shr 32).toInt(), (sizeLong).toInt())
            edgeEffects.extraLeftEffect?.setSize((sizeLong and 0xffffffffL).toInt(), (sizeLong shr 32).toInt())
            edgeEffects.extraRightEffect?.setSize((sizeLong and 0xffffffffL).toInt(), (sizeLong shr 32).toInt())
        }

        // Not on the first sizing, and only when the size really changed.
        if (!firstSize && !actualHasNewSize) {
            release()
        }
    }
}
