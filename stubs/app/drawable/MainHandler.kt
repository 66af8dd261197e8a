package app.drawable

import android.os.Handler
import android.os.Looper

/** Stand-in for the drawable painter's main-thread Handler (a library internal): The main thread's Handler, made at first use; drawables schedule their frames on it. */
object MainHandler {
    @JvmField
    val handler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
}
