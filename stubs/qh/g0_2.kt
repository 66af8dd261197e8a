// Stand-in for the block of WorkForegroundUpdater.setForegroundAsync under its lost name (kind 3): hands the
// worker's ForegroundInfo on to the real ForegroundUpdater and gives back its future.
package qh

import android.content.Context
import androidx.work.ForegroundInfo
import java.util.UUID

class g0_2(
    private val updater: ra.k_2,
    private val id: UUID,
    private val foregroundInfo: ForegroundInfo,
    private val context: Context,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        3 -> updater.real.setForegroundAsync(context, id, foregroundInfo)
        else -> throw UnsupportedOperationException("qh.g0_2 kind $kind")
    }
}
