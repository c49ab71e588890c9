package nl.galsato.ev.chargingstation.pass

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.theme.Night
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.ev.model.AddressFormData
import nl.galsato.shared.RequestState

@Composable
private fun ChargingStationPassAddressForm(data: AddressFormData) {
    // current can be null when no software keyboard controller is available; the onDone handlers
    // then do nothing.
    val keyboard = LocalSoftwareKeyboardController.current

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        GalsatoTextField(
            value = data.zipCode,
            label = "Postcode*",
            isError = data.zipCodeError,
            onValueChange = { value ->
                data.zipCodeError = false
                data.zipCode = value
            },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        )

        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            GalsatoTextField(
                value = data.houseNumber,
                modifier = Modifier.weight(1f),
                label = "Huisnummer*",
                isError = data.houseNumberError,
                onValueChange = { value ->
                    data.houseNumberError = false
                    data.houseNumber = value
                },
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
                keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            )

            GalsatoTextField(
                value = data.houseNumberAddition.orEmpty(),
                modifier = Modifier.weight(1f),
                label = "Toevoeging",
                onValueChange = { data.houseNumberAddition = it },
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
                keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            )
        }

        val uiState by data.uiState.collectAsState()
        Text(
            text = when (val state = uiState) {
                // Idle still renders an empty Text, so the layout stays the same when a lookup
                // result later appears.
                RequestState.Idle -> ""
                RequestState.Loading -> "Adresgegevens ophalen..."
                is RequestState.Error -> "De combinatie van postcode en huisnummer is niet bekend."
                is RequestState.Success -> "Adres: ${state.data.street} ${state.data.houseNumber}, ${state.data.city}"
            },
            color = Color.Night,
            style = TextStyle.bodySmallRegular,
        )
    }
}

private fun openWebsite(context: Context, link: String) {
    Intent(Intent.ACTION_VIEW).also {
        it.data = Uri.parse(link)
    }.let {
        // startActivity throws ActivityNotFoundException when no installed app handles the link,
        // and this function does not catch it.
        context.startActivity(it)
    }
}
