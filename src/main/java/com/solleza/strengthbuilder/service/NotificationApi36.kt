package com.solleza.strengthbuilder.service

import android.app.Notification

/**
 * Notification.Builder.setShortCriticalText came with API 36, later than the platform classes this is built
 * against: the call goes to the platform's method where it exists and does nothing elsewhere.
 */
internal fun Notification.Builder.setShortCriticalText(text: String?): Notification.Builder {
    runCatching { javaClass.getMethod("setShortCriticalText", String::class.java).invoke(this, text) }
    return this
}
