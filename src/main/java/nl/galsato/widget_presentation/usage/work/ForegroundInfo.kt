/*
 * Builds the foreground notification that both widget update workers return from
 * getForegroundInfo, so WorkManager has a notification to show when it runs their expedited work
 * as foreground work.
 */
package nl.galsato.widget_presentation.usage.work

import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import nl.galsato.widget_presentation.R

/**
 * The notification id is fixed, so every update posts to the same notification instead of adding
 * new ones. The accent color is read without a theme.
 */
fun CoroutineWorker.getUsageWidgetUpdateForegroundInfo(): ForegroundInfo =
    ForegroundInfo(
        R.id.notification_widget_update,
        NotificationCompat.Builder(applicationContext, "background")
            .setSmallIcon(R.drawable.ic_statbar)
            .setContentTitle("Northwind widget")
            .setContentText("Bezig met het bijwerken van widgets")
            .setColor(
                ResourcesCompat.getColor(applicationContext.resources, R.color.aqua, null),
            )
            .build()
    )
