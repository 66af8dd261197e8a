// Stand-in for the Maps SDK's ICreator binder proxy under its lost name (a com.google.android.gms.internal.maps.zza
// whose protected helpers the decompiled callers reach): zza() starts a request parcel with the interface token,
// zzJ() transacts and returns the reply, zzc() transacts without one. It talks to whatever binder it wraps.
package vd

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class e_2(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun zza(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun zzJ(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }

    fun zzc(code: Int, data: Parcel) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
