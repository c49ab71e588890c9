// Stand-in for the YouTube Android Player API (a player, served by no registry): the intent that plays a video hands the
// video id to whatever app on the device handles YouTube videos; the API key, start time and display flags play no part.
package com.google.android.youtube.player

import android.app.Activity
import android.content.Intent
import android.net.Uri

object YouTubeStandalonePlayer {
    @JvmStatic
    fun createVideoIntent(
        activity: Activity,
        developerKey: String,
        videoId: String,
        timeMillis: Int,
        autoplay: Boolean,
        lightboxMode: Boolean,
    ): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
}
