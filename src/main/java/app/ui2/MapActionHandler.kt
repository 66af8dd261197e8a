/*
 * Dispatches a two-argument call on kind to one of thirty branches. Most branches cast the
 * receiver to a map node (xf.m_2) or a marker node (xf.e1_2). They then either pass the argument
 * to the Google Maps delegate held by that node or store it as a function on the node. The other
 * branches read values out of state holders, gather five state fields into one result, or call
 * u0.g_2.d with the composer. Every delegate call rethrows RemoteException as a5.w_2, and every
 * branch from 9 onward returns ki.q_2.a.
 */
package app.ui2

import android.os.RemoteException
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.solleza.strengthbuilder.model.DirectMessage
import app.store.b7_2
import app.store.c7_2

/**
 * Two-argument lambda whose behaviour is chosen by [kind]: saver/key lookups,
 * map property updates and marker property updates.
 */
class MapActionHandler(val kind: Int, tag: Byte) : xi.e_2 {

    // This overload always selects variant 18; its argument is ignored.
    constructor(ignored: Int) : this(18, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, arg: Any?): Any? {
        // The receiver and argument must have the types each branch casts to; otherwise the call
        // throws ClassCastException before any delegate is touched.
        when (kind) {
            0 -> {
                // The receiver is cast only as a type check; the result comes from the message
                // alone.
                receiver as Int
                val message = arg as DirectMessage
                return message.id
            }
            1 -> {
                // In variants 1, 2, 7 and 8 the p1.b_2 receiver is only cast, never read; arg
                // alone supplies the result.
                receiver as p1.b_2
                return (arg as t.s1_2).a.f()
            }
            2 -> {
                receiver as p1.b_2
                // The slots are filled in a fixed order: state.b(), the e field of the value,
                // range.a, range.b, then state.a(). Reordering them changes what li.m_2.o0
                // receives.
                val values = arrayOfNulls<Any>(5)
                val state = arg as x0.y2_2
                values[0] = state.b()
                values[1] = (state.e.value as y0.y_2).e
                val range = state.a
                values[2] = range.a
                values[3] = range.b
                values[4] = state.a()
                return li.m_2.o0(values)
            }
            // Variants 3 to 6 call one of four methods on a q2.o0_2 receiver with the Int argument
            // and return the result unchanged.
            3 -> return (receiver as q2.o0_2).f0(arg as Int)
            4 -> return (receiver as q2.o0_2).J(arg as Int)
            5 -> return (receiver as q2.o0_2).c(arg as Int)
            6 -> return (receiver as q2.o0_2).B(arg as Int)
            7 -> {
                receiver as p1.b_2
                // Casts the value currently held in arg.c.g to c7_2; a value of any other type
                // throws ClassCastException.
                return ((arg as b7_2).c.g as c1.r1_2).value as c7_2
            }
            8 -> {
                receiver as p1.b_2
                val state = arg as xf.g_2
                // Returns whatever CameraPosition the state's c holder contains at the moment of
                // the call.
                return state.c.value as CameraPosition
            }
            9 -> {
                val node = receiver as xf.m_2
                val map = node.a
                try {
                    // Variants 9 to 17 share one pattern: take the map from node.a, make a single
                    // call on map.a with the cast argument, and rethrow any RemoteException as
                    // a5.w_2.
                    map.a.zzv(md.b_2(arg))
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            10 -> {
                val node = receiver as xf.m_2
                val enabled = arg as Boolean
                val map = node.a
                try {
                    map.a.zzw(enabled)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            11 -> {
                val node = receiver as xf.m_2
                val amount = arg as Float
                val map = node.a
                try {
                    map.a.zzx(amount)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            12 -> {
                val node = receiver as xf.m_2
                // Only stores the function in node.b; nothing is sent to the map delegate.
                node.b = arg as xi.c_2
                return ki.q_2.a
            }
            13 -> {
                val node = receiver as xf.m_2
                val position = arg as LatLng
                val map = node.a
                try {
                    map.a.zzo(position)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            14 -> {
                val node = receiver as xf.m_2
                val enabled = arg as Boolean
                val map = node.a
                try {
                    map.a.zzp(enabled)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            15 -> {
                val node = receiver as xf.m_2
                val amount = arg as Double
                val map = node.a
                try {
                    map.a.zzr(amount)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            16 -> {
                val node = receiver as xf.m_2
                // A null list is handed to zzt unchanged.
                val list = arg as List<Nothing>?
                val map = node.a
                try {
                    map.a.zzt(list)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            17 -> {
                val node = receiver as xf.m_2
                val amount = arg as Float
                val map = node.a
                try {
                    map.a.zzu(amount)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            18 -> {
                val composer = receiver as c1.m0_2
                arg as Int
                // The Int argument is cast but unused, and c1.u_2.M(1) is passed whatever its
                // value.
                u0.g_2.d(c1.u_2.M(1), composer)
                return ki.q_2.a
            }
            19 -> {
                val node = receiver as xf.e1_2
                val icon = arg as wd.b_2?
                val delegate: zzah = node.b.a
                try {
                    // A null icon clears the delegate with zzt(null); otherwise the icon's a field
                    // is passed.
                    if (icon == null) {
                        delegate.zzt(null)
                    } else {
                        delegate.zzt(icon.a)
                    }
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            20 -> {
                val node = receiver as xf.e1_2
                val offset = arg as y1.b_2
                val marker = node.b
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                val x = Float.fromBits((offset.a shr 32).toInt())
                // For example, bits 0x3F000000_3F800000 give x = 0.5f from the high word
                // 0x3F000000 and y = 1.0f from the low word 0x3F800000.
                val y = Float.fromBits((offset.a and 0xffffffffL).toInt())
                try {
                    marker.a.zzv(x, y)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            21 -> {
                val node = receiver as xf.e1_2
                val position = arg as LatLng
                val marker = node.b
                try {
                    marker.a.zzw(position)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            22 -> {
                val node = receiver as xf.e1_2
                val amount = arg as Float
                val marker = node.b
                try {
                    marker.a.zzx(amount)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            23 -> {
                val node = receiver as xf.e1_2
                val text = arg as String?
                val delegate: zzah = node.b.a
                try {
                    delegate.zzy(text)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                // After the text is set, zzD() is called only when zzH() returns true. Each of the
                // three calls rethrows RemoteException separately. Variant 25 repeats this
                // sequence after zzA.
                val shown = try {
                    delegate.zzH()
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                if (shown) {
                    try {
                        delegate.zzD()
                    } catch (e: RemoteException) {
                        throw a5.w_2(e)
                    }
                }
                return ki.q_2.a
            }
            24 -> {
                val node = receiver as xf.e1_2
                val marker = node.b
                try {
                    // As in variant 9, the raw argument is converted by md.b_2 before being passed
                    // to the delegate.
                    marker.a.zzz(md.b_2(arg))
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            25 -> {
                val node = receiver as xf.e1_2
                val text = arg as String?
                val delegate: zzah = node.b.a
                try {
                    delegate.zzA(text)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                val shown = try {
                    delegate.zzH()
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                if (shown) {
                    try {
                        delegate.zzD()
                    } catch (e: RemoteException) {
                        throw a5.w_2(e)
                    }
                }
                return ki.q_2.a
            }
            26 -> {
                val node = receiver as xf.e1_2
                val enabled = arg as Boolean
                val marker = node.b
                try {
                    marker.a.zzB(enabled)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            27 -> {
                val node = receiver as xf.e1_2
                val amount = arg as Float
                val marker = node.b
                try {
                    marker.a.zzC(amount)
                } catch (e: RemoteException) {
                    throw a5.w_2(e)
                }
                return ki.q_2.a
            }
            28 -> {
                val node = receiver as xf.e1_2
                // Variant 28 stores its function in node.d and the final branch stores one in
                // node.e; neither calls the marker delegate.
                node.d = arg as xi.c_2
                return ki.q_2.a
            }
            else -> {
                // Any kind above 28, or any negative kind, reaches this branch.
                val node = receiver as xf.e1_2
                node.e = arg as xi.c_2
                return ki.q_2.a
            }
        }
    }
}
