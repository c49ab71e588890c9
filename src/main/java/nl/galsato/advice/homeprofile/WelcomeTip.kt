/*
 * Draws one profile tip: a rounded snow-coloured box holding a fixed Dutch welcome text and a
 * small button, with the text_cloud_bottom_appendage drawable centred beneath it. The button hands
 * the caller's onDismissListener straight through, so any hiding happens in the caller. The object
 * also exposes a constant string as its HomeProfileTip key.
 */
package nl.galsato.advice.homeprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.advice.R
import nl.galsato.compose.GALSATOSmallButton
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.snow

object WelcomeTip : HomeProfileTip {
    @Composable
    override fun Tip(onDismissListener: () -> Unit) {
        // Width is fixed at 280dp while height follows the content. The 16dp offset moves the
        // drawing down without changing the space the layout reserves.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .width(280.dp)
                .offset(y = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Background comes before padding in the chain, so the 12dp padding lies inside the
            // rounded snow fill rather than around it.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(Color.snow, RoundedCornerShape(12.dp))
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column() {
                    Text(
                        text = "Welkom in je profiel. Op basis van je woninggegevens en jouw interesses geven we je advies.",
                        color = Color.gunMetal,
                        style = TextStyle.bodySmallRegular
                    )

                    // The button keeps no state of its own and only forwards clicks to the
                    // caller's listener.
                    GALSATOSmallButton(
                        modifier = Modifier.padding(top = 10.dp),
                        onClickListener = onDismissListener
                    )
                }
            }

            // Coming after the box in the centred column, the image is drawn directly under the
            // box's horizontal middle.
            Image(
                painter = painterResource(id = R.drawable.text_cloud_bottom_appendage),
                contentDescription = ""
            )
        }
    }

    /**
     * The getter returns the same literal on every read, so the key never changes.
     */
    override val key: String
        get() = "advice_home_profile_welcome_tip_count"

}
