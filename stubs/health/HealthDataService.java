// Stand-in for Health Connect client's IHealthDataService (AIDL) under a readable name.
package health;

import android.os.IInterface;

public interface HealthDataService extends IInterface {
}
