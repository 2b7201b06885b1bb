/*
 * Parcelable wrapping one token string. Equality and hash depend only on the token, and
 * writeToParcel stores it as field 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TokenParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new TypedParcelCreator((byte) 29);

    public final String token;

    public TokenParcel(String token) {
        Validators.checkNotNull(token);
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenParcel)) {
            return false;
        }
        TokenParcel other = (TokenParcel) obj;
        return this.token.equals(other.token);
    }

    @Override
    public final int hashCode() {
        // The hash of a one-element array, so equal tokens give equal hashes, as equals requires.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.token);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
