/*
 * Turns an ActionFeedback value into vibration when enabled. On API 30 and above with a vibrator
 * present, each of the seven ordinals maps to one or two HapticPrimitive entries, which are
 * composed into one VibrationEffect only if every primitive id is in supportedPrimitives. If the
 * vibrator is missing, the API level is lower, a primitive is unsupported, or the vibrator throws
 * SecurityException, control leaves the labeled block and the fallback sink receives a per-ordinal
 * code instead. An ordinal outside 0–6 calls rb1.c() and does nothing more, so both switches must
 * cover the same ordinals.
 */
package unnamed;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import java.util.List;
import java.util.Set;

public final class LedgerHaptics {
    public final bu1 fallbackSink;
    /**
     * When false, playFeedback returns at once and neither the vibrator nor the fallback sink is
     * used.
     */
    public final boolean enabled;
    public final Vibrator vibrator;
    /**
     * Holds boxed Integer ids, and each primitive's id is boxed the same way before lookup, so a
     * Long or other type here would never match.
     */
    public final Set supportedPrimitives;

    public LedgerHaptics(Vibrator vibrator, Set supportedPrimitives, boolean enabled, bu1 fallbackSink) {
        this.vibrator = vibrator;
        this.supportedPrimitives = supportedPrimitives;
        this.enabled = enabled;
        this.fallbackSink = fallbackSink;
    }

    public final void playFeedback(ActionFeedback actionFeedback) {
        if(!this.enabled) {
            return;
        }

        Vibrator v = this.vibrator;
        // Breaking out of this label goes straight to the fallback switch, and returning inside it
        // means the composed effect was handed to the vibrator.
        fallback: {
            if(v != null && Build.VERSION.SDK_INT >= 30) {
                List list;
                switch(actionFeedback.ordinal()) {
                    case 0: {
                        list = t40.G(new HapticPrimitive(0.35f, 8, 0));
                        break;
                    }
                    case 1: {
                        list = t40.G(new HapticPrimitive(0.55f, 1, 0));
                        break;
                    }
                    case 2: {
                        list = t40.G(new HapticPrimitive(0.5f, 1, 0));
                        break;
                    }
                    case 3: {
                        list = t40.G(new HapticPrimitive(0.55f, 1, 0));
                        break;
                    }
                    case 4: {
                        list = t40.G(new HapticPrimitive(0.5f, 8, 0));
                        break;
                    }
                    case 5: {
                        list = t40.G(new HapticPrimitive(0.7f, 1, 0));
                        break;
                    }
                    case 6: {
                        // Ordinal 6 is the only two-primitive pattern; the second entry differs
                        // from the first only in its last constructor argument, 90.
                        list = t40.H(new HapticPrimitive[]{new HapticPrimitive(0.6f, 1, 0), new HapticPrimitive(0.6f, 1, 90)});
                        break;
                    }
                    default: {
                        rb1.c();
                        return;
                    }
                }

                // An empty list goes to the fallback instead of composing an effect with no
                // primitives.
                if(list.isEmpty()) {
                    break fallback;
                }

                // A composed effect is played only when every primitive in it is supported.
                for(Object item : list) {
                    // One unsupported id in a multi-primitive list sends the whole feedback to the
                    // fallback rather than playing part of it.
                    if(!this.supportedPrimitives.contains(Integer.valueOf(((int)(((HapticPrimitive)item).primitiveId))))) {
                        break fallback;
                    }
                }

                try {
                    VibrationEffect.Composition composition = VibrationEffect.startComposition();
                    for(Object obj : list) {
                        HapticPrimitive primitive = (HapticPrimitive)obj;
                        v2.p(composition, primitive.primitiveId, primitive.scale, primitive.delay);
                    }

                    VibrationEffect effect = composition.compose();
                    // API 33 and above call the two-argument vibrate with the value from u2.c();
                    // older releases use the single-argument form.
                    if(Build.VERSION.SDK_INT >= 33) {
                        this.vibrator.vibrate(effect, u2.c());
                    }
                    else {
                        this.vibrator.vibrate(effect);
                    }
                    return;
                }
                catch(SecurityException securityException) {
                    // The exception is logged and not rethrown, so execution drops to the fallback
                    // switch for the same ordinal.
                    Log.w("LedgerHaptics", "vibrate refused, falling back", securityException);
                }
            }
        }

        // Each ordinal sends its own fixed code, for example ordinal 0 sends 27 and ordinal 6
        // sends 17; fallbackSink must be a qs3 at runtime or the cast throws ClassCastException.
        switch(actionFeedback.ordinal()) {
            case 0: {
                ((qs3)this.fallbackSink).a(27);
                break;
            }
            case 1: {
                ((qs3)this.fallbackSink).a(16);
                break;
            }
            case 2: {
                ((qs3)this.fallbackSink).a(6);
                break;
            }
            case 3: {
                ((qs3)this.fallbackSink).a(21);
                break;
            }
            case 4: {
                ((qs3)this.fallbackSink).a(22);
                break;
            }
            case 5: {
                ((qs3)this.fallbackSink).a(1);
                break;
            }
            case 6: {
                ((qs3)this.fallbackSink).a(17);
                break;
            }
            default: {
                rb1.c();
                return;
            }
        }
    }
}
