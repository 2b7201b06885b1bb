/*
 * Int serializer singleton that decodes through decoder.s(), encodes any Number by intValue and
 * reports descriptor b named kotlin.Int.
 */
package unnamed;

public final class h62 implements jh2 {
    public static final h62 a = new h62();
    public static final jx3 b = new jx3("kotlin.Int", hx3.k);

    @Override
    public final Object b(ct0 decoder) {
        return decoder.s();
    }

    @Override
    public final void d(b91 encoder, Object value) {
        // Fractions are truncated, so a Double 3.9 is written as 3.
        encoder.s(((Number) value).intValue());
    }

    @Override
    public final gn4 e() {
        return b;
    }
}
