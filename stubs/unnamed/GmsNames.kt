// Stand-ins for Play services' internals (the safe-parcel writer, parcelable base, binder stub
// bases, sign-in result, and the FIDO and identity parcelables that the app's shrunk creator
// TypedParcelCreator builds) under the R8 and invented names that the app's copies of
// them use (AccountRequest, TokenParcel, TypedParcelCreator, SignInCallbacksStub,
// IdentityCredentialCallbacksStub). Sign-in itself is not rebuilt; the parcelables are plain
// holders of the fields their creator reads. SafeParcelReader is zq2 (compose/Material.kt).
package unnamed

import android.os.Binder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult

/** SafeParcelWriter: a field is a header (id and size) and its value; an object is a header whose
 *  size is filled in when it is finished. */
object ParcelWriter {
    @JvmStatic fun writeHeader(out: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            out.writeInt(id or -0x10000)
            out.writeInt(size)
        } else {
            out.writeInt((size shl 16) or id)
        }
    }

    @JvmStatic fun beginObjectHeader(out: Parcel, id: Int): Int {
        out.writeInt(id or -0x10000)
        out.writeInt(0)
        return out.dataPosition()
    }

    @JvmStatic fun finishObjectHeader(out: Parcel, start: Int) {
        val end = out.dataPosition()
        out.setDataPosition(start - 4)
        out.writeInt(end - start)
        out.setDataPosition(end)
    }

    @JvmStatic fun writeString(out: Parcel, id: Int, value: String?) {
        if (value == null) return
        val start = beginObjectHeader(out, id)
        out.writeString(value)
        finishObjectHeader(out, start)
    }

    @JvmStatic fun writeParcelable(out: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value == null) return
        val start = beginObjectHeader(out, id)
        value.writeToParcel(out, flags)
        finishObjectHeader(out, start)
    }
}

/** AbstractSafeParcelable. */
abstract class SafeParcelableBase : Parcelable {
    override fun describeContents() = 0
}

object Validators {
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")
}

/** A binder call's parcel reads (zac's readParcelable, enforceNoDataAvail). */
object ParcelUtils {
    @JvmStatic fun readParcelable(data: Parcel, creator: Parcelable.Creator<*>): Any? = if (data.readInt() == 0) null else creator.createFromParcel(data)
    @JvmStatic fun enforceNoDataAvail(data: Parcel) {
        val left = data.dataAvail()
        if (left > 0) throw android.os.BadParcelableException("Parcel data not fully consumed, unread size: $left")
    }
}

/** A binder stub (the local side of an AIDL interface). */
open class xt5 : Binder(), IInterface {
    override fun asBinder() = this
}

/** A binder stub for [descriptor] that hands each call to the three-argument onTransact. */
abstract class StubBase(private val descriptor: String, kind: Byte) : xt5() {
    init {
        attachInterface(this, descriptor)
    }

    abstract fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) return true
        } else {
            data.enforceInterface(descriptor)
        }
        return onTransact(code, data, reply!!)
    }
}

/** The identity-credentials callback a stub reports to. */
interface f45

/** The pending sign-in result a callbacks stub sets. */
class SignInCallback : BasePendingResult<Status>()

// --- The parcelables of TypedParcelCreator's kinds ---
/** zzgx: an immutable byte string. */
class ky5(@JvmField val bytes: ByteArray) {
    companion object { @JvmStatic fun o(length: Int, bytes: ByteArray) = ky5(bytes.copyOf(length)) }
}

class bw5(@JvmField val first: ky5?, @JvmField val second: ky5?, @JvmField val third: ky5?, @JvmField val number: Int)
class ew5(@JvmField val values: Array<ByteArray?>?)
class v14(@JvmField val first: String?, @JvmField val second: String?, @JvmField val bytes: ByteArray?, @JvmField val pr: pr?,
          @JvmField val or: or?, @JvmField val qr: qr?, @JvmField val mr: mr?, @JvmField val last: String?)
