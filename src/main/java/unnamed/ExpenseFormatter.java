/*
 * Static helpers that turn transactions, dates and payment methods into display text. Today's and
 * yesterday's dates get a relative prefix. Titles and labels choose among merchant, an income
 * marker, the category name and a fallback.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

public abstract class ExpenseFormatter {
    /**
     * Short weekday, day of month and short month name, always in English whatever the device
     * locale.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH);

    public static final String formatDate(LocalDate localDate) {
        // Compared with the device's current date on every call; yesterday is found by subtracting
        // one day.
        LocalDate now = LocalDate.now();
        if (localDate.equals(now)) {
            return PathShapes.concat("Today · ", localDate.format(DATE_FORMAT));
        }
        if (localDate.equals(now.minusDays(1L))) {
            return PathShapes.concat("Yesterday · ", localDate.format(DATE_FORMAT));
        }
        return localDate.format(DATE_FORMAT);
    }

    public static final String formatPaymentMethod(PaymentMethod paymentMethod) {
        // The enum name is lowercased and its first letter capitalized, so a name BANK_TRANSFER
        // becomes "Bank_transfer". The length check guards charAt on an empty name.
        String lowerCase = paymentMethod.name().toLowerCase(Locale.ENGLISH);
        if (lowerCase.length() > 0) {
            return CommonUtils.capitalize(lowerCase.charAt(0)) + lowerCase.substring(1);
        }
        return lowerCase;
    }

    public static final String formatTransactionTitle(Transaction transaction) {
        // The category part is only shown when the transaction has its own title.
        String label;
        // Without a merchant the title is only the payment method. Otherwise it is the label and
        // the payment method joined by " · ", so an income paid by a method named CASH gives
        // "Income · Cash".
        if (transaction.merchant == null) {
            return formatPaymentMethod(transaction.paymentMethod);
        } else if (transaction.kind == TxKind.INCOME) {
            label = "Income";
        } else {
            Category category = transaction.category;
            if (category != null) {
                label = category.name;
                if (label == null) {
                    label = "Uncategorised";
                }
            } else {
                label = "Uncategorised";
            }
        }
        return TextJoiner.join(ListUtils.asList(new String[]{label, formatPaymentMethod(transaction.paymentMethod)}), " · ", null, null, null, 62);
    }

    /**
     * The merchant wins when present, then the income marker, then the category name;
     * "Uncategorised" is used when the category or its name is null.
     */
    public static final String categoryLabel(Transaction transaction) {
        String str = transaction.merchant;
        if (str != null) {
            return str;
        }
        if (transaction.kind == TxKind.INCOME) {
            return "Income";
        }
        Category category = transaction.category;
        String name = category != null ? category.name : null;
        return name == null ? "Uncategorised" : name;
    }
}
