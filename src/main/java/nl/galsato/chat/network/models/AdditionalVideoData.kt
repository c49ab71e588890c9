/*
 * Holds the width, alignment and id strings that describe an embedded video.
 */
package nl.galsato.chat.network.models

data class AdditionalVideoData(
	val videoWidth: String,
	val videoAlign: String,
	val videoId: String,
)
