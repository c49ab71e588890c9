/*
 * Renders an elevated, rounded card with a title, a subtitle and a grid of interest areas, plus a
 * design-time preview. InterestsCard passes only each InterestArea's description to
 * InterestsAreasGrid, then maps a tapped description back to its InterestArea before calling the
 * caller's suspend callback. No selection state is held here: the caller supplies
 * selectedInterests and must rebuild the card with an updated list for a tap to show.
 */
package nl.galsato.advice.homeprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.advice.R
import nl.galsato.advice.views.InterestsAreasGrid
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.shared.network.models.InterestArea

/**
 * Stateless card: which chips appear selected depends only on selectedInterests, so the caller
 * owns and updates that list.
 */
@Composable
fun InterestsCard(
    interests: List<InterestArea>,
    selectedInterests: List<InterestArea>,
    modifier: Modifier = Modifier,
    onSelectedInterestChanged: suspend (interest : InterestArea) -> Unit
) {
    // The caller's modifier is applied first, so its size or offset settings act outside the 16dp
    // side and 24dp bottom spacing added here.
    Surface(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(12.dp),
        color = Color.snow,
        contentColor = Color.night,
        elevation = 10.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 24.dp),
            ) {
                Text(
                    text = stringResource(R.string.interest_card_title),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                    color = Color.ash,
                    style = TextStyle.title16,
                )
                Text(
                    text = stringResource(R.string.interest_card_subtitle),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    color = Color.night,
                    style = TextStyle.title16,
                )
                // The grid works on description strings, so descriptions act as identifiers.
                // Selection matches by description, and the tap handler's single call throws if a
                // tapped description matches no area or more than one. Every description in
                // interests must therefore be unique.
                InterestsAreasGrid(
                    interests = interests.map { it.description },
                    selectedInterests = selectedInterests.map { it.description },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    onSelectedInterestChanged = {
                        val areaNewSelected = interests.single { interestArea -> interestArea.description == it}
                        onSelectedInterestChanged(areaNewSelected)
                    },
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
                )
            }
        }
    }
}

@Preview
@Composable
fun InterestsCardPreview() {
    // All three areas are passed as selected. The empty callback leaves the list unchanged, so
    // taps in the preview change nothing.
    InterestsCard(
        interests = listOf(
            InterestArea(false, "", "Interesse 1"),
            InterestArea(true, "", "Interesse 2"),
            InterestArea(true, "", "Interesse 3"),
        ),
        selectedInterests = listOf(
            InterestArea(false, "", "Interesse 1"),
            InterestArea(true, "", "Interesse 2"),
            InterestArea(true, "", "Interesse 3"),
        ),
        onSelectedInterestChanged = {},
    )
}
