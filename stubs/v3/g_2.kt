// Stand-in for androidx.core's NotificationCompat.Action under its lost name: is the real action.
package v3

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

class g_2(icon: Int, title: CharSequence?, intent: PendingIntent?) : NotificationCompat.Action(icon, title, intent)
