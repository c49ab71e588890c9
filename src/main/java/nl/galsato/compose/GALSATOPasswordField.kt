/*
 * Wraps GalsatoTextField as a password input whose masking the user can switch on and off. A
 * single saved boolean drives both the visual transformation and the trailing icon, so the two
 * always change together. Tapping the icon flips that boolean, and the resulting recomposition
 * swaps the mask and the icon.
 */
package nl.galsato.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import nl.galsato.compose.extensions.outlinedGALSATOColors

/**
 * A non-null error marks the field as in error and shows that text, while null clears both. The
 * field is always enabled and always uses the password keyboard type, with the IME action supplied
 * by the caller.
 */
@Composable
fun GALSATOPasswordField(
        modifier: Modifier = Modifier,
        value: String,
        label: String,
        imeAction: ImeAction = ImeAction.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        onValueChange: (String) -> Unit,
        error: String? = null,
        colors: TextFieldColors = TextFieldDefaults.outlinedGALSATOColors(),
) {
    // rememberSaveable keeps the toggle through recomposition and saved-state restores. It starts
    // false, so the text is masked at first.
    var isReadable by rememberSaveable { mutableStateOf(false) }
    // The transformation changes only how the text is drawn, so onValueChange still receives the
    // real characters.
    GalsatoTextField(
            modifier = modifier,
            value = value,
            label = label,
            onValueChange = onValueChange,
            isError = error != null,
            errorText = error,
            enabled = true,
            keyboardOptions =
                    KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = imeAction,
                    ),
            keyboardActions = keyboardActions,
            visualTransformation =
                    if (isReadable)
                            VisualTransformation
                                    .None
                    else
                            PasswordVisualTransformation(),
            colors = colors,
            trailingIcon = {
                with(
                        if (isReadable)
                                Pair(
                                        Icons.Filled.VisibilityOff,
                                        "Verberg wachtwoord",
                                )
                        else
                                Pair(
                                        Icons.Filled.Visibility,
                                        "Toon wachtwoord",
                                ),
                ) {
                    // Inside with, first is the icon and second its description. When the text is
                    // readable, the VisibilityOff icon appears, offering to mask it again.
                    IconButton(onClick = { isReadable = !isReadable }) {
                        Icon(imageVector = first, contentDescription = second)
                    }
                }
            },
    )
}
