/*
 * Turns incoming push messages into admin notifications and hands refreshed push tokens to
 * AppHelpers for saving.
 */
package com.solleza.strengthbuilder.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notify.AppHelpers

class FcmService : FirebaseMessagingService() {
  override fun onMessageReceived(message: RemoteMessage) {
    // Notification payload fields take priority over data fields, so the title falls back to a
    // fixed name and the body to empty text.
    val title = message.notification?.title ?: message.data["title"] ?: "Pacefield"
    val body  = message.notification?.body  ?: message.data["body"]  ?: ""
    // Same notifId maps to the same notification id; otherwise fall back to a time-based one
    val notifId = message.data["notifId"]?.hashCode()?.and(0xFFFF) ?: (System.currentTimeMillis() % 100000).toInt()
    AppHelpers.showAdminNotification(applicationContext, title, body, notifId)
  }
  /**
   * Saving runs in a new IO coroutine scope, so this method returns without waiting for it.
   */
  override fun onNewToken(token: String) { CoroutineScope(Dispatchers.IO).launch { AppHelpers.saveFcmToken(token) } }
}
