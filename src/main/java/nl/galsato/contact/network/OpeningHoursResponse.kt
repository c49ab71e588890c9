package nl.galsato.contact.network

import nl.galsato.contact.network.model.ChannelInfo
import org.joda.time.DateTime

/**
 * Data class for the opening hours response containing the info of all channels.
 */
data class OpeningHoursResponse(
    val facebook: ChannelInfo,
    val callcenter: ChannelInfo,
    val whatsapp: ChannelInfo,
    val livechat: ChannelInfo,
    var updatedAt: DateTime = DateTime.now()
)
