/*
 * Typed binder proxy for a map view delegate, returned by MapCreatorProxy.createMapView.
 */
package maps.internal;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class MapViewDelegateProxy extends zza {
    public MapViewDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
