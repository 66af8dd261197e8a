package continuations

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import installresult.AvailabilityResponse
import scanerrors.ScanException
import scanner.ScannerClient

/** Stand-in for the code scanner's start step (Play services): once its module is present, scans; else fails (200). */
class ScanContinuation(val client: ScannerClient, val kind: Int) : SuccessContinuation<AvailabilityResponse, Any> {
    override fun then(response: AvailabilityResponse): Task<Any> =
        if (response.areModulesAvailable) {
            client.startScan()
        } else {
            Tasks.forException(ScanException("Waiting for the Barcode UI module to be downloaded.", 200))
        }
}
