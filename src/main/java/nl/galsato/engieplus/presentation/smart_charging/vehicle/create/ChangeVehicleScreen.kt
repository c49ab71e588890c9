/*
 * Shows the confirm step for linking a car and starts its creation through a Hilt-provided view
 * model. CreateVehicleScreen owns the view model: it feeds the collected UI state down to the
 * stateless CreateVehicleScreenContent and turns that content's actions back into view-model
 * calls. One-off results come separately through the uiEvent stream, so a failure shows a Toast
 * and a success is handed to the caller with the new Vehicle. The content only renders the state
 * and reports clicks, which lets it run without a view model.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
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
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.vehicle.create.viewmodel.CreateVehicleViewModel

@Composable
fun CreateVehicleScreen(
    onBack: () -> Unit,
    onCreateSuccess: (Vehicle) -> Unit
) {
    // The view model is scoped by Hilt to the current navigation entry, so it survives
    // recomposition and holds the state this screen reads.
    val model = hiltViewModel<CreateVehicleViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so the state is not updated while
    // the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The constant key starts this collector once when the screen enters composition, keeps it
    // across recompositions, and cancels it when the screen leaves.
    LaunchedEffect(true) {
        model.uiEvent.collect { event ->
            when (event) {
                // A failed create shows a long Toast with a fixed message. The state keeps the
                // car, so the user can press the button again.
                CreateVehicleUIEvent.CreateFailed -> {
                    Toast.makeText(
                        context,
                        "Het is niet gelukt de auto te koppelen.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                is CreateVehicleUIEvent.CreateSuccess -> onCreateSuccess(event.vehicle)
            }
        }
    }

    RegistrationTheme {
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.primary) {
            // Actions arrive as CreateVehicleUIAction values, so a new action type only needs a
            // branch in this when to reach the view model.
            CreateVehicleScreenContent(
                state = uiState,
                onAction = {
                    when (it) {
                        CreateVehicleUIAction.CreateVehicle -> {
                            model.createVehicle()
                        }
                    }
                },
                onBack = onBack
            )
        }
    }
}

@Composable
fun CreateVehicleScreenContent(
    state: CreateVehicleUIState,
    onAction: (CreateVehicleUIAction) -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passing null for the step and the cancel handler leaves only the back action in the
        // header.
        GALSATOStepHeader(currentStep = null, onCancelClicked = null, stepTitle = "Bevestig de autogegevens?", onBackClicked = onBack)
        Text(
            text = "Bevestig en koppel je auto. Je zal doorgestuurd worden naar de online omgeving van jouw auto om deze te koppelen aan de app.",
            modifier = Modifier.applyDefaultSizeAndPadding(),
            color = Color.haze,
            style = TextStyle.bodyLargeRegular
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The name joins brand and model with one space, so brand "A" and model "B" show as "A B".
        // The version goes on its own line.
        VehicleSummary(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            title = "Autogegevens",
            name = state.car.brand + " " + state.car.model,
            model = state.car.version
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Inside the Column, this weighted spacer takes up all space left over by the other
        // children, which pushes the button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(24.dp))
        // Only the button is themed here, so it takes its styling from GALSATOTheme instead of the
        // surrounding RegistrationTheme.
        GALSATOTheme {
            // While state.isLoading is true, the button shows its loading state during a create
            // request.
            GALSATOButton(
                modifier = Modifier.applyDefaultSizeAndPadding(),
                onClick = {
                    onAction.invoke(CreateVehicleUIAction.CreateVehicle)
                },
                text = "Auto koppelen",
                colors = GALSATOOnSurfaceButtonColors(),
                isLoading = state.isLoading
            ) {
                Icon(painterResource(R.drawable.ic_arrow_right), "")
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun VehicleSummary(
    modifier: Modifier = Modifier,
    title: String,
    name: String,
    model: String
) {
    // Vertical padding is added after the caller's modifier, so it comes on top of whatever size
    // and padding the caller already set.
    Column(
        modifier = modifier.padding(vertical = 12.dp)
    ) {
        Text(
            modifier = Modifier.textPadding(5f),
            text = title,
            style = TextStyle.bodySmallThin
        )
        Text(
            text = name,
            style = TextStyle.bodyLargeRegular
        )
        Text(
            text = model,
            style = TextStyle.bodyLargeRegular
        )
    }
}

@DevicesPreviews
@Composable
fun ChangeVehicleScreenPreview() {
    RegistrationTheme {
    }
}
