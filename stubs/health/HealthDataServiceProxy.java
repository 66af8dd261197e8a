// Stand-in for Health Connect client's IHealthDataService.Stub.Proxy under a readable name: the remote binder.
package health;

import android.os.IBinder;

public class HealthDataServiceProxy implements HealthDataService {
    public final IBinder remote;

    public HealthDataServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
