package nl.galsato.ev.chargingstation.pass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GalsatoTextField

// Payment information form: the IBAN and account holder name inputs.

@Composable
private fun ChargingStationPassPaymentInformationForm(
    data: FormData,
) {
    // Holds the software keyboard controller, which can be null where none is available, so both
    // Done handlers call it with ?.
    val focusManager = LocalSoftwareKeyboardController.current

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        GALSATOChapter(text = "Betaalgegevens")

        // Each edit clears ibanError before storing the value, so a validation error shows only
        // until the user next changes the field.
        GalsatoTextField(
            content = data.iban,
            validationErrorMessage = data.ibanError,
            onValueChange = {
                data.ibanError = false
                data.iban = it
            },
            placeholderText = "Rekeningnummer (IBAN)*",
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            enabled = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                autoCorrect = false,
                keyboardType = KeyboardType.Password
            ),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(focusManager) {
                    {
                        // Done only hides the keyboard; it neither moves focus nor submits. The
                        // lambda is remembered per controller, so it is rebuilt only when the
                        // controller changes.
                        focusManager?.hide()
                    }
                }
            ),
        )

        // Like the IBAN field, any edit clears holderFullNameError before storing the new name.
        GalsatoTextField(
            content = data.holderFullName,
            validationErrorMessage = data.holderFullNameError,
            onValueChange = {
                data.holderFullNameError = false
                data.holderFullName = it
            },
            placeholderText = "Naam rekeninghouder*",
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            enabled = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(focusManager) {
                    {
                        focusManager?.hide()
                    }
                }
            ),
        )
    }
}
