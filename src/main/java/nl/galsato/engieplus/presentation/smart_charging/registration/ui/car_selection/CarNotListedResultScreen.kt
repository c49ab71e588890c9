/*
 * Shows the outcome of reporting a car that is not in the selectable list, as either a success or
 * a failure result screen. The stateless content composable chooses the screen from
 * CarSelectionViewState and emits CarSelectionAction values. The stateful wrapper maps those
 * actions to navigation callbacks or to a view model call. Two previews render each branch.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import nl.galsato.compose.R
import nl.galsato.compose.result.GALSATOSimpleResultFailureScreen
import nl.galsato.compose.result.GALSATOSimpleResultSuccessScreen
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel

@Composable
fun CarNotListedResultScreen(
    viewModel: CarSelectionViewModel,
    viewState: CarSelectionViewState,
    onLinkToInsight: () -> Unit,
    onBack: () -> Unit,
) {

    // Only three actions are handled here; any other CarSelectionAction is ignored.
    CarNotListedResultScreenContent(
        viewState = viewState
    ) { action ->
        when (action) {
            CarSelectionAction.LinkToInsight -> onLinkToInsight.invoke()
            CarSelectionAction.LinkToCarSelection -> onBack.invoke()
            // A retry sends the report again through the view model, while this screen keeps
            // reading whatever viewState its caller passes in.
            CarSelectionAction.ReportNotConnectableCar -> viewModel.sendNotConnectableCar()
            else -> {}
        }
    }
}

@Composable
fun CarNotListedResultScreenContent(
    viewState: CarSelectionViewState,
    onAction: (CarSelectionAction) -> Unit,
) {
    when {
        // This flag alone picks the branch, so any state where it is false shows the failure
        // screen, even if no report was attempted.
        viewState.notConnectableCarReported -> {
            // The message names the selected brand and model, so "VW" and "Golf" appear as ‘VW
            // Golf’.
            GALSATOSimpleResultSuccessScreen(
                modifier = Modifier
                    .fillMaxSize(),
                title = "Gelukt!",
                text = "Je ontvangt van ons een seintje wanneer je ‘${viewState.selectedBrandNotConnectable} ${viewState.selectedModelNotConnectable}’ geschikt is voor Slim Laden.",
                buttonText = "Terug naar de App",
                icon = R.drawable.ic_checkmark_in_circle_green,
                onButton = { onAction.invoke(CarSelectionAction.LinkToInsight) },
            )
        }
        else -> {
            // The main button retries the report, cancel returns to car selection, and isLoading
            // is passed so the screen can show progress during a retry.
            GALSATOSimpleResultFailureScreen(
                modifier = Modifier
                    .fillMaxSize(),
                title = "Mislukt",
                text = "Er ging iets mis bij het aanmelden van je auto. Probeer het opnieuw.",
                buttonText = "Probeer opnieuw",
                onButton = { onAction.invoke(CarSelectionAction.ReportNotConnectableCar) },
                isLoading = viewState.isLoading,
                onCancel = { onAction.invoke(CarSelectionAction.LinkToCarSelection) },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CarNotListedResultSuccessPreview() {
    GALSATOTheme {
        CarNotListedResultScreenContent(
            viewState = CarSelectionViewState(
                notConnectableCarReported = true,
                selectedBrandNotConnectable = "VW",
                selectedModelNotConnectable = "Golf",
            ),
        ) {}
    }
}

/**
 * Leaving only the flag false is enough to render the failure branch.
 */
@Preview(showBackground = true)
@Composable
fun CarNotListedResultFailedPreview() {
    GALSATOTheme {
        CarNotListedResultScreenContent(
            viewState = CarSelectionViewState(
                notConnectableCarReported = false,
            ),
        ) {}
    }
}
