package unnamed

import java.util.Locale

/** Shows an amount of paisa in rupees: "Rs 1,500", or "Rs 12.50" when there are paisa left over. */
object AmountFormatter {
    @JvmStatic
    fun format(paisa: Long, withSymbol: Boolean): String {
        val abs = Math.abs(paisa)
        val rupees = String.format(Locale.US, "%,d", abs / 100)
        val text = if (abs % 100 == 0L) rupees else rupees + String.format(Locale.US, ".%02d", abs % 100)
        return (if (paisa < 0) "-" else "") + (if (withSymbol) "Rs " else "") + text
    }
}
