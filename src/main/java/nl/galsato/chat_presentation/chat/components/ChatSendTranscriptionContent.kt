/*
 * Shows a form that asks for an e-mail address and hands that address to a send callback. The
 * caller owns the address text: it passes it in as email and gets each edit back through
 * onEmailChange, so the field shows only what the caller feeds back. On every recomposition the
 * current address is checked against a pattern, and the send button is enabled only while it
 * matches. Pressing the button passes the address to onSend.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.bodyLargeRegular

@Composable
fun ChatSendTranscriptionContent(
    modifier: Modifier = Modifier,
    onSend: (String) -> Unit,
    email: String,
    onEmailChange: (String) -> Unit
) {
    // Because the 16 dp padding comes before navigationBarsPadding, the inset is added inside the
    // 16 dp, which keeps the content clear of the system navigation bar.
    Column(
        modifier = modifier
            .padding(16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = "Verstuur chatgesprek",
            style = TextStyle.title24,
            color = Color.night
        )
        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            text = "Voer het e-mailadres in waarop je het chatgesprek wilt ontvangen.",
            color = Color.night,
            style = TextStyle.bodyLargeRegular
        )
        // The shown value is always the caller's email, so typing changes nothing until the caller
        // stores the edit and recomposes.
        GalsatoTextField(
            value = email,
            label = "E-mailadres",
            onValueChange = onEmailChange,
            singleLine = true,
            colors = TextFieldDefaults.outlinedGALSATOColors(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            )
        )
        // Sending is only enabled for a valid-looking e-mail address
        val isButtonEnabled = Regex(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        ).matches(email)
        GALSATOButton(
            modifier = Modifier.padding(top = 32.dp, bottom = 24.dp),
            onClick = {
                onSend(email)
            },
            text = "Aanvraag verzenden",
            enabled = isButtonEnabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.aqua,
                contentColor = Color.snow
            ),
            elevation = ButtonDefaults.elevation(defaultElevation = 6.dp)
        )
    }
}

@Composable
@Preview
fun ChatSendTranscriptionPreview() {
    // The sample address matches the pattern, so the preview shows the button enabled.
    ChatSendTranscriptionContent(
        onSend = {},
        email = "naam@mail.example",
        onEmailChange = {}
    )
}
