/*
 * Acts on the share style picked for a walk. Badge shares a walk image, Gpx exports the walk as
 * GPX, and ShareCard stores a value into `sessionState` for the share-card view. The style sheet
 * is then closed through `sheetVisible`.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.export.WalkStyle
import app.maps.util.IconsAndExport
import app.maps.util.WalkImages
import com.solleza.strengthbuilder.model.WalkSession

/**
 * Runs the share action picked for a walk; [kind] decides what the share-card state receives
 * and how the style sheet is dismissed.
 */

class WalkStyleHandler(
    private val context: Context,
    private val walkSession: WalkSession,
    private val sessionState: MutableState<Any?>,
    private val sheetVisible: MutableState<Any?>,
    private val kind: Int,
) : (WalkStyle) -> Unit {
    override fun invoke(p1: WalkStyle) {
        val style = p1
        // With kind 0, the walk session itself goes into `sessionState` and the sheet state is
        // cleared to null. Any other kind stores true and sets the sheet state to false, so
        // whatever reads these states must expect the matching value type.
        when (kind) {
            0 -> {
                when (style) {
                    WalkStyle.Badge -> WalkImages.shareWalk(context, walkSession)
                    WalkStyle.ShareCard -> sessionState.value = walkSession
                    WalkStyle.Gpx -> IconsAndExport.shareWalkAsGpx(context, walkSession)
                }
                // The sheet closes after every style, including after the badge share or GPX
                // export call returns.
                sheetVisible.value = null
                return
            }
            1 -> {
                when (style) {
                    WalkStyle.Badge -> WalkImages.shareWalk(context, walkSession)
                    WalkStyle.ShareCard -> sessionState.value = true
                    WalkStyle.Gpx -> IconsAndExport.shareWalkAsGpx(context, walkSession)
                }
                // With kind 1, the share card is signalled only by a true flag, so the walk itself
                // must come from another source.
                sheetVisible.value = false
                return
            }
            else -> {
                when (style) {
                    WalkStyle.Badge -> WalkImages.shareWalk(context, walkSession)
                    WalkStyle.ShareCard -> sessionState.value = true
                    WalkStyle.Gpx -> IconsAndExport.shareWalkAsGpx(context, walkSession)
                }
                sheetVisible.value = false
                return
            }
        }
    }
}
