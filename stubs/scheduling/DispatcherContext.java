// Stand-in for kotlinx.coroutines' MainCoroutineDispatcher under an invented readable name: holds the real
// dispatcher (real), which CoroutineUtils.launch hands on to.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherContext {
    public final CoroutineDispatcher real;

    public DispatcherContext(CoroutineDispatcher real) {
        this.real = real;
    }
}
