/*
 * Immutable value holding a month summary plus two lists, with equality, hash and text built field
 * by field in the order ledger, trend, movers.
 */
package unnamed;

import java.util.List;

/** UI state of the insights screen. */
public final class InsightsUiState {

    public final MonthSummary ledger;
    public final List trend;
    public final List movers;

    public InsightsUiState(MonthSummary ledger, List trend, List movers) {
        // A null argument throws NullPointerException here, so the fields are never null and
        // hashCode can call them directly.
        ledger.getClass();
        trend.getClass();
        movers.getClass();
        this.ledger = ledger;
        this.trend = trend;
        this.movers = movers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsightsUiState)) return false;
        InsightsUiState state = (InsightsUiState) other;
        // Stops at the first field for which r72.i fails.
        if (!r72.i(this.ledger, state.ledger)) return false;
        if (!r72.i(this.trend, state.trend)) return false;
        if (!r72.i(this.movers, state.movers)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.ledger.hashCode();
        // The hash is (h(ledger)*31 + h(trend))*31 + h(movers); hashes 1, 2, 3 give 33*31 + 3 =
        // 1026.
        result = (result * 31 + this.trend.hashCode()) * 31;
        return result + this.movers.hashCode();
    }

    @Override
    public final String toString() {
        return "InsightsUiState(ledger=" + this.ledger + ", trend=" + this.trend +
                ", movers=" + this.movers + ')';
    }
}
