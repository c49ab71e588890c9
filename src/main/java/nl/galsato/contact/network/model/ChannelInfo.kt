package nl.galsato.contact.network.model

import org.joda.time.DateTime

/**
 * Data class for the status of a certain channel and the time it opens from.
 */
data class ChannelInfo(
    val status: String,
    val openFrom: DateTime? = null
)
