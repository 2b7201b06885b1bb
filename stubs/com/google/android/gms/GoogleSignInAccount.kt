// Stand-in for Play services' GoogleSignInAccount (com.google.android.gms.auth.api.signin; the
// sign-in service is not rebuilt): a signed-in account's id and e-mail, parcelled in the
// safe-parcel layout.
package com.google.android.gms.auth.api.signin

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelWriter
import unnamed.zq2

class GoogleSignInAccount(@JvmField val id: String?, @JvmField val email: String?) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes only the id (field 2) and e-mail (field 4); the Play services class also writes its
     * version code, ID token, names, photo URL and scopes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val start = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeString(out, 2, id)
        ParcelWriter.writeString(out, 4, email)
        ParcelWriter.finishObjectHeader(out, start)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<GoogleSignInAccount> {
            override fun createFromParcel(parcel: Parcel): GoogleSignInAccount {
                val end = zq2.V(parcel)
                var id: String? = null
                var email: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> id = zq2.s(parcel, header)
                        4 -> email = zq2.s(parcel, header)
                        else -> zq2.P(parcel, header)
                    }
                }
                zq2.v(parcel, end)
                return GoogleSignInAccount(id, email)
            }

            override fun newArray(size: Int) = arrayOfNulls<GoogleSignInAccount>(size)
        }
    }
}
