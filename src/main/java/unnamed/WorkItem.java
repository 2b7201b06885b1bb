/*
 * Packs one deferred, argument-free action into an object: the byte kind picks one of 29 numbered
 * bodies or a default, and g() runs that body on the stored target and payload. The bodies are
 * unrelated to each other; they cover state updates, a database transaction, a search through a
 * slot table, HTTP/2 settings handling, JSON name mapping, a datastore file path, a content stream
 * and a scan over a set's control words. Bodies with nothing to return give yh5.a, and the rest
 * return what they build. Case 16 queues a kind-17 WorkItem, built by the two-argument
 * constructor, that passes the merged settings on.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.room.RoomDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// No-argument function; kind selects which body runs on target and payload.
public final class WorkItem implements xn1 {
    /**
     * Selects the body that g() runs; kinds 0 to 28 each have their own body, and every other
     * value runs the default.
     */
    public final byte kind;
    /**
     * Target and payload are interpreted per kind: each body casts them to the types it needs, so
     * the pair must match the kind or g() throws ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public WorkItem(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the kind-17 item that case 16 queues; here the payload is the connection and the
     * target is the settings holder, the reverse of the parameter order.
     */
    public WorkItem(kw1 connection, s64 settingsRef) {
        kind = 17;
        this.payload = connection;
        this.target = settingsRef;
    }

    @Override
    public final Object g() {
        // Every body runs inside this try, so checked exceptions, such as the one from
        // openInputStream, leave g() without being declared.
        try {
            byte selected = this.kind;
            // These are declared before the switch because case 16 fills streams inside its locks
            // and walks them afterwards, and case 9 sets location inside its search loop.
            rw1[] streams = null;
            bi3 location = null;
            int index = 0;
            switch (selected) {
                case 0:
                    ((s64) this.target).l = ((xn1) this.payload).g();
                    return yh5.a;
                case 1:
                    {
                        ((s60) this.target).g(this.payload);
                        return yh5.a;
                    }
                case 2:
                    ((ze0) this.target).c = (xn1) this.payload;
                    return yh5.a;
                case 3:
                    {
                        ys owner = (ys) this.target;
                        eo2 node = (eo2) this.payload;
                        owner.H = owner.C.a(node.l.d(), node.getLayoutDirection(), node);
                        return yh5.a;
                    }
                case 4:
                    {
                        ht holder = (ht) this.target;
                        gt entry = (gt) this.payload;
                        gi0 registry = holder.a;
                        // The removal and the emptiness check happen together under registry.c, so
                        // registry.d() runs only for the call that removes the last entry;
                        // removing an absent entry does nothing.
                        synchronized (registry.c) {
                            if (registry.d.remove(entry) && registry.d.isEmpty()) {
                                registry.d();
                            }
                        }
                        return yh5.a;
                    }
                case 5:
                    {
                        d75 value = (d75) this.target;
                        nb3 state = (nb3) this.payload;
                        // setValue is skipped when y75.b holds for the b fields and r72.i holds
                        // for the c fields, both compared against the state's current value.
                        if (!y75.b(value.b, ((d75) state.getValue()).b) || !r72.i(value.c, ((d75) state.getValue()).c)) {
                            state.setValue(value);
                        }
                        return yh5.a;
                    }
                case 6:
                    {
                        am0 scope = (am0) this.target;
                        oa5 state = (oa5) this.payload;
                        t40.E(scope, null, null, new hu(state, null, (byte) 0), 3);
                        // Returns Boolean.TRUE as soon as the job is handed over.
                        return Boolean.TRUE;
                    }
                case 7:
                    {
                        pr5 workManager = (pr5) this.target;
                        UUID id = (UUID) this.payload;
                        RoomDatabase database = workManager.c;
                        // The jb work runs inside one database transaction; ph4.b is called only
                        // after runInTransaction returns, and not at all if it throws.
                        database.runInTransaction(new jb(workManager, id, (byte) 1));
                        ph4.b(workManager.b, workManager.c, workManager.e);
                        return yh5.a;
                    }
                case 8:
                    {
                        ze1 source = (ze1) this.target;
                        rf2 state = (rf2) this.payload;
                        return t40.G(new co3(source, state));
                    }
                case 9:
                    {
                        // Find the group holding the key, then collect the path down to it.
                        ig0 source = (ig0) this.target;
                        Object key = this.payload;
                        xp1 composition = source.l;
                        wr4 table = composition.c;
                        vr4 reader = table.m();
                        try {
                            int next;
                            // Scans groups in order from 0 to table.m - 1 and stops at the first
                            // match, testing a group's node first and then each of its slots. A
                            // value matches when it is the key itself, or a bq1 whose a is the
                            // key; both tests use reference identity, not equals.
                            search: for (int group = 0; group < table.m; group = next) {
                                check: {
                                    if (reader.l(group)) {
                                        Object node = reader.n(group);
                                        if (node != key) {
                                            bq1 holder;
                                            if (node instanceof bq1) {
                                                holder = (bq1) node;
                                            } else {
                                                holder = null;
                                            }
                                            if ((holder != null ? holder.a : null) != key) {
                                                break check;
                                            }
                                        }
                                        // A match on the node records no slot; this unlabeled
                                        // break leaves the for loop, because check is a block and
                                        // not a loop.
                                        location = new bi3(group, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.b;
                                int slotStart = yr4.d(groups, group);
                                next = group + 1;
                                // A group's slots end where the next group's slots begin, read
                                // from the fifth int of the next group's five-int record, or at
                                // reader.e for the final group; for example, slotStart 10 and a
                                // next start of 13 give slots 0, 1 and 2.
                                int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object value = reader.h(group, slot);
                                    if (value != key) {
                                        bq1 holder;
                                        if (value instanceof bq1) {
                                            holder = (bq1) value;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.a : null) != key) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    location = new bi3(group, slot);
                                    break search;
                                }
                            }
                        } finally {
                            // Released in finally, so an exception thrown during the search still
                            // releases the reader.
                            reader.c();
                        }
                        List list;
                        if (location != null) {
                            int group = location.a;
                            Integer slot = location.b;
                            // A second reader builds the path from the found group and slot and is
                            // released in its own finally.
                            vr4 pathReader = table.m();
                            ArrayList path;
                            try {
                                path = nt5.W(pathReader, group, slot);
                            } finally {
                                pathReader.c();
                            }
                            list = tb0.v0(path, composition.J());
                        } else {
                            // With no match the path list is u81.l, but the result still carries
                            // composition.C.
                            list = u81.l;
                        }
                        return new kf0(list, composition.C);
                    }
                case 10:
                    {
                        long packed = y62.N(((v45) this.target).i((in2) ((xn1) this.payload).g()));
                        return new b62(packed);
                    }
                case 11:
                    {
                        b55 holder = (b55) this.target;
                        g55 value = (g55) this.payload;
                        holder.d.H(value);
                        return yh5.a;
                    }
                case 12:
                    {
                        ma1 enumSource = (ma1) this.target;
                        String serialName = (String) this.payload;
                        Enum[] values;
                        // The descriptor is sized by the number of enum values, and their names
                        // are added in array order, each with false.
                        wt3 descriptor = new fa1(serialName, (values = (Enum[]) enumSource.b).length);
                        for (Enum value : values) {
                            descriptor.k(value.name(), false);
                        }
                        return descriptor;
                    }
                case 13:
                    ((s64) this.target).l = pw.w((pk1) this.payload, yr3.a);
                    return yh5.a;
                case 14:
                    {
                        xp1 composition = (xp1) this.target;
                        g93 change = (g93) this.payload;
                        composition.H(change.a, change.g, change.b, true);
                        return yh5.a;
                    }
                case 15:
                    {
                        kw1 connection = (kw1) this.target;
                        rw1 stream = (rw1) this.payload;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // If the listener throws IOException for the new stream, the failure
                            // is logged with the connection's n and the stream is passed to c with
                            // PROTOCOL_ERROR; a second IOException from that call is dropped, and
                            // the item still returns yh5.a.
                            connection.l.c(stream);
                        } catch (IOException e) {
                            ls3 platform = ls3.a;
                            platform.i("Http2Connection.Listener failure for " + connection.n, 4, e);
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                stream.c(xa1.PROTOCOL_ERROR, e);
                            } catch (IOException ignored) {}
                        }
                        return yh5.a;
                    }
                case 16:
                    {
                        // Merge the peer's settings and widen every stream's window by the change.
                        x1 readerTask = (x1) this.target;
                        no4 incoming = (no4) this.payload;
                        s64 mergedRef = new s64();
                        kw1 connection = (kw1) readerTask.m;
                        long delta;
                        // The locks are taken in the order connection.H, then the connection
                        // itself; the settings write further down still holds H after the inner
                        // lock is released.
                        synchronized (connection.H) {
                            synchronized (connection) {
                                no4 current = connection.C;
                                no4 merged = new no4();
                                // Copies each of ids 0 to 9 whose bit is set in current.a, then
                                // overlays the incoming ones, so an id set in both takes the
                                // incoming value; for example, current id 4 = 100 and incoming id
                                // 4 = 250 give merged id 4 = 250, while an id set only in current
                                // keeps its value.
                                for (int id = 0; id < 10; id++) {
                                    if ((1 << id & current.a) != 0) {
                                        merged.b(id, current.b[id]);
                                    }
                                }
                                for (int id = 0; id < 10; id++) {
                                    if ((1 << id & incoming.a) != 0) {
                                        merged.b(id, incoming.b[id]);
                                    }
                                }
                                mergedRef.l = merged;
                                // Computed in long from the a() values of merged and current; for
                                // example, 600 to 1000 gives +400, and 1000 to 600 gives -400.
                                delta = (long) merged.a() - current.a();
                                if (delta != 0L && !connection.m.isEmpty()) {
                                    // Streams are copied to an array only when the change is
                                    // nonzero and some streams exist, so they can be adjusted
                                    // after the locks are released without touching the map.
                                    streams = (rw1[]) connection.m.values().toArray(new rw1[0]);
                                }
                                no4 applied = (no4) mergedRef.l;
                                connection.C = applied;
                                // Queues a kind-17 item on connection.u, named after connection.n
                                // and with a delay of 0, to pass the merged settings to
                                // connection.l.
                                i45.c(connection.u, connection.n + " onSettings", 0L, new WorkItem(connection, mergedRef), 6);
                            }
                            try {
                                // Sent while connection.H is still held but outside the connection
                                // lock; an IOException ends in connection.c with PROTOCOL_ERROR
                                // for both codes.
                                connection.H.c((no4) mergedRef.l);
                            } catch (IOException e) {
                                xa1 code = xa1.PROTOCOL_ERROR;
                                connection.c(code, code, e);
                            }
                        }
                        if (streams != null) {
                            int length = streams.length;
                            for (; index < length; index++) {
                                // Each stream's p changes under that stream's own monitor, and
                                // threads waiting on the stream are woken only when delta is
                                // positive.
                                rw1 stream = streams[index];
                                synchronized (stream) {
                                    stream.p += delta;
                                    if (delta > 0L) {
                                        stream.notifyAll();
                                    }
                                }
                            }
                        }
                        return yh5.a;
                    }
                case 17:
                    {
                        kw1 connection = (kw1) this.payload;
                        s64 settingsRef = (s64) this.target;
                        // Hands the settings stored by case 16 to connection.l.a; case 16 fills
                        // the holder's l before queueing this item.
                        connection.l.a(connection, (no4) settingsRef.l);
                        return yh5.a;
                    }
                case 18:
                    {
                        // Map every alternative JSON name to its element index, rejecting duplicates.
                        gn4 descriptor = (gn4) this.target;
                        hb2 json = (hb2) this.payload;
                        Map map = new LinkedHashMap<>();
                        pb2 configuration = json.a;
                        a84.G(json, descriptor);
                        int count = descriptor.c();
                        for (int element = 0; element < count; element++) {
                            Iterable annotations = descriptor.g(element);
                            ArrayList list = new ArrayList<>();
                            for (Object annotation : annotations) {
                                if (annotation instanceof hc2) {
                                    list.add(annotation);
                                }
                            }
                            hc2 namesAnnotation = (hc2) tb0.G0(list);
                            if (namesAnnotation != null) {
                                String[] names = namesAnnotation.names();
                                if (names != null) {
                                    for (String name : names) {
                                        String entryType;
                                        // entryType only changes the wording of the error: it is
                                        // enum value when r72.i holds for descriptor.p() and
                                        // ln4.f, and property otherwise.
                                        if (r72.i(descriptor.p(), ln4.f)) {
                                            entryType = "enum value";
                                        } else {
                                            entryType = "property";
                                        }
                                        // A name that is already mapped, whether from another
                                        // element or earlier in the same element's list, throws
                                        // tb2 naming both elements; the earlier element's index is
                                        // read back from the map.
                                        if (map.containsKey(name)) {
                                            String message = "The suggested name '" + name + "' for " + entryType + " " + descriptor.d(element)
                                                    + " is already one of the names for " + entryType + " "
                                                    + descriptor.d(((Number) p43.Q(name, map)).intValue()) + " in " + descriptor;
                                            throw new tb2(q72.x(-1, message, null, null, null));
                                        }
                                        map.put(name, element);
                                    }
                                }
                            }
                        }
                        // An empty map is replaced by v81.l; otherwise the LinkedHashMap is
                        // returned in insertion order, element by element and name by name.
                        return map.isEmpty() ? v81.l : map;
                    }
                case 19:
                    {
                        hx0 source = (hx0) this.target;
                        dq2 state = (dq2) this.payload;
                        fp2 value = (fp2) source.getValue();
                        sc scope = new sc((e62) state.d.f.getValue(), value);
                        return new hp2(state, value, scope);
                    }
                case 20:
                    {
                        yf4 source = (yf4) this.target;
                        vf4 value = (vf4) this.payload;
                        return new wt2(source, v81.l, value);
                    }
                case 21:
                    {
                        up4 sheetState = (up4) this.target;
                        am0 scope = (am0) this.payload;
                        // The job is launched only when sheetState.d.d.H returns true for
                        // PartiallyExpanded, but TRUE is returned either way.
                        if ((Boolean) sheetState.d.d.H(vp4.PartiallyExpanded)) {
                            t40.E(scope, null, null, new i73(sheetState, null, (byte) 7), 3);
                        }
                        return Boolean.TRUE;
                    }
                case 22:
                    {
                        String text = (String) this.target;
                        ((nb3) this.payload).setValue(text);
                        return yh5.a;
                    }
                case 23:
                    {
                        qa0 counter = (qa0) this.target;
                        d54 action = (d54) this.payload;
                        // The action runs only when the counter's value reads 0 at this moment.
                        if (((po) counter.m).get() == 0) {
                            action.g();
                        }
                        return yh5.a;
                    }
                case 24:
                    {
                        String serialName = (String) this.target;
                        ei3 serializer = (ei3) this.payload;
                        return ho2.i(serialName, qy4.i, new gn4[0], new jx1(serializer, (byte) 22));
                    }
                case 25:
                    {
                        ql0 context = (ql0) this.target;
                        em3 source = (em3) this.payload;
                        return (n00) qe5.N(rr1.l, context, new zd3((byte) 5, null, source), 2).m;
                    }
                case 26:
                    {
                        Context context = (Context) this.target;
                        String fileName = ((fw3) this.payload).a.concat(".preferences_pb");
                        // The file lies under the application context's files directory; for
                        // example, a name of settings gives datastore/settings.preferences_pb
                        // there.
                        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                    }
                case 27:
                    {
                        m44 source = (m44) this.target;
                        Uri uri = (Uri) this.payload;
                        // openInputStream can throw FileNotFoundException, a checked exception
                        // that the catch below rethrows unchanged.
                        return source.a.getContentResolver().openInputStream(uri);
                    }
                case 28:
                    {
                        // Visit every occupied slot of the set, reading the control bytes a word at a time.
                        hb3 set = (hb3) this.target;
                        kg0 visitor = (kg0) this.payload;
                        Object[] elements = set.b;
                        long[] metadata = set.a;
                        // Only words up to index metadata.length - 2 are read, so the final word
                        // is never read, and an array of fewer than two words visits nothing.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int wordIndex = 0;
                            while (true) {
                                long word = metadata[wordIndex];
                                // The negative literal equals 0x8080808080808080L, so a word is
                                // skipped only when the test leaves the high bit set in all eight
                                // of its bytes.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every word before lastIndex and 7 for lastIndex
                                    // itself: below lastIndex the difference is negative, its
                                    // complement is non-negative and the shift gives 0, while at
                                    // lastIndex ~0 is -1, which shifts to 1.
                                    int slotCount = 8 - (~(wordIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot is occupied when its byte's high bit is clear,
                                        // and its element sits at wordIndex * 8 + slot; for
                                        // example, word 2, slot 3 is element 19.
                                        if ((0xffL & word) < 128L) {
                                            visitor.A(elements[(wordIndex << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last word has fewer than 8 slots, so the scan ends
                                    // after that word.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (wordIndex == lastIndex) {
                                    break;
                                }
                                wordIndex++;
                            }
                        }
                        return yh5.a;
                    }
                default:
                    {
                        ((ho1) this.target).H((b64) this.payload);
                        return yh5.a;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; this throw statement only lets Java's flow rules treat
            // the catch as ending g().
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves exactly as it was; at the call
        // site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
