/*
 * Launches the standalone YouTube player for a video id, starting at 0 ms with autoplay and
 * lightbox mode.
 */
package nl.galsato.chat

import androidx.core.app.ComponentActivity
import com.google.android.youtube.player.YouTubeStandalonePlayer

fun ComponentActivity.startYouTubeVideo(videoId: String) = startActivity(
    YouTubeStandalonePlayer.createVideoIntent(
        this, "YOUR_YOUTUBE_API_KEY", videoId, 0, true, true
    )
)
