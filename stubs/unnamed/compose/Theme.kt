// Stand-in for Material 3 theming (ColorScheme, Typography, TextStyle, FontWeight, FontFamily,
// Color, shapes, Alignment and Arrangement) under the obfuscated and invented names the
// decompiled code uses, and for the app theme's locals (AppColors, Dimensions, AppTypography,
// AppSpacing, AppPalette, LocalSearchState, ...) with plain light defaults. Nothing here draws:
// the values only have to exist and be told apart.
package unnamed

/** Color (a packed ARGB value); yb0 is the boxed value class. */
object Colors {
    /** The category icon's size. */
    @JvmField val PRIMARY = 24f
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = yb0.b(alpha, color)
}
object ColorConstants { @JvmField val transparent = 0L }

class yb0(@JvmField val a: Long) {
    companion object {
        /** Color.Transparent. */
        @JvmField val g = 0L
        /** Color.copy(alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = (color and 0xFFFFFFL) or ((alpha * 255).toLong() shl 24)
    }
}

/** M3 ColorScheme: dc0 carries the R8 letters in declaration order; ColorScheme the names. */
open class dc0(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long, @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long,
    @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long,
    @JvmField val E: Long, @JvmField val F: Long, @JvmField val G: Long, @JvmField val H: Long, @JvmField val I: Long,
    @JvmField val J: Long)

/** The readable names of the color scheme (ThemeColors) and the app's extra names for it. */
open class ThemeColors : dc0(0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8,
    0xFF1D192B, 0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFE7E0EC,
    0xFF49454F, 0xFF6750A4, 0xFF313033, 0xFFF4EFF4, 0xFFB3261E, 0xFFFFFFFF, 0xFFF9DEDC, 0xFF410E0B, 0xFF79747E, 0xFFCAC4D0,
    0xFF000000, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0, 0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1) {
    @JvmField val primary = a
    @JvmField val onPrimary = b
    @JvmField val primaryContainer = c
    @JvmField val onPrimaryContainer = d
    @JvmField val secondary = f
    @JvmField val background = n
    @JvmField val onBackground = o
    @JvmField val surface = p
    @JvmField val onSurface = q
    @JvmField val surfaceVariant = r
    @JvmField val onSurfaceVariant = s
    @JvmField val error = w
    @JvmField val outline = A
    @JvmField val outlineVariant = B
    @JvmField val surfaceContainerHighest = G
    @JvmField val surfaceColor = p
    @JvmField val text = q
    @JvmField val mutedText = s
}
class ColorScheme : ThemeColors()

/** TextStyle under its names. */
interface TextStyle
interface TextStyle2
interface TextStyleSpec
open class g85(@JvmField val name: String, @JvmField val fontSize: Float) : TextStyle, TextStyle2, TextStyleSpec {
    override fun toString() = name
}

/** M3 Typography: gg5 carries the R8 letters in declaration order. */
open class gg5 {
    @JvmField val a = g85("displayLarge", 57f)
    @JvmField val b = g85("displayMedium", 45f)
    @JvmField val c = g85("displaySmall", 36f)
    @JvmField val d = g85("headlineLarge", 32f)
    @JvmField val e = g85("headlineMedium", 28f)
    @JvmField val f = g85("headlineSmall", 24f)
    @JvmField val g = g85("titleLarge", 22f)
    @JvmField val h = g85("titleMedium", 16f)
    @JvmField val i = g85("titleSmall", 14f)
    @JvmField val j = g85("bodyLarge", 16f)
    @JvmField val k = g85("bodyMedium", 14f)
    @JvmField val l = g85("bodySmall", 12f)
    @JvmField val m = g85("labelLarge", 14f)
    @JvmField val n = g85("labelMedium", 12f)
    @JvmField val o = g85("labelSmall", 11f)
}
class Typography : gg5()

/** The app's typography: M3's styles under their names, and the app's own roles. */
class AppTypography : gg5() {
    @JvmField val displaySmall = c
    @JvmField val display = c
    @JvmField val headline = f
    @JvmField val headlineStyle = f
    @JvmField val titleLarge = g
    @JvmField val title = g
    @JvmField val titleStyle = g
    @JvmField val titleMedium = h
    @JvmField val headerStyle = h
    @JvmField val bodyLarge = j
    @JvmField val body = j
    @JvmField val amountStyle = c
    @JvmField val bodyMedium = k
    @JvmField val bodySmall = l
    @JvmField val caption = l
    @JvmField val captionStyle = l
    @JvmField val hint = l
    @JvmField val labelLarge = m
    @JvmField val buttonStyle = m
    @JvmField val label = o
    @JvmField val labelStyle = o
    @JvmField val sectionStyle = o
}

/** The app's theme objects: tones, shapes and fonts, with plain light values. */
class Dimensions {
    @JvmField val primary = 0xFF6750A4
    @JvmField val onPrimary = 0xFFFFFFFF
    @JvmField val accent = 0xFF6750A4
    @JvmField val secondaryColor = 0xFF625B71
    @JvmField val text = 0xFF1C1B1F
    @JvmField val bodyText = 0xFF1C1B1F
    @JvmField val bodyColor = 0xFF1C1B1F
    @JvmField val cardContent = 0xFF1C1B1F
    @JvmField val headerTone = 0xFF1C1B1F
    @JvmField val sectionTone = 0xFF49454F
    @JvmField val labelColor = 0xFF49454F
    @JvmField val mutedText = 0xFF49454F
    @JvmField val dangerColor = 0xFFB3261E
    @JvmField val divider = 0xFFCAC4D0
    @JvmField val outline = 0xFF79747E
    @JvmField val surfaceColor = 0xFFFFFBFE
    @JvmField val surfaceMuted = 0xFFF3EDF7
    @JvmField val spacing = 0xFFCAC4D0
}
class AppColors {
    @JvmField val fontFamily = tk1("Default")
    @JvmField val amountFont = BrushImpl("AmountGradient")
    @JvmField val cornerShape = ShapeImpl("RoundedCorner(12.0)")
    @JvmField val income = ColorRole(0xFF2E7D32)
    @JvmField val brush = BrushImpl("AccentGradient")
}
class ColorRole(@JvmField val color: Long)
/** Brush under its names. */
interface BrushValue
interface FillBrush
/** The amount text's font, as TxComposables takes it from AppColors. */
interface AmountFont
class BrushImpl(@JvmField val name: String) : BrushValue, FillBrush, AmountFont
class AppPalette {
    @JvmField val brush = BrushImpl("AccentGradient")
    @JvmField val accent = 0xFF6750A4
    @JvmField val text = 0xFF1C1B1F
    @JvmField val mutedText = 0xFF49454F
}
class AppSpacing {
    @JvmField val pillShape = ShapeImpl("RoundedCorner(50%)")
    @JvmField val buttonShape = ShapeImpl("RoundedCorner(12.0)")
    @JvmField val surfaceMuted = 0xFFF3EDF7
}

/** FontWeight (its companion constants under R8 letters) and FontFamily. */
interface TextSpec {
    companion object {
        @JvmField val DEFAULT = tl1(400)
        @JvmField val normal = tl1(400)
        @JvmField val semiBold = tl1(600)
        @JvmField val bold = tl1(700)
        @JvmField val strong = tl1(700)
        @JvmField val style = tl1(700)
    }
}
interface FontWeight { companion object { @JvmField val SEMI_BOLD = tl1(600) } }
interface FontWeightRef { companion object { @JvmField val EMPHASIS = tl1(600) } }
class tl1(@JvmField val weight: Int) : TextSpec, FontWeight, FontWeightRef {
    companion object {
        @JvmField val p = tl1(400)
        @JvmField val q = tl1(500)
        @JvmField val r = tl1(700)
    }
}
interface FontFamily
class tk1(@JvmField val name: String) : FontFamily

/** Shapes: RectangleShape, CircleShape and rounded corners. */
interface Shape
interface ShapeValue
interface OutlineShape
interface ShapeSpec
interface RoundedShape
class ShapeImpl(@JvmField val name: String) : Shape, ShapeValue, OutlineShape, ShapeSpec, RoundedShape {
    override fun toString() = name
}
object ce4 { @JvmField val a: ShapeImpl = ShapeImpl("Circle") }

/** Alignment (and its Horizontal and Vertical kinds) under their names. */
interface cv
interface dv
interface ev
interface Alignment
interface VerticalAlignment {
    /** Alignment.Vertical.align(size, space): the offset of a child of [size] in [space]. */
    fun align(size: Int, space: Int): Int = 0
}
interface HorizontalAlign
interface HorizontalAlignment
interface ColumnAlignment
class Align(@JvmField val name: String) : cv, dv, ev, Alignment, VerticalAlignment, HorizontalAlign, HorizontalAlignment, ColumnAlignment {
    override fun align(size: Int, space: Int) = when (name) {
        "CenterVertically", "Center" -> (space - size) / 2
        "Bottom" -> space - size
        else -> 0
    }
    override fun toString() = name
}

/** Alignment.Companion (R8 letters) with MaterialTheme.colorScheme (z0) and typography (A0). */
object xy1 {
    @JvmField val n = Align("TopStart")
    @JvmField val r = Align("Center")
    @JvmField val u = Align("BottomCenter")
    @JvmField val w = Align("Top")
    @JvmField val x = Align("CenterVertically")
    @JvmField val y = Align("Bottom")
    @JvmField val z = Align("Start")
    @JvmStatic fun z0(composer: xp1): dc0 = composer.consume(fc0.a) as dc0
    @JvmStatic fun A0(composer: xp1): gg5 = composer.consume(jg5.a) as gg5
}

/** Arrangement under its names; pm is Arrangement.spacedBy. */
interface lm
interface km
interface RowArrangement
interface VerticalArrangement
interface HorizontalSpacing
interface Spacing {
    /** The minimum track width of a slider-like row. */
    companion object { @JvmField val VALUE = 48f }
}
interface StartSpacing : HorizontalSpacing
interface TopSpacing : TransactionQuery
open class Arr(@JvmField val name: String) : lm, km, RowArrangement, VerticalArrangement, HorizontalSpacing, Spacing, StartSpacing, TopSpacing {
    override fun toString() = name
}
class pm(@JvmField val space: Float, @JvmField val alignment: Any?) : Arr("SpacedBy($space)")

/** spacedBy's alignment lambda (kind 3). */
class rb1(private val kind: Byte) : ho1 {
    override fun H(a: Any?): Any? = a
    companion object {
        @JvmStatic fun i(message: String): Nothing = throw IllegalArgumentException(message)
        /** A coroutine error: r is IllegalStateException with the message. */
        @JvmStatic fun r(message: String): Nothing = throw IllegalStateException(message)
        /** Kotlin's NoWhenBranchMatchedException, merged here. */
        @JvmStatic fun c(): Nothing = throw NoWhenBranchMatchedException()
    }
}

/** M3's LocalColorScheme (fc0.a) and LocalTypography (jg5.a), with the light defaults. */
object fc0 { @JvmField val a = CompositionLocal("LocalColorScheme") { ColorScheme() } }
object jg5 { @JvmField val a = CompositionLocal("LocalTypography") { AppTypography() } }

/** The app theme's locals under their names; each starts at the plain value above. */
object LocalColors { @JvmField val key = fc0.a }
object LocalThemeColors { @JvmField val current = fc0.a }
object LocalTypography {
    @JvmField val key = CompositionLocal("LocalAppTypography") { AppTypography() }
    @JvmField val local = key
    @JvmField val current = key
}
object LocalAppTypography { @JvmField val KEY = LocalTypography.key }
object LocalDimensions {
    @JvmField val key = CompositionLocal("LocalDimensions") { Dimensions() }
    @JvmField val local = key
}
object LocalAppColors {
    @JvmField val local = CompositionLocal("LocalAppColors") { AppColors() }
    @JvmField val KEY = local
    @JvmField val current = local
}
object LocalAppPalette { @JvmField val KEY = CompositionLocal("LocalAppPalette") { AppPalette() } }
object LocalSpacing { @JvmField val local = CompositionLocal("LocalSpacing") { AppSpacing() } }
/** The haptics local (LedgerHaptics); the app theme provides it, and outside it there is none. */
object LocalSearchState { @JvmField val local = CompositionLocal("LocalHaptics") { null } }

/** MaterialTheme and the app theme's getters and alignment constants. */
object AppTheme {
    /** A plugin hook's key (merged in; IconPathFactory's kind 26). */
    @JvmField val SECONDARY = Any()
    @JvmField val start = xy1.z
    @JvmField val startHorizontal = xy1.z
    @JvmField val horizontalStart = xy1.z
    @JvmField val center = xy1.r
    @JvmField val centerHorizontally = Align("CenterHorizontally")
    @JvmField val centerVertically = xy1.x
    @JvmField val centerVertical = xy1.x
    @JvmField val verticalCenter = xy1.x
    @JvmField val vertical = xy1.x
    @JvmField val top = xy1.w
    @JvmField val topStart = xy1.n
    @JvmField val bottom = xy1.y
    @JvmField val alignment = xy1.r
    @JvmStatic fun colors(composer: xp1) = composer.consume(fc0.a) as ColorScheme
    @JvmStatic fun typography(composer: xp1) = composer.consume(jg5.a) as AppTypography
    /** The app's small capitals label and the empty calendar's message. */
    @JvmStatic fun textLabel(text: String, top: Float, bottom: Float, composer: xp1, changed: Int, mask: Int) = Material3.Text(text, composer)
    @JvmStatic fun emptyCalendarMessage(changed: Int, composer: xp1) = Material3.Text("Nothing spent this month", composer)
}
