/*
 * Shows a card that offers the monthly energy report for download. InsightMerItem chooses the
 * state: in inspection mode it uses a fixed state with no loading, and otherwise it collects
 * uiState from a Hilt-provided InsightMerViewModel. It renders nothing unless that state is
 * visible, and it sends clicks to getMerReport. InsightMerCard is stateless and draws only from
 * the given InsightMerUiState. It layers the card, an overlapping image and a loading spinner
 * inside one Box.
 */
package nl.galsato.mer.presentation.insight

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.R
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.dark8
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow80
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.mer.presentation.HandleMerUIEvents
import nl.galsato.mer.presentation.monthName
import nl.galsato.shared.persistance.entities.MerItem

/**
 * isShown tells the caller that the card has actually appeared. It is never called in inspection
 * mode or while uiState.visible is false.
 */
@Composable
fun InsightMerItem(
    isShown: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Previews cannot create Hilt view models, so inspection mode skips the view model and shows a
    // fixed state whose click handler does nothing.
    if (LocalInspectionMode.current) {
        InsightMerCard(InsightMerUiState(loading = false), {})
    } else {
        val viewModel: InsightMerViewModel = hiltViewModel()
        // collectAsState recomposes this function on each new uiState emission from the view
        // model.
        val uiState by viewModel.uiState.collectAsState()

        // While visible is false, nothing is drawn and view model UI events are not handled
        // either.
        if (uiState.visible) {
            // isShown runs once each time the card enters the composition, not on every
            // recomposition.
            LaunchedEffect(Unit) { isShown.invoke() }

            // The clicked MerItem goes to getMerReport, which is expected to change uiState, for
            // example to set loading.
            InsightMerCard(uiState, { viewModel.getMerReport(it) }, modifier)

            HandleMerUIEvents(uiEvent = viewModel.uiEvent)
        }
    }
}

@Composable
fun InsightMerCard(
    uiState: InsightMerUiState,
    onClicked: (MerItem) -> Unit,
    modifier: Modifier = Modifier
) {

    // widthIn comes before fillMaxWidth, so the card fills the width up to a cap of 512dp.
    Box(
        modifier = modifier
            .widthIn(
                max = 512.dp
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {

        // The 12dp top padding lets the 120dp image at TopEnd stick out above the card. Clicking
        // requires uiState.mer to be non-null, because both handlers force-unwrap it. The button text is
        // blank while loading, which leaves room for the spinner.
        GalsatoCard(
            modifier = Modifier.padding(top = 12.dp),
            title = if (uiState.loading) "" else "Download rapport",
            buttonColor = Color.dark8,
            contentColor = Color.snow,
            backgroundBrush = Gradients.gasGradient,
            onClick = { onClicked(uiState.mer!!) },
            onButtonClick = { onClicked(uiState.mer!!) }
        ) {
            // The 100dp minimum height keeps the card body from shrinking below the text block
            // when both texts are short.
            Column(
                modifier = Modifier.heightIn(min = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The 110dp end padding keeps the text clear of the 120dp image aligned to the
                // card's top end.
                Text(
                    text = "Maandelijks energierapport",
                    color = Color.snow80,
                    style = TextStyle.title14,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 110.dp),
                )

                // When mer is null, the month falls back to nothing, so the sentence still
                // renders, just without a month name.
                Text(
                    text = "Jouw energierapport van " + (uiState.mer?.monthName ?: "") + " staat voor je klaar",
                    color = Color.snow,
                    style = TextStyle.title16,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 110.dp, bottom = 16.dp)
                )
            }
        }

        // The image is declared after the card, so the Box draws it on top of the card.
        Image(
            painter = painterResource(id = R.drawable.ic_mer),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(120.dp)
        )

        // The spinner is drawn last, at the bottom start, over the button whose title is blank
        // while loading.
        if (uiState.loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(12.dp)
                    .size(24.dp)
                    .align(Alignment.BottomStart),
                color = Color.White,
                strokeWidth = 3.dp
            )
        }
    }
}

/**
 * loading is true here so the preview shows the spinner and the blank button title.
 */
private val previewUiState = InsightMerUiState(
    loading = true
)

@Preview(showBackground = true)
@Composable
fun PriceCeilingPreview() {

    var uiState by remember { mutableStateOf(previewUiState) }

    // GALSATOTheme provides the theme that the card's colors and text styles are drawn within.
    GALSATOTheme {
        InsightMerCard(
            uiState = uiState,
            onClicked = {}
        )
    }
}
