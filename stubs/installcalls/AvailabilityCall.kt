package installcalls

import com.google.android.gms.tasks.TaskCompletionSource
import install.FeatureRequest
import install.InstallClient
import installresult.AvailabilityResponse

/** Stand-in for Play services' module-availability call: whether every module of [request] is installed. */
class AvailabilityCall(val client: InstallClient, val request: FeatureRequest) {
    fun execute(client: InstallClient, source: TaskCompletionSource<AvailabilityResponse>) {
        val available = request.apis.all { it in InstallClient.installedModules }
        source.setResult(AvailabilityResponse(0, available))
    }
}
