/*
 * Shows one warning card on the insight overview for whichever warning the screen state currently
 * holds. The public composable gets that state from a Hilt view model, or from a fixed sample
 * while the code runs in inspection mode. It then hands the state to a private content composable.
 * The content maps each known warning type to a card's image, texts and button. It reports back
 * through two callbacks: one says a warning was rendered, the other says its button was clicked
 * with that warning type.
 */
package nl.galsato.insight.presentation.overview.components.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.R
import nl.galsato.insight_domain.model.WarningType

@Composable
fun InsightWarningItem(
    modifier: Modifier = Modifier,
    onClick: (warningType: WarningType) -> Unit,
    isShown: () -> Unit
) {
    // In inspection mode, such as a preview in the IDE, the Hilt graph is not available, so a
    // hard-coded NegativeUsage state and no-op callbacks stand in for the view model.
    if (LocalInspectionMode.current) {
        InsightWarningItemContent(
            modifier = modifier,
            state = InsightWarningUiState(warningType = WarningType.NegativeUsage),
            onClick = {},
            isShown = {},
        )
    } else {
        // The view model comes from Hilt and is scoped to the current navigation owner, so
        // composables under the same owner share one instance and its state.
        val state = hiltViewModel<InsightWarningViewModel>()
        // collectAsState with no initial value requires a StateFlow, so the card always starts
        // from the flow's current value and recomposes when it changes.
        val uiState by state.uiState.collectAsState()
        InsightWarningItemContent(
            modifier = modifier,
            state = uiState,
            onClick = onClick,
            isShown = isShown
        )
    }
}

@Composable
private fun InsightWarningItemContent(
    modifier: Modifier = Modifier,
    state: InsightWarningUiState,
    onClick: (warningType: WarningType) -> Unit,
    isShown: () -> Unit
) {

    // A null warning type renders nothing and never calls isShown.
    if (state.warningType != null) {
        // This runs during composition, so it fires again on each recomposition that still holds a
        // warning, not just once.
        isShown()
        // Types not listed below fall through to the empty else branch: they render no card,
        // although isShown has already been called.
        when (state.warningType) {
            // Each branch passes the same warning type back through onClick, so the caller decides
            // where to navigate.
            WarningType.MissingData -> {
                InsightWarningCard(
                    modifier = modifier,
                    imageId = R.drawable.ic_add_meter_stand_blue_gradient,
                    title = "Meterstanden ontbreken",
                    description = "Geef eerst je meterstanden door om je verbruik en kosten te kunnen bekijken.",
                    buttonText = "Meterstanden invoeren",
                    onButtonClick = { onClick(state.warningType) }
                )
            }

            WarningType.TariffsNeeded -> {
                InsightWarningCard(
                    modifier = modifier,
                    imageId = R.drawable.ic_add_meter_stand_blue_gradient,
                    title = "Tarieven en verbruik ontbreken",
                    description = "Om je energiekosten zo goed mogelijk te berekenen, hebben we je verbruik en tarieven nodig.",
                    buttonText = "Tarieven en verbruiken doorgeven",
                    onButtonClick = { onClick(state.warningType) }
                )
            }

            is WarningType.AddressNeedsVerification -> {
                InsightWarningCard(
                    modifier = modifier,
                    imageId = R.drawable.ic_no_data_blue_gradient,
                    title = "Verificatie nodig",
                    description = "Om je meterstanden uit te mogen lezen, moeten we eerst je adres valideren.",
                    buttonText = "Adres controleren",
                    onButtonClick = { onClick(state.warningType) }
                )
            }

            is WarningType.AddressVerificationLetterIsPending -> {
                InsightWarningCard(
                    modifier = modifier,
                    imageId = R.drawable.ic_no_data_blue_gradient,
                    title = "Verificatie nodig",
                    description = "We kunnen nog geen kosten- en verbruiksinzicht weergeven. Voer eerst de verificatiecode in die je van ons per post hebt ontvangen.",
                    buttonText = "Nu controleren",
                    onButtonClick = { onClick(state.warningType) }
                )
            }

            WarningType.WaitingForGridOwner -> {
                InsightWarningCard(
                    modifier = modifier,
                    imageId = R.drawable.ic_clock_blue_gradient,
                    title = "Nog even wachten op de netbeheerder",
                    description = "We hebben jouw gebruiksgegevens opgevraagd bij de netbeheerder. Meestal ontvangen we de gegevens binnen 5 werkdagen. Zodra alles klaar staat in de app, laten we jou dit weten per mail.",
                    buttonText = "Meer informatie",
                    onButtonClick = { onClick(state.warningType) }
                )
            }

            // Only this case and ApprovalNeeded set isButtonPrimary; every other card keeps the
            // card's default button style.
            WarningType.NegativeUsage -> {
                InsightWarningCard(
                    modifier = modifier,
                    imageId = R.drawable.ic_no_data_graphs_blood_orange,
                    title = "Negatief verbruik vastgesteld",
                    description = "Er is een negatief verbruik vastgesteld aan de hand van je meterstanden. Je kunt je meterstanden zelf aanpassen wanneer deze niet kloppen. Neem contact op als je hier vragen over hebt.",
                    buttonText = "Meterstanden aanpassen",
                    isButtonPrimary = true,
                    onButtonClick = { onClick(state.warningType) }
                )
            }

            WarningType.ApprovalNeeded -> {
                InsightWarningCard(
                    modifier = modifier,
                    imageId = R.drawable.ic_no_data_graphs_blood_orange,
                    title = "Toestemming nodig",
                    description = "Je hebt ons geen toestemming gegeven voor het uitlezen van jouw meetgegevens.",
                    buttonText = "Pas voorkeuren aan",
                    isButtonPrimary = true,
                    onButtonClick = { onClick(state.warningType) }
                )
            }

            else -> {}
        }
    }
}

@Preview
@Composable
fun InsightWarningItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The preview calls the private content directly, which skips the view model and
        // inspection check and shows the address-verification card.
        InsightWarningItemContent(
            state = InsightWarningUiState(warningType = WarningType.AddressNeedsVerification("")),
            onClick = {},
            isShown = {},
        )
        // The spacer after the card leaves room below it in the preview.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
