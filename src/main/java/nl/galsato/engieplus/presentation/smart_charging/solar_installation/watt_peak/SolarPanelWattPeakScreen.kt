/*
 * Renders a form that takes the total solar-panel watt peak as free text and, when the button is
 * pressed, passes that text to a Hilt-provided view model whose Result either delivers a Float to
 * the caller or supplies an error message shown under the field. The field text and the error live
 * in saveable state, and any edit clears the error. A one-time focus request on first display is
 * guarded by a saveable flag. Two previews show the screen inside a step flow and with a prefilled
 * value and no step number.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.watt_peak

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.ScrollableColumn
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme

/**
 * The caller owns loading, navigation and what happens next: isLoading, buttonText and
 * buttonEndIcon go to the button unchanged, onBack and onCancel go to the header, and
 * onWattPeakEntered is called only with the success value of the view model's check.
 */
@Composable
fun SolarPanelWattPeakScreen(
    initialWattPeak: Float = 0f,
    isLoading: Boolean = false,
    currentStep: Int? = 1,
    totalSteps: Int = 2,
    buttonText: String = "Volgende",
    buttonEndIcon: @Composable (() -> Unit)? = null,
    onBack: () -> Unit,
    onCancel: (() -> Unit)?,
    onWattPeakEntered: (Float) -> Unit,
) {
    val viewModel: SolarPanelWattPeakViewModel = hiltViewModel()

    // A null error means the field is shown as valid; a non-null message both sets isError and
    // becomes the error text.
    val error = rememberSaveable { mutableStateOf<String?>(null) }
    val wattPeak = rememberSaveable {
        // Zero shows an empty field; any other value is truncated to whole watts, so 3500.9f
        // becomes "3500". The initializer runs only on first composition, so a later change to
        // initialWattPeak does not replace saved or typed text.
        mutableStateOf(if (initialWattPeak == 0f) "" else initialWattPeak.toInt().toString())
    }

    // The requester is attached to the text field through focusRequester below, which must be in
    // place before requestFocus is called in the effect at the end.
    val requester = remember {
        FocusRequester()
    }
    val wasFocusRequested = rememberSaveable {
        mutableStateOf(false)
    }

    ScrollableColumn(
        modifier = Modifier
            .statusBarsPadding()
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GALSATOStepHeader(
            modifier = Modifier.semantics {
                testTag = "title_watt_peak"
            },
            stepTitle = "Wat is het piekvermogen van jouw zonne-systeem?",
            currentStep = currentStep,
            totalSteps = totalSteps,
            onBackClicked = onBack,
            onCancelClicked = onCancel,
        )
        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = "Dit is het maximale vermogen per paneel vermenigvuldigd met het aantal panelen die je hebt. Als je bijvoorbeeld 10 panelen hebt van 350 Wp, dan is je totale vermogen 3500 Wp.",
            color = MaterialTheme.colors.secondary,
            style = TextStyle.bodyLargeRegular,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Input is not filtered here; the Number keyboard only suggests digits, so pasted or other
        // text reaches the view model check unchanged.
        GalsatoTextField(
            value = wattPeak.value,
            onValueChange = { value ->
                wattPeak.value = value
                error.value = null
            },
            trailingIcon = { Text(text = "Wp") },
            modifier = Modifier
                .semantics {
                    testTag = "field_watt_peak"
                }
                .focusRequester(requester)
                .defaultContentConstraints(),
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.secondary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.aqua,
                unfocusedIndicatorColor = MaterialTheme.colors.primary,
                disabledIndicatorColor = Color.Transparent,
                cursorColor = Color.aqua,
            ),
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            label = "Totale vermogen",
            isError = error.value != null,
            errorText = error.value,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The weighted spacer takes the remaining height of the column, pushing the button towards
        // the bottom when the content is short.
        Spacer(modifier = Modifier.weight(1f))
        GALSATOButton(
            modifier = Modifier
                .semantics {
                    testTag = "button"
                }
                .applyDefaultSizeAndPadding(),
            onClick = {
                viewModel.isWattPeakValid(wattPeak.value)
                    .onSuccess(onWattPeakEntered)
                    .onFailure {
                        // If the failure has no message, error stays null, so nothing marks the
                        // field and the press appears to do nothing.
                        error.value = it.message
                    }
            },
            text = buttonText,
            colors = ButtonDefaults.aquaGALSATOPlusColors(),
            isLoading = isLoading,
            endIcon = buttonEndIcon,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }

    // Focus the input only once, also across recreation of the screen
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts again when the screen is recreated, but the saved flag is
        // already true then, so focus, and with it the keyboard, is not forced open a second time.
        if (!wasFocusRequested.value) {
            requester.requestFocus()
            wasFocusRequested.value = true
        }
    }
}

@Composable
@PreviewLightDark
fun SolarPanelWattPeakPreview() {
    RegistrationTheme {
        SolarPanelWattPeakScreen(
            onBack = {},
            onCancel = {},
            onWattPeakEntered = {},
        )
    }
}

/**
 * The prefilled 3000f shows as "3000" in the field, and a null currentStep is passed on to the
 * header.
 */
@Composable
@PreviewLightDark
fun SolarPanelWattPeakAsSettingPreview() {
    RegistrationTheme {
        SolarPanelWattPeakScreen(
            initialWattPeak = 3000f,
            currentStep = null,
            onBack = {},
            onCancel = {},
            onWattPeakEntered = {},
        )
    }
}
