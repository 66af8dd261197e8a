// Stand-in for material-icons' Icons.Filled.Feedback under a readable look-alike holder (the feedback's icon).
package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Feedback

object SupportIcons {
    @JvmStatic fun feedbackIcon(): f2.f_2 = f2.f_2.of(Icons.Filled.Feedback)
}
