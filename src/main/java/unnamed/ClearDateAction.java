/*
 * Click action that delivers a picked date. It reads the selection from dateSource, turns it into
 * a LocalDate, hands it to dateSink, then sets pendingFlag to false. All four kind branches run
 * the same steps, so kind does not change the outcome. The flag is cleared even when nothing was
 * selected.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class ClearDateAction implements xn1 {
    public final byte kind;
    public final hs0 dateSource;
    public final ho1 dateSink;
    public final nb3 pendingFlag;

    public ClearDateAction(hs0 dateSource, ho1 dateSink, nb3 pendingFlag, byte kind) {
        this.kind = kind;
        this.dateSource = dateSource;
        this.dateSink = dateSink;
        this.pendingFlag = pendingFlag;
    }

    @Override
    public final Object g() {
        byte type = this.kind;
        yh5 unit = yh5.a;
        nb3 flag = this.pendingFlag;
        ho1 sink = this.dateSink;
        hs0 source = this.dateSource;
        switch (type) {
            case 0: {
                // b() yields epoch milliseconds or null; with null the sink is never called.
                Number selection = source.b();
                if (selection != null) {
                    long millis = selection.longValue();
                    // The day is taken in UTC, never the device zone, so 86_400_000 always becomes
                    // 1970-01-02.
                    LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
                    date.getClass();
                    sink.H(date);
                }

                // Runs after the optional sink call, so anything reacting to the flag sees the
                // date already delivered.
                flag.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                Number selection = source.b();
                if (selection != null) {
                    long millis = selection.longValue();
                    LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
                    date.getClass();
                    sink.H(date);
                }

                flag.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                Number selection = source.b();
                if (selection != null) {
                    long millis = selection.longValue();
                    LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
                    date.getClass();
                    sink.H(date);
                }

                flag.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                Number selection = source.b();
                if (selection != null) {
                    long millis = selection.longValue();
                    LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
                    date.getClass();
                    sink.H(date);
                }

                flag.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
