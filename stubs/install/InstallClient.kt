package install

import android.content.Context
import com.google.android.gms.common.api.internal.b0_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import installcalls.AvailabilityCall
import installresult.AvailabilityResponse

/**
 * Stand-in for Play services' module-install client: [doRead] runs a built availability call against the
 * modules present on this device ([installedModules]).
 */
class InstallClient(
    val context: Context,
    val activity: Any?,
    val api: Any?,
    val options: Any?,
    val settings: Any?,
) {
    /** Runs [call] (its block is an [AvailabilityCall]) and hands back its answer. */
    fun doRead(call: b0_2): Task<AvailabilityResponse> {
        val source = TaskCompletionSource<AvailabilityResponse>()
        val block = call.c as AvailabilityCall
        runCatching { block.execute(this, source) }.onFailure { source.trySetException(Exception(it)) }
        return source.task
    }

    companion object {
        /** The module-install API's key. */
        @JvmField
        val API: Any = "ModuleInstall.API"

        /** The optional modules installed here (none unless a module is added). */
        @JvmStatic
        val installedModules: MutableSet<Any> = java.util.Collections.synchronizedSet(mutableSetOf())
    }
}
