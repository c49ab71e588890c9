package nl.galsato.chat.network.models

/**
 * A video object that contains the information of a video.
 *
 * @property id the id of the video.
 * @property name the name of the video.
 * @property url the url of the video.
 * @property source the source of the video.
 * @property additionalData additional data for the video.
 */
data class Video(
    val id: Int,
    val name: String,
    val url: String,
    val source: String,
    val additionalData: AdditionalVideoData,
)
