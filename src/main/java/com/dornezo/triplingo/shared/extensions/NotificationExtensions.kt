package com.dornezo.triplingo.shared.extensions

import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * True when the app may post notifications and, where channels exist, no channel is turned off.
 */
fun NotificationManagerCompat.areNotificationsFullyEnabled(): Boolean {
    if (!areNotificationsEnabled()) return false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        for (channel in notificationChannels) {
            if (channel.importance == NotificationManager.IMPORTANCE_NONE) return false
        }
    }
    return true
}
