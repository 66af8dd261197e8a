// Stand-in for an ads banner's model under an invented readable name: its loader, whether ads are personalized and the
// load status. No ad network is reachable here: the loader always fails, so the status becomes FAILED.
package banner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import media.RequestStatus

open class BannerModel(@JvmField val personalized: Boolean = false) {
    val loader = Loader()
    val status: MutableState<RequestStatus?> = mutableStateOf(null)

    /** A loaded ad: its unit id and format. */
    class Loaded(val unitId: String, val type: BannerType)

    class Loader {
        fun load(unitId: String, type: BannerType, personalized: Boolean): Result<Loaded> =
            Result.failure(IllegalStateException("no ad network"))
    }
}
