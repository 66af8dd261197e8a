/*
 * Shows a finished walk's sticker export in a dialog that ignores the platform's default width.
 * The walk's image is computed off the main thread and held in state the screen reads. The
 * picker's result goes, with the shared scope, context and loading flag, to PhotoResultHandler.
 * The screen is remembered, so recompositions keep the same states.
 */
package app.export

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solleza.strengthbuilder.model.WalkSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sticker export of a finished walk ([session]): StickerExportScreen over the walk's image (TaskSuspendLambda
 * kind 15), with a photo picked through PhotoResultHandler as its backdrop; [onDismiss] closes it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun StickerExport(session: WalkSession, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on session, so a new walk starts with no image (null) until the load below sets one.
    val image = remember(session) { mutableStateOf<Any?>(null) }
    val photo = remember { c1.h1_2.of(mutableStateOf<Any?>(null)) }
    val loading = remember { mutableStateOf<Any?>(false) }
    // Reruns when session changes; the lambda runs on Dispatchers.Default and its result replaces
    // the image.
    LaunchedEffect(session) {
        image.value = withContext(Dispatchers.Default,
            androidx.lifecycle.TaskSuspendLambda(context, session, null, 15) as suspend CoroutineScope.() -> Any?)
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        PhotoResultHandler(scope, loading as MutableState<Boolean>, context, photo as MutableState<Boolean>, 0)(it)
    }
    // The mutableStateOf(false) made here lasts as long as this screen and is reset only when
    // session or picker changes.
    val screen = remember(session, picker) {
        val launcher = app.compose.ui.LauncherCallback(app.compose.ui.a_2().also { it.a = f.h_2(picker as ActivityResultLauncher<Any?>) })
        StickerExportScreen(launcher, true, image, scope, context, onDismiss, photo, mutableStateOf(false), true)
    }
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        screen.invoke(c1.m0_2.of(currentComposer), 0)
    }
}
