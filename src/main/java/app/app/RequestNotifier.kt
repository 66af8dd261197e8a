package app.app

import android.util.Log

/** Tells that the signed-in user sent a friend request (a log line; the screen shows its own message). */
object RequestNotifier {
    fun notifyFriendRequestSent() {
        Log.i("RequestNotifier", "friend request sent")
    }
}
