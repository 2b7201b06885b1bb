/*
 * Two-argument callback that renders one part of a month summary. It casts the first argument to a
 * UiComposer, picks a composable by opCode and calls it with the stored MonthSummary and a
 * ChangeFlags.consume result, then returns the unit value.
 */
package unnamed;

public final class DispatchAction2 implements TwoArgFunction {

    public final  byte opCode;

    public final MonthSummary target;

    public DispatchAction2(MonthSummary target, int argCount, byte opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value, Object flags) {


byte opCode = this.opCode;


        UnitValue unit = UnitValue.INSTANCE;
        MonthSummary state = this.target;
        UiComposer composer = (UiComposer) value;



switch (opCode) {

    // Only this case passes 1 to ChangeFlags.consume; every other case passes 9.
    case 0:


        EffectComposable.PaymentMethodBreakdown(state, composer,



                ChangeFlags.consume(1));
        return unit;

    case 1:

        Sections.MonthTotals(state, composer, ChangeFlags.consume(9));
        return unit;

    case 2:

        Sections.MonthFooter(state, composer, ChangeFlags.consume(9));
        return unit;

    case 3:


        SummaryComposables.budgetSummary(state, composer,



                ChangeFlags.consume(9));
        return unit;

    case 4:


        SummaryComposables.calendarGrid(state, composer,



                ChangeFlags.consume(9));
        return unit;

    case 5:


        SummaryComposables.categoryBreakdown(state, composer,



                ChangeFlags.consume(9));
        return unit;

    // Any opCode outside 0 to 5 draws the whole summary card.
    default:



        EffectComposable.MonthSummaryCard(state, composer, ChangeFlags.consume(9));
        return unit;
}
    }
}
