/*
 * Renders a card telling the user that details of their current energy supplier are missing, with
 * an arrow button whose click goes straight to the caller. The outer composable decides
 * visibility: outside inspection mode it gets a Hilt view model, collects its uiState and draws
 * the card only while isVisible is true, calling isShown just before. The card composable holds no
 * state of its own and can be drawn on its own, as the preview does.
 */
package nl.galsato.login_presentation.prospect.current_contract.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title16
import nl.galsato.login_presentation.R

@Composable
fun CurrentContractDetailsMissingItem(
    onButtonClicked: () -> Unit,
    isShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In inspection mode no view model is created; the card is always shown.
    if(LocalInspectionMode.current){
        CurrentContractDetailsMissingCard(onButtonClicked)
    } else {
        // The model is kept by the current ViewModelStoreOwner, so recompositions reuse the same
        // instance instead of creating a new one.
        val model = hiltViewModel<CurrentContractDetailsMissingViewModel>()

        // collectAsState turns the flow into Compose state, so any change to isVisible recomposes
        // this function and shows or hides the card.
        val uiState by model.uiState.collectAsState()
        if (uiState.isVisible) {
            // isShown runs during composition, so it is called again on every recomposition while
            // the card stays visible, not just once.
            isShown()
            CurrentContractDetailsMissingCard(onButtonClicked, modifier)
        }
    }
}

@Composable
fun CurrentContractDetailsMissingCard(
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is chained after the caller's modifier, so the card fills the width left once
    // the caller's own modifiers are applied.
    Card(
        modifier = modifier.fillMaxWidth(),
        elevation = 10.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Gegevens huidige leverancier ontbreken",
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp
                ),
                color = Color.ash,
                style = TextStyle.bodySmallMedium
            )
            Text(
                text = "Om je advies te geven over je energiecontract, hebben we nog wat informatie nodig.",
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp
                ),
                color = Color.gunMetal,
                style = TextStyle.title16
            )
            Spacer(Modifier.height(16.dp))
            ArrowButton(
                text = "Vul leverancier gegevens aan",
                onClick = onButtonClicked,
                contentColor = Color.aqua
            )
        }
    }
}

@Preview
@Composable
fun CurrentContractDetailsMissingPreview() {
    GALSATOTheme {
        // Calls the card directly, so the preview skips both the view model and the visibility
        // check.
        CurrentContractDetailsMissingCard(onButtonClicked = {})
    }
}
