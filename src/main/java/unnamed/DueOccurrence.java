/*
 * Value object that pairs a rule with a date, with equality and hashing based on both.
 */
package unnamed;

import java.time.LocalDate;

public final class DueOccurrence {
    public final RecurringRule rule;
    public final LocalDate date;

    public DueOccurrence(RecurringRule rule, LocalDate date) {
        this.rule = rule;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DueOccurrence && this.rule.equals(((DueOccurrence) other).rule) && this.date.equals(((DueOccurrence) other).date);
    }

    @Override
    public final int hashCode() {
        // The hash is date's hash plus 31 times rule's hash. Both fields must be non-null, or
        // equals and hashCode throw NullPointerException.
        return this.date.hashCode() + this.rule.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DueOccurrence(rule=" + this.rule + ", date=" + this.date + ")";
    }
}
