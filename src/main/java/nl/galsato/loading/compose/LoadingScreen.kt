/*
 * Draws a full-screen loading view with a gradient background, and stacks an illustration, a
 * status text and a small progress bar at its bottom edge. The caller passes a progress value, and
 * the bar eases toward it through an animation, so repeated updates slide rather than jump. A
 * preview wrapper renders the screen inside the app theme.
 */
package nl.galsato.loading.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.R
import nl.galsato.compose.extensions.textPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodySmallMedium

/**
 * Wraps the screen in the app theme so MaterialTheme colors and the custom text style resolve as
 * they do in the app, with a fixed progress value.
 */
@Composable
fun LoadingScreenPreview() = GALSATOTheme {
    LoadingScreen(loadingProgress = 54f)
}

@Composable
fun LoadingScreen(loadingProgress: Float) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Gradients.lightLoginGradient),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each new loadingProgress becomes the target of an animation that starts from the value
        // currently shown, so the bar glides between updates. On first composition it starts at
        // the first target, with no animation from zero.
        val animatedLoadingProgress by animateFloatAsState(targetValue = loadingProgress)

        Image(
            painter = painterResource(id = R.drawable.bg_windmills_2022),
            contentDescription = "",
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Text(
            text = "Gegevens aan het ophalen",
            color = MaterialTheme.colors.onPrimary.copy(alpha = 0.88f),
            style = TextStyle.bodySmallMedium,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .textPadding(5f),
        )

        // Padding comes before size, so the 48 dp gap and the navigation bar inset sit outside the
        // 150 by 4 dp bar. Clip comes after size, so 50 percent corners on a 4 dp height give a
        // pill with a 2 dp radius.
        LinearProgressIndicator(
            progress = animatedLoadingProgress,
            color = MaterialTheme.colors.onPrimary,
            backgroundColor = MaterialTheme.colors.onPrimary.copy(alpha = 0.24f),
            modifier = Modifier
                .padding(bottom = 48.dp)
                .navigationBarsPadding()
                .size(width = 150.dp, height = 4.dp)
                .clip(RoundedCornerShape(percent = 50)),
        )
    }
}
