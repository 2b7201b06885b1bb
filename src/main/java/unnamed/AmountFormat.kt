package unnamed

import java.math.BigDecimal
import java.text.DecimalFormat

/** Paisa shown as rupees, "Rs 1,250" or "Rs 1,250.50"; without the "Rs " when [withSymbol] is false. */
fun formatAmount(paisa: Long, withSymbol: Boolean): String {
    val text = DecimalFormat(if (paisa % 100 == 0L) "#,##0" else "#,##0.00").format(BigDecimal.valueOf(paisa, 2))
    return if (withSymbol) "Rs $text" else text
}
