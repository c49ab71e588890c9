/*
 * Draws the top navigation bar of the payouts screen inside a lazy list item, with a back arrow
 * pinned to the top-left and a title centred across the full width. Its only behaviour is the back
 * arrow's click, which calls the onBack callback given at construction.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.title16
import nl.galsato.engieplus.presentation.R

internal class RewardOverviewHeader(
    private val onBack: () -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {

        Spacer(Modifier.height(32.dp))

        // nav bar
        Box(Modifier.fillMaxWidth()) {

            // Because the Box fills the width, TopStart and Center place the arrow and the title
            // independently, so the title stays centred whatever the icon's width.
            Icon(
                painter = painterResource(id = R.drawable.ic_ab_back),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                    .clickable(onClick = onBack),
                tint = Color.aqua
            )

            Text(
                "Uitbetalingen",
                modifier = Modifier.align(Alignment.Center),
                color = Color.aqua,
                style = TextStyle.title16
            )
        }
    }
}
