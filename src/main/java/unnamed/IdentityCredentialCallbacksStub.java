/*
 * Binder callback stub that holds a kind byte and an f45 callback, and registers itself under the
 * identity-credential callbacks descriptor, so lookups for that descriptor in this process return
 * this object.
 */
package unnamed;

import android.os.IInterface;

public final class IdentityCredentialCallbacksStub extends xt5 implements IInterface {
    public final byte kind;
    public final f45 callback;

    public IdentityCredentialCallbacksStub(f45 callback, byte b) {
        super();
        this.kind = b;
        this.callback = callback;
        attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
