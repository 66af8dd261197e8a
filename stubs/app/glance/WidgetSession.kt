// Stand-in for Glance's Session under a readable name (update = processEmittableTree): wraps the real session and
// hands on to it.
package app.glance

import android.content.Context
import androidx.glance.session.Session
import app.config.BlockParser

class WidgetSession(val session: Session) {
    // True when the tree was turned into the widget's views.
    suspend fun update(context: Context, root: BlockParser): Boolean = session.processEmittableTree(context, root)
}
