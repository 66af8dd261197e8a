// Stand-in for a lost-name report of a broken expectation (the overlapping animateToZero call): it is logged, and the
// caller goes on.
package app.log

import android.util.Log

object LogSink {
    @JvmStatic
    fun report(message: String) {
        Log.e("Compose", message)
    }
}
