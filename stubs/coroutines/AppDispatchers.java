// Stand-in for kotlinx.coroutines' Dispatchers under an invented readable name: main is the library's
// Dispatchers.Main, background its Dispatchers.Default.
package coroutines;

import kotlinx.coroutines.Dispatchers;
import scheduling.DispatcherContext;

public final class AppDispatchers {
    public static final DispatcherContext main = new DispatcherContext(Dispatchers.getMain());
    // Dispatchers.Default
    public static final DispatcherContext background = new DispatcherContext(Dispatchers.getDefault());

    private AppDispatchers() {
    }
}
