/*
 * Builds two static lookup tables at class load. a maps the ed2 keys a, b and c to z82 settings,
 * and b extends a with two entries for ed2.h and ed2.i.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class a92 {
    public static final Map a;
    public static final LinkedHashMap b;

    static {
        co3[] entries = new co3[3];
        hi[] targets = new hi[5];
        hi typeParameterBounds = hi.TYPE_PARAMETER_BOUNDS;
        hi typeUse = hi.TYPE_USE;
        targets[0] = hi.FIELD;
        targets[1] = hi.METHOD_RETURN_TYPE;
        hi valueParameter = targets[2] = hi.VALUE_PARAMETER;
        targets[3] = typeParameterBounds;
        targets[4] = typeUse;
        // The first three entries apply to all five targets; ed2.a and ed2.b get NOT_NULL and
        // ed2.c gets FORCE_FLEXIBILITY.
        List allTargets = t40.H(targets);
        List parameterTargets = t40.G(valueParameter);
        hm1 firstKey = ed2.a;
        qh3 notNull;
        z82 firstSettings = new z82(new er5(notNull = qh3.NOT_NULL, false), allTargets, false, true, true);
        entries[0] = new co3(firstKey, firstSettings);
        hm1 secondKey = ed2.b;
        z82 secondSettings = new z82(new er5(notNull, false), allTargets, false, true, true);
        entries[1] = new co3(secondKey, secondSettings);
        hm1 thirdKey = ed2.c;
        z82 thirdSettings = new z82(new er5(qh3.FORCE_FLEXIBILITY, false), allTargets, 4);
        entries[2] = new co3(thirdKey, thirdSettings);
        a = p43.S(entries);
        hm1 fourthKey = ed2.h;
        // The two extra entries cover only VALUE_PARAMETER, with NOT_NULL for ed2.h and NULLABLE
        // for ed2.i; p43.T combines them with a to form b.
        z82 fourthSettings = new z82(new er5(notNull, false), parameterTargets, 28);
        co3 fourthEntry = new co3(fourthKey, fourthSettings);
        hm1 fifthKey = ed2.i;
        z82 fifthSettings = new z82(new er5(qh3.NULLABLE, false), parameterTargets, 28);
        b = p43.T(a, p43.S(fourthEntry, new co3(fifthKey, fifthSettings)));
    }
}
