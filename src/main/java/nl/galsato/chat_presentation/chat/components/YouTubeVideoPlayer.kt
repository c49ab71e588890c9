/*
 * Embeds a YouTube video in Compose by hosting a WebView that renders generated HTML.
 * YouTubeVideoPlayer configures the WebView and hands it to AndroidView, whose update step loads
 * the page built by getHTMLData. That page holds an iframe for the video and a script that loads
 * the YouTube IFrame API, which starts playback once the player reports ready.
 */
package nl.galsato.chat_presentation.chat.components

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun YouTubeVideoPlayer(videoId: String) {
    val context = LocalContext.current
    val view = WebView(context)
    // JavaScript must be enabled, or the page's script that loads the IFrame API and calls
    // playVideo never runs.
    view.settings.javaScriptEnabled = true
    view.settings.loadWithOverviewMode = true
    view.settings.useWideViewPort = true
    view.webViewClient = WebViewClient()
    val htmlData = getHTMLData(videoId)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The update lambda loads the HTML with a YouTube base URL, so the page gets that origin
        // instead of a blank one.
        AndroidView(
            factory = {view},
            modifier = Modifier,
            update = { it.loadDataWithBaseURL("https://www.youtube.com", htmlData, "text/html", "UTF-8", null) }
        )
    }
}

/**
 * Uri.encode keeps characters such as / or ? inside the embed path. The IFrame API calls
 * onYouTubeIframeAPIReady once it has loaded, and that function attaches to the existing iframe by
 * its id.
 */
private fun getHTMLData(videoId: String) = """
        <html>
            <body style="margin:0px;padding:0px;">
                <iframe 
                    id="player-frame"
                    width="100%" 
                    height="500"
                    src="https://www.youtube.com/embed/${Uri.encode(videoId)}?enablejsapi=1"
                    frameborder="0"> 
                </iframe>
                
                <script type="text/javascript">
                    var tag = document.createElement('script');
                    tag.id = 'player-frame';
                    tag.src = 'https://www.youtube.com/iframe_api';
                    var firstScriptTag = document.getElementsByTagName('script')[0];
                    firstScriptTag.parentNode.insertBefore(tag, firstScriptTag);
                
                    var player;
                    function onYouTubeIframeAPIReady() {
                        player = new YT.Player('player-frame', {
                            events: {
                              'onReady': onPlayerReady,
                            }
                        });
                    }
                    function onPlayerReady(event) {
                        player.playVideo();
                    }
                </script>
            </body>
        </html>
    """.trimIndent()
