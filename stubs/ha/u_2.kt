// Stand-in for WorkManager's ListenableWorker under its lost name: holds the real worker; a() =
// getForegroundInfoAsync(), b = its WorkerParameters as the decompiled code reads them (b.a = the work id).
package ha

import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID

class u_2(@JvmField val real: ListenableWorker) {
    @JvmField
    val b: Parameters = Parameters(real.id)

    fun a(): ListenableFuture<ForegroundInfo> = real.foregroundInfoAsync

    /** WorkerParameters: a = the work id. */
    class Parameters(@JvmField val a: UUID)
}
