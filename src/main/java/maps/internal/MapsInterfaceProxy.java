/*
 * Typed binder proxy that only forwards its binder and descriptor to zza.
 */
package maps.internal;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class MapsInterfaceProxy extends zza {
    public MapsInterfaceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
