/*
 * Serves as one Parcelable.Creator for twenty-one target types, chosen by the kind byte given at
 * construction: kinds 0–19 each name one type and every other value takes the default. newArray
 * and createFromParcel pair each kind with the same type. Most kinds read a field-tagged layout in
 * which a value from zq2.V bounds a loop that reads one int header per field, selects the field
 * from the header's low 16 bits, hands unknown ids to zq2.P, and finishes with zq2.v on that
 * bound. Kinds 4–7, 18 and the default read a single string or int and convert it with the type's
 * static a, wrapping its checked exception.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read on every call; it picks the target type in both methods.
     */
    public final byte kind;

    public TypedParcelCreator(byte value) {
        this.kind = value;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: {
                return new bw5[size];
            }
            case 1: {
                return new ew5[size];
            }
            case 2: {
                return new v14[size];
            }
            case 3: {
                return new a24[size];
            }
            case 4: {
                return new d24[size];
            }
            case 5: {
                return new ya4[size];
            }
            case 6: {
                return new ba5[size];
            }
            case 7: {
                return new to[size];
            }
            case 8: {
                return new ck5[size];
            }
            case 9: {
                return new sk5[size];
            }
            case 10: {
                return new nd0[size];
            }
            case 11: {
                return new xe1[size];
            }
            case 12: {
                return new Scope[size];
            }
            case 13: {
                return new Status[size];
            }
            case 14: {
                return new ly5[size];
            }
            case 15: {
                return new pr[size];
            }
            case 16: {
                return new qr[size];
            }
            case 17: {
                return new sr[size];
            }
            case 18: {
                return new t10[size];
            }
            case 19: {
                return new mz5[size];
            }
            default: {
                // Any kind outside 0–19 produces a ya1 array, matching the default branch of
                // createFromParcel.
                return new ya1[size];
            }
        }
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        // In each field-tagged case, a field that appears twice keeps the last value read, and a
        // field that never appears keeps its local's initial value: null, 0 or false, except the
        // non-zero defaults in kinds 10 and 11.
        switch (this.kind) {
            case 1: {
                int end = zq2.V(parcel);
                byte[][] valueArr = null;
                // The loop runs while the parcel position is below end, the value zq2.V returned,
                // and each pass consumes one header int and its field.
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the header's low 16 bits, so any header whose low
                    // half is 1 selects the byte-array field whatever its high half holds.
                    if(((char)header) != 1) {
                        zq2.P(parcel, header);
                    }
                    else {
                        int size = zq2.K(parcel, header);
                        int start = parcel.dataPosition();
                        // A zero size yields a null array and reads no count.
                        if(size == 0) {
                            valueArr = null;
                            continue;
                        }
                        // A count is read first, then that many byte arrays in order into a fresh
                        // outer array.
                        int count = parcel.readInt();
                        valueArr = new byte[count][];
                        for(int index = 0; index < count; ++index) {
                            valueArr[index] = parcel.createByteArray();
                        }

                        // Jumping to start + size places the parcel just past the field however
                        // much the reads consumed; for example, start 40 and size 24 leave the
                        // position at 64.
                        parcel.setDataPosition(start + size);
                    }
                }

                // Every field-tagged case makes this same call with the same end once its loop
                // finishes.
                zq2.v(parcel, end);
                return new ew5(valueArr);
            }
            case 3: {
                int end = zq2.V(parcel);
                Integer number = null;
                String text = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 2 is text and field 3 a nullable Integer; every other id is skipped.
                    if(((char)header) == 2) {
                        text = zq2.s(parcel, header);
                    }
                    else if(((char)header) != 3) {
                        zq2.P(parcel, header);
                    }
                    else {
                        int size = zq2.K(parcel, header);
                        // A zero size gives a null number; otherwise zq2.W is called with the size
                        // and 4 before one int is read and boxed.
                        if(size == 0) {
                            number = null;
                        }
                        else {
                            zq2.W(parcel, size, 4);
                            number = parcel.readInt();
                        }
                    }
                }

                zq2.v(parcel, end);
                return new a24(text, number);
            }
            case 6: {
                // One string is read and converted by ba5.a; its checked ca5 is rethrown inside a
                // RuntimeException, so a bad value fails the whole read.
                String value = parcel.readString();
                try {
                    return ba5.a(value);
                }
                catch(ca5 e) {
                    throw new RuntimeException(e);
                }
             }
            case 2: {
                int end = zq2.V(parcel);
                String firstText = null;
                String secondText = null;
                byte[] bytes = null;
                pr prValue = null;
                or orValue = null;
                qr qrValue = null;
                mr mrValue = null;
                String lastText = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 1–8 fill the eight constructor arguments, and fields 4–7 are nested
                    // objects rebuilt through each type's own CREATOR. Field 9 is read as a string
                    // and discarded, and any other id is skipped.
                    switch((char)header) {
                        case 1: {
                            firstText = zq2.s(parcel, header);
                            continue;
                        }
                        case 2: {
                            secondText = zq2.s(parcel, header);
                            continue;
                        }
                        case 3: {
                            bytes = zq2.q(parcel, header);
                            continue;
                        }
                        case 4: {
                            prValue = (pr) zq2.r(parcel, header, pr.CREATOR);
                            continue;
                        }
                        case 5: {
                            orValue = (or) zq2.r(parcel, header, or.CREATOR);
                            continue;
                        }
                        case 6: {
                            qrValue = (qr) zq2.r(parcel, header, qr.CREATOR);
                            continue;
                        }
                        case 7: {
                            mrValue = (mr) zq2.r(parcel, header, mr.CREATOR);
                            continue;
                        }
                        case 8: {
                            lastText = zq2.s(parcel, header);
                            continue;
                        }
                        case 9: {
                            zq2.s(parcel, header);
                            continue;
                        }
                        default: {
                            zq2.P(parcel, header);
                            break;
                        }
                    }
                }

                zq2.v(parcel, end);
                // Arguments follow field order 1–8, so any field missing from the parcel reaches
                // v14 as null.
                return new v14(firstText, secondText, bytes, prValue, orValue, qrValue, mrValue, lastText);
            }
            case 7: {
                String value = parcel.readString();
                try {
                    // Same pattern as kind 6, converting through to.a and wrapping so in a
                    // RuntimeException.
                    return to.a(value);
                }
                catch(so e) {
                    throw new RuntimeException(e);
                }
            }
            case 0: {
                int end = zq2.V(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                int number = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 1–3 are byte arrays and field 4 an int, which stays 0 when absent.
                    if(((char)header) == 1) {
                        firstBytes = zq2.q(parcel, header);
                    }
                    else if(((char)header) == 2) {
                        secondBytes = zq2.q(parcel, header);
                    }
                    else if(((char)header) == 3) {
                        thirdBytes = zq2.q(parcel, header);
                    }
                    else if(((char)header) != 4) {
                        zq2.P(parcel, header);
                    }
                    else {
                        number = zq2.I(parcel, header);
                    }
                }

                zq2.v(parcel, end);
                // Each present array goes through ky5.o together with its own length; an absent
                // one is passed as null rather than converted.
                return new bw5((firstBytes == null ? null : ky5.o(firstBytes.length, firstBytes)), (secondBytes == null ? null : ky5.o(secondBytes.length, secondBytes)), (thirdBytes == null ? null : ky5.o(thirdBytes.length, thirdBytes)), number);
            }
            case 4: {
                String value = parcel.readString();
                try {
                    // Same pattern as kind 6, converting through d24.a and wrapping c24.
                    return d24.a(value);
                }
                catch(c24 e) {
                    throw new RuntimeException(e);
                }
            }
            case 5: {
                String value = parcel.readString();
                try {
                    // Unlike kinds 4, 6 and 7, a null string is replaced with "" before
                    // conversion, so ya4.a never receives null.
                    return ya4.a((value == null ? "" : value));
                }
                catch(xa4 e) {
                    throw new RuntimeException(e);
                }
            }
            case 9: {
                int end = zq2.V(parcel);
                ArrayList list = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) != 1) {
                        zq2.P(parcel, header);
                    }
                    else {
                        // Field 1 is a list built with tk5.CREATOR; without it sk5 receives null.
                        list = zq2.u(parcel, header, tk5.CREATOR);
                    }
                }

                zq2.v(parcel, end);
                return new sk5(list);
            }
            case 11: {
                int end = zq2.V(parcel);
                // longValue starts at -1 rather than 0, so a parcel with no field 3 yields -1.
                long longValue = -1L;
                String text = null;
                int number = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) == 1) {
                        text = zq2.s(parcel, header);
                    }
                    else if(((char)header) == 2) {
                        number = zq2.I(parcel, header);
                    }
                    else if(((char)header) != 3) {
                        zq2.P(parcel, header);
                    }
                    else {
                        longValue = zq2.J(parcel, header);
                    }
                }

                zq2.v(parcel, end);
                // The constructor takes (number, longValue, text), which differs from field order:
                // 1 is text, 2 the int, 3 the long.
                return new xe1(number, longValue, text);
            }
            case 8: {
                int end = zq2.V(parcel);
                boolean flag = false;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) != 1) {
                        zq2.P(parcel, header);
                    }
                    else {
                        // Field 1 is the only field kept; a parcel without it gives ck5 false.
                        flag = zq2.H(parcel, header);
                    }
                }

                zq2.v(parcel, end);
                return new ck5(flag);
            }
            case 12: {
                int end = zq2.V(parcel);
                String text = null;
                int number = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) == 1) {
                        // Field 1 is the int and field 2 the text, and Scope takes them in the
                        // reverse order (text, number).
                        number = zq2.I(parcel, header);
                    }
                    else if(((char)header) != 2) {
                        zq2.P(parcel, header);
                    }
                    else {
                        text = zq2.s(parcel, header);
                    }
                }

                zq2.v(parcel, end);
                return new Scope(text, number);
            }
            case 13: {
                int end = zq2.V(parcel);
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                kh0 connectionResult = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields are 1 status code, 2 message, 3 PendingIntent and 4 kh0; both objects
                    // come through their CREATOR and stay null when absent.
                    if(((char)header) == 1) {
                        statusCode = zq2.I(parcel, header);
                    }
                    else if(((char)header) != 2) {
                        if(((char)header) != 3) {
                            if(((char)header) != 4) {
                                zq2.P(parcel, header);
                            }
                            else {
                                connectionResult = (kh0) zq2.r(parcel, header, kh0.CREATOR);
                            }
                        }
                        else {
                            pendingIntent = (PendingIntent) zq2.r(parcel, header, PendingIntent.CREATOR);
                        }
                    }
                    else {
                        statusMessage = zq2.s(parcel, header);
                    }
                }

                zq2.v(parcel, end);
                return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
            }
            case 10: {
                int end = zq2.V(parcel);
                // z defaults to true while the three ints default to 0, so a parcel lacking field
                // 4 still yields true.
                boolean z = true;
                int first = 0;
                int second = 0;
                int third = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) == 1) {
                        first = zq2.I(parcel, header);
                    }
                    else if(((char)header) == 2) {
                        second = zq2.I(parcel, header);
                    }
                    else if(((char)header) == 3) {
                        third = zq2.I(parcel, header);
                    }
                    else if(((char)header) != 4) {
                        zq2.P(parcel, header);
                    }
                    else {
                        z = zq2.H(parcel, header);
                    }
                }

                zq2.v(parcel, end);
                // Fields 1–3 map positionally to the first three arguments and field 4 to the
                // boolean.
                return new nd0(first, second, third, z);
            }
            case 14: {
                int end = zq2.V(parcel);
                byte[] bytes = null;
                boolean flag = false;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 1 is the flag and field 2 a byte array, which goes through ky5.o with
                    // its length only when present.
                    if(((char)header) == 1) {
                        flag = zq2.H(parcel, header);
                    }
                    else if(((char)header) != 2) {
                        zq2.P(parcel, header);
                    }
                    else {
                        bytes = zq2.q(parcel, header);
                    }
                }

                zq2.v(parcel, end);
                return new ly5(flag, (bytes == null ? null : ky5.o(bytes.length, bytes)));
            }
            case 15: {
                int end = zq2.V(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                String[] strArr = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // This layout has no field 1: fields 2–4 are byte arrays passed to pr
                    // unchanged, and field 5 is a string array.
                    if(((char)header) == 2) {
                        firstBytes = zq2.q(parcel, header);
                    }
                    else if(((char)header) == 3) {
                        secondBytes = zq2.q(parcel, header);
                    }
                    else if(((char)header) == 4) {
                        thirdBytes = zq2.q(parcel, header);
                    }
                    else if(((char)header) != 5) {
                        zq2.P(parcel, header);
                    }
                    else {
                        int size = zq2.K(parcel, header);
                        int start = parcel.dataPosition();
                        // As in kind 1, a zero size leaves the array null, and a non-zero size
                        // ends with the position reset to start + size.
                        if(size == 0) {
                            strArr = null;
                        }
                        else {
                            strArr = parcel.createStringArray();
                            parcel.setDataPosition(start + size);
                        }
                    }
                }

                zq2.v(parcel, end);
                return new pr(firstBytes, secondBytes, thirdBytes, strArr);
            }
            case 16: {
                int end = zq2.V(parcel);
                String text = null;
                int first = 0;
                int second = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 2 fills first, 3 text and 4 second, and qr receives them as (first,
                    // second, text).
                    if(((char)header) == 2) {
                        first = zq2.I(parcel, header);
                    }
                    else if(((char)header) == 3) {
                        text = zq2.s(parcel, header);
                    }
                    else if(((char)header) != 4) {
                        zq2.P(parcel, header);
                    }
                    else {
                        second = zq2.I(parcel, header);
                    }
                }

                zq2.v(parcel, end);
                return new qr(first, second, text);
            }
            case 17: {
                int end = zq2.V(parcel);
                Boolean flag = null;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)header) {
                        case 2: {
                            firstText = zq2.s(parcel, header);
                            continue;
                        }
                        case 3: {
                            // Field 3 is a three-state Boolean: size 0 gives null, otherwise one
                            // int is read after zq2.W and any non-zero value is TRUE, so 2 gives
                            // TRUE and 0 gives FALSE.
                            int size = zq2.K(parcel, header);
                            if(size == 0) {
                                flag = null;
                                continue;
                            }

                            zq2.W(parcel, size, 4);
                            flag = Boolean.valueOf((parcel.readInt() != 0));
                            continue;
                        }
                        case 4: {
                            secondText = zq2.s(parcel, header);
                            continue;
                        }
                        case 5: {
                            thirdText = zq2.s(parcel, header);
                            continue;
                        }
                        default: {
                            zq2.P(parcel, header);
                            break;
                        }
                    }
                }

                zq2.v(parcel, end);
                // sr receives fields 2, 3, 4 and 5 in that order, with any missing one left null.
                return new sr(firstText, flag, secondText, thirdText);
            }
            case 18: {
                // A single int is read and mapped through t10.a; an s10 becomes a
                // RuntimeException.
                int value = parcel.readInt();
                try {
                    return t10.a(value);
                }
                catch(s10 e) {
                    throw new RuntimeException(((Throwable)e));
                }
            }
            case 19: {
                int end = zq2.V(parcel);
                ArrayList list = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if(((char)header) != 1) {
                        zq2.P(parcel, header);
                    }
                    else {
                        // Field 1 is a list built with kz5.CREATOR; without it mz5 receives null.
                        list = zq2.u(parcel, header, kz5.CREATOR);
                    }
                }

                zq2.v(parcel, end);
                return new mz5(list);
            }
            default: {
                // Any other kind reads one int for ya1.a and, unlike the other converting cases,
                // rethrows wa1 as IllegalArgumentException.
                int value = parcel.readInt();
                try {
                    return ya1.a(value);
                }
                catch(wa1 e) {
                    throw new IllegalArgumentException(((Throwable)e));
                }
            }
        }
    }
}
