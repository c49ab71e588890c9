/*
 * Shows one step of a solar-installation flow, where the user picks the compass direction their
 * panels face and confirms it with a button. The chosen direction is kept only in local saveable
 * state, seeded from initialOrientation. The OrientationPicker writes each pick into that state,
 * and the caller only receives the value when the button is pressed, through
 * onOrientationSelected. Two previews render the screen as a numbered step and, with currentStep
 * set to null, as a setting.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeMedium
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.ScrollableColumn
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.picker.OrientationPicker
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.picker.OrientationPickerDefaults

@Composable
fun SolarPanelOrientationScreen(
    initialOrientation: Orientation = Orientation.South,
    isLoading: Boolean = false,
    buttonText: String = "Opslaan",
    currentStep: Int? = 2,
    totalSteps: Int = 2,
    onBack: () -> Unit,
    onCancel: (() -> Unit)?,
    onOrientationSelected: (Orientation) -> Unit
) {
    // rememberSaveable keeps the pick across configuration changes and process recreation. Its
    // initializer runs only on first composition, so a later change to initialOrientation does not
    // reset a selection already made.
    val selectedOrientation = rememberSaveable { mutableStateOf(initialOrientation) }

    ScrollableColumn(
        modifier = Modifier.statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // currentStep may be null, as in the settings preview; it and totalSteps are passed to the
        // header unchanged.
        GALSATOStepHeader(
            stepTitle = "In welke richting \u2018wijzen\u2019 jouw zonnepanelen?",
            currentStep = currentStep,
            totalSteps = totalSteps,
            onBackClicked = onBack,
            onCancelClicked = onCancel,
            modifier = Modifier.semantics(mergeDescendants = false) {
                testTag = "title_orientation"
            }
        )

        Text(
            text = "Heb je zonnepanelen op meerdere plekken? Ga dan uit van de plek met de meeste panelen. De meeste installaties zijn gericht naar het zuiden.",
            style = TextStyle.bodyLargeRegular,
            color = MaterialTheme.colors.secondary,
            modifier = Modifier.defaultContentConstraints()
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The picker is controlled: it draws whatever selectedOrientation holds and reports taps
        // through onOrientationSelected. Without the assignment in that lambda, a tap would not
        // change what is displayed.
        OrientationPicker(
            orientation = selectedOrientation.value,
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Test tags give UI tests a stable handle; mergeDescendants = false keeps the
                // picker's children as separate semantics nodes.
                testTag = "orientation_picker"
            }.widthIn(max = 400.dp)
                .padding(horizontal = 53.dp),
            colors = OrientationPickerDefaults.defaultColors.copy(
                backgroundBrush = Gradients.cardsGradient,
                selectedDialColor = Color.White,
                textColor = Color.ash,
                selectedTextColor = Color.gunMetal
            ),
            textStyle = TextStyle.bodyLargeMedium.copy(color = Color.ash),
            onOrientationSelected = { selectedOrientation.value = it }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The weighted spacer takes up the leftover height of the column, pushing the save button
        // toward the bottom when the content is shorter than the screen.
        Spacer(modifier = Modifier.weight(1f))

        /** Save button */
        GALSATOButton(
            text = buttonText,
            onClick = {
                onOrientationSelected(selectedOrientation.value)
            }, isLoading = isLoading,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    testTag = "button"
                }
                .defaultContentConstraints(),
            colors = ButtonDefaults.aquaGALSATOPlusColors()
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@DevicesPreviews
@Composable
fun SolarPanelOrientationPreview() {
    RegistrationTheme {
        // Uses every default: South preselected, step 2 of 2 and the standard button text.
        SolarPanelOrientationScreen(
            onBack = { },
            onCancel = {},
            onOrientationSelected = { },
        )
    }
}

/**
 * Preview of [SolarPanelOrientationScreen] as a setting
 */
@DevicesPreviews
@Composable
fun SolarPanelOrientationAsSettingPreview() {
    RegistrationTheme {
        // Passing null for currentStep previews the screen as a setting rather than as a numbered
        // registration step.
        SolarPanelOrientationScreen(
            currentStep = null,
            onBack = { },
            onCancel = {},
            onOrientationSelected = { },
        )
    }
}