class a24(@JvmField val text: String?, @JvmField val number: Int?)
class ck5(@JvmField val flag: Boolean)
class sk5(@JvmField val list: java.util.ArrayList<*>?)
class nd0(@JvmField val first: Int, @JvmField val second: Int, @JvmField val third: Int, @JvmField val flag: Boolean)
class xe1(@JvmField val number: Int, @JvmField val longValue: Long, @JvmField val text: String?)
class ly5(@JvmField val flag: Boolean, @JvmField val bytes: ky5?)
class pr(@JvmField val first: ByteArray?, @JvmField val second: ByteArray?, @JvmField val third: ByteArray?, @JvmField val strings: Array<String?>?) {
    companion object { @JvmField val CREATOR: Parcelable.Creator<*> = TypedParcelCreator(15) }
}
class qr(@JvmField val first: Int, @JvmField val second: Int, @JvmField val text: String?) {
    companion object { @JvmField val CREATOR: Parcelable.Creator<*> = TypedParcelCreator(16) }
}
class sr(@JvmField val first: String?, @JvmField val flag: Boolean?, @JvmField val second: String?, @JvmField val third: String?)
class mz5(@JvmField val list: java.util.ArrayList<*>?)

/** Parcelables whose creators lie outside the copy: each reads past its object. */
open class OpaqueParcel : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = ParcelWriter.finishObjectHeader(out, ParcelWriter.beginObjectHeader(out, 20293))
}
class OpaqueCreator<T : OpaqueParcel>(private val make: () -> T) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = make().also { parcel.setDataPosition(zq2.V(parcel)) }
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayOfNulls<OpaqueParcel>(size) as Array<T>
}
class or : OpaqueParcel() { companion object { @JvmField val CREATOR = OpaqueCreator(::or) } }
class mr : OpaqueParcel() { companion object { @JvmField val CREATOR = OpaqueCreator(::mr) } }
class tk5 : OpaqueParcel() { companion object { @JvmField val CREATOR = OpaqueCreator(::tk5) } }
class kz5 : OpaqueParcel() { companion object { @JvmField val CREATOR = OpaqueCreator(::kz5) } }
/** ConnectionResult. */
class kh0 : OpaqueParcel() { companion object { @JvmField val CREATOR = OpaqueCreator(::kh0) } }

/** Values read by name or code. The real ones refuse names and codes outside their lists with
 *  these exceptions; those lists are not known here, so every value is taken. */
class c24(value: String) : Exception(value)
class d24 private constructor(@JvmField val value: String) { companion object { @JvmStatic @Throws(c24::class) fun a(value: String) = d24(value) } }
class xa4(value: String) : Exception(value)
class ya4 private constructor(@JvmField val value: String) { companion object { @JvmStatic @Throws(xa4::class) fun a(value: String) = ya4(value) } }
class ca5(value: String) : Exception(value)
class ba5 private constructor(@JvmField val value: String) { companion object { @JvmStatic @Throws(ca5::class) fun a(value: String) = ba5(value) } }
class so(value: String) : Exception(value)
class to private constructor(@JvmField val value: String) { companion object { @JvmStatic @Throws(so::class) fun a(value: String) = to(value) } }
class s10(value: Int) : Exception(value.toString())
class t10 private constructor(@JvmField val value: Int) { companion object { @JvmStatic @Throws(s10::class) fun a(value: Int) = t10(value) } }
class wa1(value: Int) : Exception(value.toString())
class ya1 private constructor(@JvmField val code: Int) { companion object { @JvmStatic @Throws(wa1::class) fun a(value: Int) = ya1(value) } }

/** Kotlin's runtime helpers under the merged name: unsupported() is an unsupported call's throw;
 *  as a type it is the marker a default constructor takes. */
class RuntimeHelpers private constructor() {
    companion object { @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException() }
}
