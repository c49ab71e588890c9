package nl.galsato.engieplus.data.smart_charging.network.dto

import org.joda.time.DateTime

/**
 * Dto containing the timestamp at which a message was dismissed.
 */
data class WeldatorDismissMessageBody(
    val dismissedAt: DateTime,
)
