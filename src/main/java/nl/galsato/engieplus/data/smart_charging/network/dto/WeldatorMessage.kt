/*
 * Holds one smart charging message; only dismissedAt may be null, and the isDismissible flag is
 * kept apart from it.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

import org.joda.time.DateTime

data class WeldatorMessage(
    val id: String,
    val type: String,
    val createdAt: DateTime,
    val title: String,
    val messageContext: String,
    val isDismissible: Boolean,
    val dismissedAt: DateTime?,
    val notificationType: String,
)
