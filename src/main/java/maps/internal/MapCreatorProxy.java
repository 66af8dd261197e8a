/*
 * Client-side binder proxy that asks a remote map creator for a camera update factory or a map
 * view. Each call runs a numbered transaction, reads a strong binder from the reply, and wraps it
 * in a typed proxy. It reuses an in-process object when one is found.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.GoogleMapOptions;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class MapCreatorProxy extends zza {
    public MapCreatorProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final CameraUpdateFactoryDelegateProxy getCameraUpdateFactory() throws android.os.RemoteException {
        CameraUpdateFactoryDelegateProxy proxy;
        // zzJ is called with code 4 and the parcel from zza(), and its result is read as the
        // reply. This call adds no arguments.
        Parcel reply = zzJ(4, zza());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply yields a null proxy rather than an error.
        if (readStrongBinder == null) {
            proxy = null;
        } else {
            // Reuse the local implementation when the binder lives in this process.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            // If queryLocalInterface returns an object of this proxy type, it is used directly
            // instead of wrapping the binder again.
            if (queryLocalInterface instanceof CameraUpdateFactoryDelegateProxy) {
                proxy = (CameraUpdateFactoryDelegateProxy) queryLocalInterface;
            } else {
                proxy = new CameraUpdateFactoryDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            }
        }
        // The reply is recycled only after the binder has been read. The returned proxy holds the
        // binder, not the parcel.
        reply.recycle();
        return proxy;
    }

    public final MapViewDelegateProxy createMapView(ObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions) throws android.os.RemoteException {
        MapViewDelegateProxy proxy;
        Parcel data = zza();
        // The wrapper is written before the options. The receiving side must read them in this
        // same order, because a parcel is read sequentially.
        zzc.zzg(data, objectWrapper);
        zzc.zze(data, googleMapOptions);
        // Transaction code 3 selects map view creation, as opposed to code 4 used for the camera
        // factory.
        Parcel reply = zzJ(3, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            proxy = null;
        } else {
            // Reuse the local implementation when the binder lives in this process.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
            if (queryLocalInterface instanceof MapViewDelegateProxy) {
                proxy = (MapViewDelegateProxy) queryLocalInterface;
            } else {
                proxy = new MapViewDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
            }
        }
        reply.recycle();
        return proxy;
    }
}
