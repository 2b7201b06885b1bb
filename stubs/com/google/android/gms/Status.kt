// Stand-in for Play services' Status and Scope (com.google.android.gms.common.api), as the app's
// shrunk copy of them has them: the copy's creator (TypedParcelCreator kinds 12 and 13) builds
// them with constructors that the served play-services-basement keeps private, so they are plain
// parcelables here, written in the safe-parcel layout that creator reads.
package com.google.android.gms.common.api

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelWriter
import unnamed.TypedParcelCreator
import unnamed.kh0

class Status(@JvmField val statusCode: Int, @JvmField val statusMessage: String?, @JvmField val pendingIntent: PendingIntent?,
             @JvmField val connectionResult: kh0?) : Parcelable {
    fun isSuccess() = statusCode <= 0

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val start = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeHeader(out, 1, 4)
        out.writeInt(statusCode)
        ParcelWriter.writeString(out, 2, statusMessage)
        ParcelWriter.writeParcelable(out, 3, pendingIntent, flags)
        ParcelWriter.writeParcelable(out, 4, connectionResult, flags)
        ParcelWriter.finishObjectHeader(out, start)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = TypedParcelCreator(13) as Parcelable.Creator<Status>
    }
}

class Scope(@JvmField val scopeUri: String?, @JvmField val version: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val start = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeHeader(out, 1, 4)
        out.writeInt(version)
        ParcelWriter.writeString(out, 2, scopeUri)
        ParcelWriter.finishObjectHeader(out, start)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = TypedParcelCreator(12) as Parcelable.Creator<Scope>
    }
    /** The scope's URI as the shrunk copy names it (DescriptorComparator kind 7 orders scopes by it). */
    @JvmField val m: String = scopeUri ?: ""
}
