package app.walks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.user.WalkViewModel
import com.solleza.strengthbuilder.model.WalkSession

/** A saved walk's line in the form its decompiled caller (profile2.DispatchLambda kind 3) calls it. */
@Suppress("UNCHECKED_CAST")
object WalkScreensKt {
    /** [session]'s steps and distance, marked when in [selected]; a tap hands it to [onSelect]. */
    @JvmStatic
    fun WalkSummary(viewModel: WalkViewModel, selected: Set<*>, session: WalkSession, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        show(composer) {
            Column(Modifier.clickable { (onSelect as (WalkSession) -> Any?).invoke(session) }) {
                Text((if (session.id in selected) "\u2713 " else "") + "${session.steps} steps")
                Text("%.2f km".format(session.distanceMeters / 1000f))
            }
        }

    private fun show(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
