package nl.galsato.chat_presentation.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.chat_presentation.R
import nl.galsato.compose.ui.theme.Gradients

@Composable
fun ChatAvatar(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    innerPadding: Dp = 4.dp
) {
    // A null bitmap, whether still loading, failed or without url, selects the favicon branch.
    val bitmap by loadImage(imageUrl)

    bitmap?.let {
        // Clipping before padding keeps the inset inside the circle, so the picture sits smaller
        // than the round outline.
        Image(
            painter = BitmapPainter(image = it),
            contentDescription = "Avatar",
            modifier = modifier
                .clip(shape = CircleShape)
                .padding(innerPadding),
            contentScale = ContentScale.Inside
        )
    } ?: run {
        // The gradient is drawn before padding, so it fills the whole circle behind the inset
        // favicon.
        Image(
            painter = painterResource(id = R.drawable.ic_favicon_galsato),
            contentDescription = "Avatar",
            modifier = modifier
                .clip(shape = CircleShape)
                .background(brush = Gradients.gradientAqua, shape = CircleShape)
                .padding(innerPadding),
        )
    }

}


@Composable
private fun loadImage(url: String?): State<ImageBitmap?> {

    // A null url never starts a load and always yields null, so the favicon fallback is shown.
    url ?: return remember { mutableStateOf(null) }

    val context = LocalContext.current
    // Keyed on the url, the load restarts whenever the url changes. The value stays null until
    // the load completes.
    return produceState<ImageBitmap?>(initialValue = null, url) {
        value = null
        // using withContext to move work from main-UI thread to IO thread
        withContext(Dispatchers.IO) {
            // Glide.submit is a Java method which will block this thread
            value =
                try {
                    // Every caught failure becomes null, so an error keeps the fallback rather
                    // than throwing into composition.
                    Glide
                        .with(context)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .load(url)
                        .submit()

                        .get()
                        .asImageBitmap()
                } catch (e: CancellationException) {
                    // a cancelled load leaves the placeholder image in place
                    null
                } catch (e: ExecutionException) {
                    // ideally you should not allow exception to make it to the main thread as it
                    // can cause crash, however you can decide to log it or show some placeholder
                    // image instead by returning null for failure instead of throwing the exception
                    null
                } catch (e: InterruptedException) {
                    // an interrupted load falls back to the placeholder image
                    null
                }
        }
    }
}
