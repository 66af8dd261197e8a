package scanner

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import scanoptions.ScanOptions

/**
 * Stand-in for Play services' code scanner (a device): [startScan] hands back a task that completes with the
 * scanned code's raw value once one is delivered ([deliver]), or fails when the scan is cancelled ([cancel]).
 */
class ScannerClient(context: Context, val options: ScanOptions) {
    val context: Context = context.applicationContext ?: context

    /** Records a failed scan start: when (elapsed and wall clock) and the error code. */
    fun logFailure(elapsedRealtime: Long, wallTime: Long, code: Int) {
        lastFailure = code
        Log.w("ScannerClient", "scan failed with code $code at $wallTime (elapsed $elapsedRealtime)")
    }

    /** Starts a scan; only the latest scan waits for a result. */
    fun startScan(): Task<Any> {
        val source = TaskCompletionSource<Any>()
        pending = source
        return source.task
    }

    companion object {
        @Volatile
        private var pending: TaskCompletionSource<Any>? = null

        /** The error code of the last failed scan start, 0 if none. */
        @Volatile
        @JvmStatic
        var lastFailure: Int = 0
            private set

        /** Completes the running scan with [rawValue]; false when no scan is running. */
        @JvmStatic
        fun deliver(rawValue: String): Boolean = pending?.trySetResult(rawValue).also { pending = null } ?: false

        /** Cancels the running scan. */
        @JvmStatic
        fun cancel() {
            pending?.trySetException(scanerrors.ScanException("Scan cancelled", 201))
            pending = null
        }
    }
}
