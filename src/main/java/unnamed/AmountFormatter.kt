package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/** Formats paisa as rupees with thousands grouping: 122520 -> "Rs 1,225.20", 0 -> "Rs 0". */
object AmountFormatter {
    @JvmStatic
    fun format(paisa: Long, withSymbol: Boolean): String {
        val rupees = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).format(abs(paisa) / 100)
        val cents = abs(paisa) % 100
        val text = (if (paisa < 0) "-" else "") + rupees + (if (cents != 0L) ".%02d".format(cents) else "")
        return if (withSymbol) "Rs $text" else text
    }
}
