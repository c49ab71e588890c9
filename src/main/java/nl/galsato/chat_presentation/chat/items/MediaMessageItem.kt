/*
 * Draws one chat media message as a left-aligned bubble: an optional sender header, the selectable
 * description text, and then an image chosen by the message's content type. Base64 content is
 * decoded on the device into a bitmap, a URL is loaded through Glide, and a video is shown as a
 * thumbnail fetched from YouTube. The caller's onMediaClicked callback gets the whole message when
 * the URL image or the video thumbnail is tapped. The text block and the media share one
 * background column, with top and bottom corners rounded separately so they read as a single card.
 */
package nl.galsato.chat_presentation.chat.items

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_presentation.chat.components.ChatMessageItemHeader
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.lightGrey

@Composable
fun MediaMessageItem(
    modifier: Modifier = Modifier,
    participant: ChatParticipant? = null,
    message: ChatMessage.MediaMessage,
    backgroundColor: Color = Color.lightGrey,
    contentColor: Color = Color.gunMetal,
    onMediaClicked: (ChatMessage) -> Unit
) {
    // The screen width from the current configuration sets the bubble's cap, so a rotation or
    // resize changes the allowed width.
    val configuration = LocalConfiguration.current
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bubble takes only the width its content needs, up to 70% of the screen; a 400dp-wide
        // screen gives a cap of 280dp.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .widthIn(max = (configuration.screenWidthDp * 0.7).dp)
        ) {
            // With no participant, the header is left out and the bubble begins at the
            // description.
            participant?.let {
                ChatMessageItemHeader(participant = it)
            }
            // Only the top corners are rounded here; each media branch below rounds only the
            // bottom corners, so the text and image join without a seam.
            Column(
                modifier = Modifier.background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
                )
            ) {
                // Wrapping the description lets the user select and copy its text.
                SelectionContainer {
                    Text(
                        text = message.description,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = 8.dp, bottom = 8.dp),
                        style = TextStyle.bodySmallRegular.copy(
                            color = contentColor,
                            lineHeight = 20.sp
                        )
                    )
                }
                // Each content subtype draws its own media under the description.
                when (message.content) {
                    is ChatMessage.MediaMessage.Content.ImageBase64 -> {
                        // Malformed Base64 throws IllegalArgumentException, which becomes null, so
                        // a bad payload shows no image instead of crashing the composable.
                        val bytes = try {
                            Base64.decode(
                                message.content.data,
                                Base64.DEFAULT
                            )
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        // BitmapFactory returns null when the bytes are not an image format it can
                        // decode, which also leads to no image being drawn.
                        val bitmap = bytes?.let {
                            BitmapFactory.decodeByteArray(
                                it,
                                0,
                                it.size
                            )
                        }
                        // Unlike the URL and video branches, this image has no click handler, so
                        // tapping it does not call onMediaClicked.
                        if (bitmap != null) Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = "Image",
                            modifier = Modifier
                                .clip(
                                    shape = RoundedCornerShape(
                                        0.dp,
                                        0.dp,
                                        8.dp,
                                        8.dp
                                    )
                                )
                        )
                    }

                    is ChatMessage.MediaMessage.Content.ImageUrl -> {
                        // Glide takes the URL through a lambda; Crop with TopCenter fills the
                        // clipped area and keeps the top of the image visible.
                        GlideImage(
                            imageModel = { message.content.url },
                            modifier = Modifier
                                .clip(
                                    shape = RoundedCornerShape(
                                        0.dp,
                                        0.dp,
                                        8.dp,
                                        8.dp
                                    )
                                )
                                .clickable {
                                    // The full message is passed back, not just the URL, so the
                                    // caller can branch on its content type.
                                    onMediaClicked(message)
                                },
                            imageOptions = ImageOptions(
                                alignment = Alignment.TopCenter,
                                contentScale = ContentScale.Crop
                            )
                        )
                    }

                    is ChatMessage.MediaMessage.Content.Video -> {
                        // The video id is everything after the last slash of youtubeUrl; a URL
                        // ending in "/abc123" gives "abc123", which goes into the thumbnail
                        // address, and a trailing slash gives an empty id.
                        GlideImage(
                            imageModel = {
                                "https://img.youtube.com/vi/${
                                    message.content.youtubeUrl.split("/").last()
                                }/maxresdefault.jpg"
                            },
                            modifier = Modifier
                                .clip(
                                    shape = RoundedCornerShape(
                                        0.dp,
                                        0.dp,
                                        8.dp,
                                        8.dp
                                    )
                                )
                                .clickable {
                                    // Tapping the thumbnail hands over the message, not the
                                    // thumbnail address, so the caller gets the original
                                    // youtubeUrl.
                                    onMediaClicked(message)
                                },
                            imageOptions = ImageOptions(
                                alignment = Alignment.TopCenter,
                                contentScale = ContentScale.Crop
                            )
                        )
                    }
                }
            }
        }
    }
}
