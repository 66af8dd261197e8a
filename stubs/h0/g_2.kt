// Stand-in for a merged class under its lost name (kind picks the body): a Compose foundation text field's input
// state (a plain one; only the first commit's own library lambdas hand it on), and the app's activity-result
// callbacks: 15 puts the picked image (a Uri from GetContent) into the feedback form's screenshot state as the
// first commit's encodeThumbnail gives it, 19 (the walk screen's content launcher, a picker like the feedback's, which
// nothing launches: its Open settings starts the settings itself) listens for GPS fixes again while the walk records.
@file:Suppress("UNCHECKED_CAST")

package h0

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class g_2 : (Any?) -> Any? {
    // The edit-command callback a text input session hands its commands to (the processor, the value-change
    // callback and the session holder it was made with).
    @JvmField var processor: Any? = null
    @JvmField var onValueChange: Any? = null
    @JvmField var session: Any? = null
    @JvmField var kind: Int = 0

    constructor()

    constructor(processor: Any?, onValueChange: Any?, session: Any?, kind: Int) {
        this.processor = processor
        this.onValueChange = onValueChange
        this.session = session
        this.kind = kind
    }

    override fun invoke(result: Any?): Any? {
        when (kind) {
            15 -> {
                val uri = result as Uri? ?: return Unit
                val context = onValueChange as Context
                (processor as CoroutineScope).launch {
                    (session as c1.h1_2<Any?>).value = app.export.encodeThumbnail(context, uri)
                }
            }
            19 -> {
                val walk = session as app.user.WalkViewModel
                if (walk.state.value.isRunning) walk.startLocationUpdates()
            }
        }
        return Unit
    }
}
