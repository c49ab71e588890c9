/*
 * Holds the string ids of the background and reminders notification channels.
 */
package nl.galsato.shared.notifications

object NotificationModule {

    const val CHANNEL_BACKGROUND = "background"
    const val CHANNEL_REMINDERS = "reminders"

}
