/*
 * Immutable value holding a channel's title, subtitle, tag and autoSubscribe flag.
 */
package nl.galsato.push.model

data class MarketingCloudChannel(
    val title: String,
    val subtitle: String,
    val tag: String,
    val autoSubscribe: Boolean
)
