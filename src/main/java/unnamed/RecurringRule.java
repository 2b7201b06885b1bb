/*
 * Immutable recurring transaction rule holding a label, kind, amount in paisa, optional category,
 * payment method, day of month, start date, and optional end date. It also holds the date last
 * handled, an active flag, a cycle length in months and a top-up reminder flag. dateInMonth places
 * the rule's day inside a given month, clamped to that month's last day. equals, hashCode and
 * toString cover every field. equals and hashCode call methods directly on startDate, and hashCode
 * does the same on id, kind and paymentMethod, so those need values for the calls to work.
 * category, endDate and lastHandled are null-checked and may be null.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

public final class RecurringRule {
    public final boolean remindTopUp;
    public final TxKind kind;
    public final String id;
    public final String label;
    public final long amountPaisa;
    public final Category category;
    public final PaymentMethod paymentMethod;
    /**
     * May exceed the length of a short month; dateInMonth clamps it.
     */
    public final int dayOfMonth;
    public final LocalDate startDate;
    public final LocalDate endDate;
    /**
     * May be null; equals and hashCode both allow that.
     */
    public final LocalDate lastHandled;
    public final boolean isActive;
    public final int cycleMonths;

    /**
     * Argument order differs from field order: z is isActive, i2 is cycleMonths and the last
     * boolean z2 is remindTopUp.
     */
    public RecurringRule(String str, String str2, TxKind txKind, long j, Category c, PaymentMethod paymentMethod, int i, LocalDate localDate, LocalDate localDate2, LocalDate localDate3, boolean z, int i2, boolean z2) {
        this.id = str;
        this.label = str2;
        this.kind = txKind;
        this.amountPaisa = j;
        this.category = c;
        this.paymentMethod = paymentMethod;
        this.dayOfMonth = i;
        this.startDate = localDate;
        this.endDate = localDate2;
        this.lastHandled = localDate3;
        this.isActive = z;
        this.cycleMonths = i2;
        this.remindTopUp = z2;
    }


    // Clamps the day of month to the length of the given month.
    public final LocalDate dateInMonth(YearMonth yearMonth) {
        // Example: dayOfMonth 31 in a 29-day February gives the 29th, and in a 31-day month the
        // 31st. A value of 0 or below is not clamped, so atDay throws DateTimeException.
        LocalDate atDay = yearMonth.atDay(Math.min(this.dayOfMonth, yearMonth.lengthOfMonth()));
        return atDay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecurringRule) {
                RecurringRule rule = (RecurringRule) obj;
                // kind and paymentMethod compare by reference, while startDate uses equals
                // directly and the nullable dates use Equality.areEqual.
                if (Equality.areEqual(id, rule.id) && Equality.areEqual(label, rule.label) && kind == rule.kind && amountPaisa == rule.amountPaisa && Equality.areEqual(category, rule.category) && paymentMethod == rule.paymentMethod && dayOfMonth == rule.dayOfMonth && startDate.equals(rule.startDate) && Equality.areEqual(endDate, rule.endDate) && Equality.areEqual(lastHandled, rule.lastHandled) && isActive == rule.isActive && cycleMonths == rule.cycleMonths) {
                    return remindTopUp == rule.remindTopUp;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in constructor-argument order with multiplier 31; a null category, endDate
        // or lastHandled counts as 0.
        int categoryActiveRow = ComposeSlot.combineString(31 * id.hashCode(), 31, label);
        int kindHash = ComposeSlot.combineLong((kind.hashCode() + categoryActiveRow) * 31, 31, amountPaisa);
        int categoryHash = category == null ? 0 : category.hashCode();
        int startDateHash = ComposeSlot.combineInt(dayOfMonth, (paymentMethod.hashCode() + (categoryHash + kindHash) * 31) * 31, 31);
        int endDateHash = (startDate.hashCode() + startDateHash) * 31;
        int endDateValueHash = endDate == null ? 0 : endDate.hashCode();
        int activeHash = ComposeSlot.combineBoolean(((endDateValueHash + endDateHash) * 31 + (lastHandled != null ? lastHandled.hashCode() : 0)) * 31, 31, isActive);
        int cycleHash = ComposeSlot.combineInt(cycleMonths, activeHash, 31);
        return Boolean.hashCode(remindTopUp) + cycleHash;
    }

    @Override
    public final String toString() {
        return UpdateHelpers.builderOf("RecurringRule(id=", id, ", label=", label, ", kind=")
                .append(kind)
                .append(", amountPaisa=")
                .append(amountPaisa)
                .append(", category=")
                .append(category)
                .append(", paymentMethod=")
                .append(paymentMethod)
                .append(", dayOfMonth=")
                .append(dayOfMonth)
                .append(", startDate=")
                .append(startDate)
                .append(", endDate=")
                .append(endDate)
                .append(", lastHandled=")
                .append(lastHandled)
                .append(", isActive=")
                .append(isActive)
                .append(", cycleMonths=")
                .append(cycleMonths)
                .append(", remindTopUp=")
                .append(remindTopUp)
                .append(")")
                .toString();
    }
}
