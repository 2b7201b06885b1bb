/*
 * Wraps another ui4 and passes b, d and e straight through to it. a and c instead read Boolean
 * values from two states that yt4.b builds over the source.
 */
package unnamed;

public final class CombinedFlags implements ui4 {
    public final ui4 delegate;
    public final hx0 firstFlag;
    public final hx0 secondFlag;

    // Delegates to `delegate`, except for two flags that come from states derived from `source`.
    public CombinedFlags(ui4 delegate, l65 source) {
        this.delegate = delegate;
        this.firstFlag = yt4.b(new j65(source, (byte) 0));
        this.secondFlag = yt4.b(new j65(source, (byte) 1));
    }

    @Override
    public final boolean a() {
        // a reads the state built with j65 byte 1, while c reads the one built with byte 0. Both
        // unbox the state's current value on every call.
        return (Boolean) this.secondFlag.getValue();
    }

    @Override
    public final boolean b() {
        return delegate.b();
    }

    @Override
    public final boolean c() {
        return (Boolean) this.firstFlag.getValue();
    }

    @Override
    public final Object d(tb3 collector, ko1 block, mk0 completion) {
        return this.delegate.d(collector, block, completion);
    }

    @Override
    public final float e(float value) {
        return this.delegate.e(value);
    }
}
