// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under an invented readable name: INSTANCE is the
// library's Dispatchers.IO.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultIoScheduler {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private DefaultIoScheduler() {
    }
}
