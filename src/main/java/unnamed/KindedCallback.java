/*
 * Adapts one delegate callback to several value shapes, chosen by kind. Nullable Uris are
 * forwarded only when present, lists are forwarded one element at a time, and a speech-recognition
 * result intent yields at most one candidate string. Other kinds unwrap a gesture node, guard a
 * Long against null, or call the delegate and then fold its result into shared state under a lock.
 * Kinds 5, 6 and 7 return what the delegate produced, and the rest return yh5.a.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KindedCallback implements ho1 {
    public final byte kind;
    public final ho1 delegate;

    public KindedCallback(ho1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object H(Object value) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) value;
                // A null Uri is dropped without calling the delegate. Kinds 1 and 2 behave
                // identically.
                if (uri != null) {
                    delegate.H(uri);
                }
                return yh5.a;
            }
            case 1: {
                Uri uri = (Uri) value;
                if (uri != null) {
                    delegate.H(uri);
                }
                return yh5.a;
            }
            case 2: {
                Uri uri = (Uri) value;
                if (uri != null) {
                    delegate.H(uri);
                }
                return yh5.a;
            }
            case 3: { // list → delegate each
                List<Object> items = (List) value;
                // getClass throws NullPointerException on a null list. Elements, nulls included,
                // reach the delegate in iteration order, and an empty list never calls it.
                items.getClass();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    delegate.H(item);
                }
                return yh5.a;
            }
            case 4: { // list → delegate each
                List<Object> items = (List) value;
                items.getClass();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    delegate.H(item);
                }
                return yh5.a;
            }
            case 5: { // gesture node → delegate returns Boolean
                tc5 node = (tc5) value;
                if (node instanceof zq1) {
                    // The delegate receives the node's z rather than the node, and it must return
                    // a non-null Boolean.
                    Boolean matches = (Boolean) delegate.H(((zq1) node).z);
                    matches.getClass();
                    return matches;
                }
                Preconditions.fail("Node is not a GestureNode instance");
                return null;
            }
            case 6: { // delegate, then update the shared state under its lock
                kt4 created = (kt4) delegate.H((pt4) value);
                // qt4.d is read and replaced inside the block locked on qt4.c, so callers that
                // take that lock apply their m updates one at a time.
                synchronized (qt4.c) {
                    qt4.d = qt4.d.m(created.g());
                }
                return created;
            }
            case 7: {
                Long number = (Long) value;
                number.getClass();
                return delegate.H(number);
            }
            default: { // speech result intent → first candidate → delegate
                f5 result = (f5) value;
                result.getClass();
                Intent intent = result.m;
                Object first = null;
                if (intent != null) {
                    // The delegate is not called when the intent is missing, the extra is missing,
                    // or hy4.n0 rejects the candidate, because first stays null in each case.
                    ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if (results != null) {
                        String candidate = (String) tb0.k0(results);
                        if (candidate != null && !hy4.n0(candidate)) {
                            first = candidate;
                        }
                    }
                } 
                if (first != null && !hy4.n0(first)) {
                    delegate.H(first);
                }
                return yh5.a;
            }
        }
    }
}
