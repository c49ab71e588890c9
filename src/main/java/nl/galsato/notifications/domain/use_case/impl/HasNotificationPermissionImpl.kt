/*
 * Reports notification permission as a cold flow: each collection checks the current state once
 * and emits a single Boolean. On Android 13 and later, the POST_NOTIFICATIONS runtime permission
 * and the app-level notification switch must both be on. Earlier versions have no such runtime
 * permission, so only the switch counts.
 */
package nl.galsato.notifications.domain.use_case.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import nl.galsato.notifications.domain.use_case.HasNotificationPermission

@Singleton
class HasNotificationPermissionImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : HasNotificationPermission {

    private val notificationManager = NotificationManagerCompat.from(context)

    override fun invoke(): Flow<Boolean> = flow {
        val enabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED && notificationManager.areNotificationsEnabled()
        } else {
            notificationManager.areNotificationsEnabled()
        }

        emit(enabled)
    }
}
