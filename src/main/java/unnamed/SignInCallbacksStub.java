/*
 * Binder stub that receives sign-in callback transactions and forwards a parcelled Status to the
 * stored pending result. The variant decides which single status transaction this instance
 * accepts: 0 handles code 102 and 1 handles code 103. The other of those two codes throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbacksStub extends StubBase implements IInterface {
    public final byte variant;

    public final SignInCallback callback;

    public SignInCallbacksStub(SignInCallback callback, byte variant) {
        // The descriptor string names the callback interface for the binder base class.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", (byte) 1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        BasePendingResult pr = this.callback;
        byte variant = this.variant;
        switch (code) {
            case 101:
                // Fields are read in the order the caller wrote them, account then status, and
                // only then is enforceNoDataAvail called on the parcel.
                GoogleSignInAccount acc = (GoogleSignInAccount) ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
                Status st = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                RuntimeHelpers.unsupported();
                return false;
            case 102:
                Status st2 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);

                switch (variant) {
                    case 0:
                        // Delivers the status to the pending result, then writes an empty success
                        // header into the reply.
                        pr.e(st2);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            case 103:
                Status st3 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);

                switch (variant) {
                    case 1:
                        pr.e(st3);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            default:
                // Unknown codes return false, which tells Binder the transaction was not handled.
                return false;
        }
    }
}
