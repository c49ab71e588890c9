/*
 * Plays one YouTube video whose id is passed in the intent that launches it. Callers build that
 * intent with getStartIntent, which stores the id under a private extra key, and onCreate reads
 * the id back through getVideoId. If the extra is missing, nothing is shown.
 */
package nl.galsato.chat_presentation.chat.components

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class YouTubePlayerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val videoId = getVideoId(intent)
            if(videoId != null) {
                YouTubeVideoPlayer(videoId = videoId)
            }
        }
    }

    companion object {
        private const val VIDEO_ID = "video_id"

        fun getStartIntent(context: Context, videoId: String) = Intent(context, YouTubePlayerActivity::class.java).apply {
            putExtra(VIDEO_ID, videoId)
        }

        /**
         * Returns null for both a null intent and a missing extra.
         */
        fun getVideoId(intent: Intent?): String? {
            return intent?.getStringExtra(VIDEO_ID)
        }
    }
}
