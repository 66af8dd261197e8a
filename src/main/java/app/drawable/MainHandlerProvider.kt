/*
 * Supplies a new Handler bound to the main looper on every invocation.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
