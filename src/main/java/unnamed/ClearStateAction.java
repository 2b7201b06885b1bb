/*
 * Callback that clears the owner's pending state: if a value is present it cancels the holder's
 * cancelable, then nulls the value, sets the animator progress to 0 and drops the pending field.
 * Both branches of the stage switch do the same work and return the unit value.
 */
package unnamed;

public final class ClearStateAction implements NoArgFunction {

    public final  byte stage;
    public final StateOwner owner;

    public ClearStateAction(StateOwner owner, byte stage) {
        this.stage = stage;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {


byte stage = this.stage;


        UnitValue unit = UnitValue.INSTANCE;
        StateOwner owner = this.owner;
switch (stage) {
    case 0:

        {
                PendingStateHolder sh = owner.holder;



                MutableValue v = sh.value;



                // The cancel has to come before setValue(null), because afterwards the null check
                // would skip it.
                if (v.getValue() != null) sh.cancelable.cancel();



                v.setValue(null);



                sh.animator.setProgress(0f);



                sh.pending = null;



         }
        return unit;

    default:
PendingStateHolder sh = owner.holder;



                MutableValue v = sh.value;



                if (v.getValue() != null) sh.cancelable.cancel();



                v.setValue(null);



                sh.animator.setProgress(0f);



                sh.pending = null;
        return unit;

}
    }
}
