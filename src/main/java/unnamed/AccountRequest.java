/*
 * Immutable parcelable holding a version, a platform Account, an int flags field and a
 * GoogleSignInAccount. writeToParcel writes them as numbered fields between an object header and
 * its closing call.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new TypedParcelCreator((byte) 20);

    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel out, int parcelFlags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // Each int field gets a header with its field number and size 4, the byte count of one
        // int. The two Parcelable fields go through writeParcelable under field numbers 2 and 4.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(version);
        ParcelWriter.writeParcelable(out, 2, account, parcelFlags);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.flags);
        ParcelWriter.writeParcelable(out, 4, signInAccount, parcelFlags);
        // Must come last: it takes the position returned by beginObjectHeader, so every field
        // written in between belongs to this object.
        ParcelWriter.finishObjectHeader(out, start);
    }
}
