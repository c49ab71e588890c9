/*
 * Shows a confirmation step for replacing the linked vehicle with a newly chosen car, and starts
 * the change when the user confirms. ChangeVehicleScreen owns the ChangeVehicleViewModel: it feeds
 * the view model's state into the stateless ChangeVehicleScreenContent and turns the button press
 * into a changeVehicle call. It reacts to one-off events from the view model by showing a toast on
 * failure or calling onChangeSuccess. Back and cancel are passed straight through to the step
 * header, so navigation stays with the caller.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.extensions.textPadding
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.onSecondaryBackgroundDisabled
import nl.galsato.compose.ui.theme.secondaryBackground
import nl.galsato.compose.ui.theme.smallHint
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.ChangeVehicleViewModel

@Composable
fun ChangeVehicleScreen(
    onBack: () -> Unit,
    onCancel: () -> Unit,
    onChangeSuccess: () -> Unit,
) {

    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so recompositions
    // reuse the same instance and the same state.
    val model = hiltViewModel<ChangeVehicleViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so the screen renders the last state
    // it received until it is visible again.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The constant key starts this collector once when the screen enters composition and keeps it
    // through recompositions; leaving composition cancels it, and events emitted after that are
    // not handled here.
    LaunchedEffect(true) {
        model.uiEvent.collect { event ->
            when (event) {
                // A failure only shows a toast and keeps the user on this screen, so they can
                // press the button again.
                ChangeVehicleUIEvent.ChangeFailed ->
                    Toast.makeText(context, "Het is niet gelukt de nieuwe auto te koppelen.", Toast.LENGTH_LONG)
                        .show()

                // Navigation after a successful change is left entirely to the caller.
                ChangeVehicleUIEvent.ChangeSuccess -> onChangeSuccess()
            }
        }
    }

    RegistrationTheme {
        // Text that sets no explicit colour, such as the lines inside VehicleSummary, takes the
        // theme's primary colour from here.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.primary) {
            ChangeVehicleScreenContent(
                state = uiState,
                onAction = { action ->
                    when (action) {
                        // The screen handles only this one action and forwards it to the view
                        // model without arguments, so the new car must already be part of the view
                        // model's state.
                        ChangeVehicleUIAction.ChangeVehicle -> model.changeVehicle()
                    }
                },
                onBack = onBack,
                onCancel = onCancel,
            )
        }
    }
}

/**
 * Stateless layout driven only by the given state and callbacks, which lets the preview below
 * render it without a view model.
 */
@Composable
fun ChangeVehicleScreenContent(
    state: ChangeVehicleUIState,
    onAction: (ChangeVehicleUIAction) -> Unit,
    onBack: () -> Unit,
    onCancel: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GALSATOStepHeader(
            stepTitle = "Bevestig de wijziging?",
            currentStep = null,
            onCancelClicked = onCancel,
            onBackClicked = onBack,
        )

        Text(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = "Bevestig de wijziging en koppel je nieuwe auto. Je zal doorgestuurd worden naar de online omgeving van jouw nieuwe auto om deze te koppelen aan de app.",
            style = TextStyle.bodyLargeRegular,
            color = Color.haze,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // When there is no current vehicle, the name falls back to a placeholder and the version
        // to an empty string, so the third line renders blank.
        VehicleSummary(
            Modifier.applyDefaultSizeAndPadding(),
            "Nu gekoppeld",
            state.currentVehicle?.name ?: "Geen auto",
            state.currentVehicle?.version ?: "",
        )

        Divider(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            color = MaterialTheme.colors.onSecondaryBackgroundDisabled,
        )

        // The name line joins brand and model with a single space; for example, brand "X" and
        // model "Y" give "X Y", and two empty strings give just " ".
        VehicleSummary(
            Modifier.applyDefaultSizeAndPadding(),
            "Wordt gewijzigd naar",
            state.newCar.brand + " " + state.newCar.model,
            state.newCar.version,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Inside the Column, this weighted spacer takes all remaining height, which pushes the
        // hint and button panel to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0x1AF0F6F9)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                modifier = Modifier.applyDefaultSizeAndPadding(),
                text = "Je huidige gekoppelde auto wordt verwijderd zodra je de nieuwe auto koppelt.",
                style = TextStyle.smallHint.copy(lineHeight = 24.sp),
                color = MaterialTheme.colors.secondaryBackground,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Nesting this theme inside RegistrationTheme makes the button use GALSATOTheme's
            // styling instead of the registration theme's.
            GALSATOTheme {
                // isLoading comes from the state, so the button's loading display follows the view
                // model while a change is in progress.
                GALSATOButton(
                    modifier = Modifier.applyDefaultSizeAndPadding(),
                    onClick = { onAction(ChangeVehicleUIAction.ChangeVehicle) },
                    text = "Nieuwe auto koppelen",
                    colors = GALSATOOnSurfaceButtonColors(),
                    isLoading = state.isLoading,
                ) {}
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Puts a title, a name and a model line in one column; the optional modifier comes first, so
 * callers pass every argument by position.
 */
@Composable
private fun VehicleSummary(
    modifier: Modifier = Modifier,
    title: String,
    name: String,
    model: String,
) {
    Column(
        modifier = modifier.padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.textPadding(5f),
            text = title,
            style = TextStyle.bodySmallThin,
        )

        Text(
            text = name,
            style = TextStyle.bodyLargeRegular,
        )

        Text(
            text = model,
            style = TextStyle.bodyLargeRegular,
        )
    }
}

/**
 * Renders the content with fixed sample state and no-op callbacks, so no view model or navigation
 * is involved.
 */
@DevicesPreviews
@Composable
fun ChangeVehicleScreenPreview() {
    RegistrationTheme {
        ChangeVehicleScreenContent(
            state = ChangeVehicleUIState(
                isLoading = false,
                currentVehicle = Vehicle(model = "vivaro", version = "1.0"),
                newCar = Car("peugeot", "107", "2020", ""),
            ),
            onAction = {},
            onBack = {},
            onCancel = {},
        )
    }
}
