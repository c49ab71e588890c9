package nl.galsato.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.shared.validation.Validator

/**
 * A composable function for creating a text field that supports validation.
 *
 * @param modifier Modifier for styling or layout adjustments.
 * @param value Current value of the text field.
 * @param form The validation form being used.
 * @param validators List of validators to be applied.
 * @param label Label for the text field.
 * @param onValueChange Callback for handling value changes.
 * @param enabled Indicates whether the text field is enabled.
 * @param isDropDown Indicates if the text field is part of a dropdown.
 * @param readOnly Indicates if the text field is read-only.
 * @param singleLine Whether the text field is limited to a single line of input.
 * @param options Keyboard options for the text field.
 * @param actions Keyboard actions for the text field.
 * @param transformation Visual transformation for the text field.
 * @param colors Color scheme for the text field.
 * @param trailingIcon Composable function for an optional trailing icon.
 */
@Composable
fun GALSATOValidateTextField(
    modifier: Modifier = Modifier,
    value: String,
    form: GALSATOForm,
    validators: List<Validator>,
    label: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    isDropDown: Boolean = false,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions(),
    transformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        cursorColor = Color.aqua,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    ),
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // Register input wrapper for validation
    form.addInputWrapper(label, value, validators)

    // Internal state variables for validation feedback
    val valid = remember {
        // Starts as true so the field shows no error before any validation has run. remember keeps
        // the value across recompositions only.
        mutableStateOf(true) // Determines if the value is currently valid
    }

    // Gates the focus-loss check, so an unfocused callback that arrives before the field was ever
    // focused does not validate and flag an untouched field.
    val isDirty = remember {
        mutableStateOf(false) // Tracks whether the user has interacted with the field
    }

    // Reading valid here means the field recomposes whenever a validation result changes.
    val isError = !valid.value // Derived error state

    // Delegates rendering to GalsatoTextField with specific validation logic
    GalsatoTextField(
        value = value,
        label = label,
        modifier = modifier.onFocusChanged { focusState ->
            if (focusState.isFocused) {
                // Mark field as dirty once focus is gained
                isDirty.value = true
            } else if (isDirty.value) {
                // Validate value when focus is lost
                valid.value = validators.all { it.validate(value) }
                // The form looks up the wrapper registered above by label. Updating it first lets
                // form.validate() check the text just left rather than an older copy. If no
                // wrapper has this label, the update is skipped.
                form.getInputWrapperByLabel(label)?.value = value
                // Must run after the wrapper update, or the form would validate the previous
                // value.
                form.validate()
            }
        },
        enabled = enabled,
        isDropDown = isDropDown,
        readOnly = readOnly,
        isError = isError,
        singleLine = singleLine,
        keyboardOptions = options,
        keyboardActions = actions,
        colors = colors,
        visualTransformation = transformation,
        trailingIcon = trailingIcon,
        onValueChange = { changedValue ->
            // Validate value on change
            isDirty.value = true
            valid.value = validators.all { it.validate(changedValue) }
            form.getInputWrapperByLabel(label)?.value = changedValue
            form.validate()
            onValueChange(changedValue)
        }
    )
}
