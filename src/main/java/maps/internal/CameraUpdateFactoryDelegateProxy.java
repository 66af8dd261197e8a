/*
 * Binder proxy for the camera update factory, typed so MapCreatorProxy can return it.
 */
package maps.internal;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class CameraUpdateFactoryDelegateProxy extends zza {
    public CameraUpdateFactoryDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
