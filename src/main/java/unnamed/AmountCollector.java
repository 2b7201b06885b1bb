package unnamed;

public final class AmountCollector extends y05 implements lo1 {
    public final ho1 sink;
    public float amount;

    public AmountCollector(ho1 sink, lk0 completion) {
        super(3, completion);
        this.sink = sink;
    }

    /**
     * Each call builds a new collector, so the amount of one invocation never leaks into another.
     */
    @Override
    public final Object A(Object p1, Object p2, Object p3) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        float value = ((Number) p2).floatValue();
        lk0 completion = (lk0) p3;
        AmountCollector collector = new AmountCollector(sink, completion);
        collector.amount = value;
        yh5 unit = yh5.a;
        return collector.x(unit);
    }

    @Override
    public final Object x(Object p1) {
        fm2.C(p1);
        float current = this.amount;
        Float boxed = current;
        // The amount reaches sink boxed as a Float.
        sink.H(boxed);
        return yh5.a;
    }
}
