// Stand-in for androidx.work.Constraints under an invented readable name: the network request work requires, or null.
package core;

import android.net.NetworkRequest;

public class Constraints {
    private final NetworkRequest requiredNetworkRequest;

    public Constraints() {
        this(null);
    }

    public Constraints(NetworkRequest requiredNetworkRequest) {
        this.requiredNetworkRequest = requiredNetworkRequest;
    }

    public NetworkRequest getRequiredNetworkRequest() {
        return requiredNetworkRequest;
    }

    public NetworkRequest requiredNetwork() {
        return requiredNetworkRequest;
    }
}
