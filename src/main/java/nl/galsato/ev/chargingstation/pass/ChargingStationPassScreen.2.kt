package nl.galsato.ev.chargingstation.pass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title16
import nl.galsato.ev.chargingstation.pass.remoteconfig.RemoteConfigEvLeadChargeCard
import nl.galsato.shared.network.MGW

@Composable
private fun ChargingStationPassAddressHeader(
    checked: Boolean,
    onLivingInSouthHolland: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        GALSATOChapter(
            text = "Adresgegevens",
            modifier = Modifier.fillMaxWidth(),
        )
        // The new checked value is ignored. The caller is told only that the box was tapped and
        // must toggle `checked` itself.
        GALSATOCheckbox(
            text = "Ik woon en/of werk in Zuid-Holland",
            onCheckedChange = {
                onLivingInSouthHolland()
            },
            checked = checked,
        )
    }
}

@Composable
private fun ChargingStationPassRequestForm(formData: FormData) {
    // This may be null when no software keyboard is available, so Done then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = "Hoeveel laadpassen of laaddruppels wil je aanvragen?",
            style = TextStyle.title16,
            color = Color.night,
        )

        // The field text is rebuilt from the stored Int, not from what was typed. Input that does
        // not parse, such as "1a" or "9999999999" (beyond Int range), stores null and renders as
        // an empty field. Both fields share amountError, so editing either one clears the error on
        // both.
        var value = formData.amountOfCards?.toString() ?: ""
        GalsatoTextField(
            value = value,
            // Remote config is not available in previews
            hint = if (LocalInspectionMode.current) {
                "remote string"
            } else {
                // This is read and parsed on every recomposition. If parsing yields null, the hint
                // is empty rather than showing a maximum.
                val json = FirebaseRemoteConfig.getInstance().getString("ev_lead_charge_card")
                MGW.getDefaultGson()
                    .fromJson<RemoteConfigEvLeadChargeCard>(json, object : TypeToken<RemoteConfigEvLeadChargeCard>() {}.type)
                    ?.let { config -> "Aantal laadpassen (max ${config.maxAmountOfCards})" }
                    ?: ""
            },
            onValueChange = {
                formData.amountError = false
                formData.amountOfCards = it.takeIf { it != "" }?.toIntOrNull()
            },
            isError = formData.amountError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
        )

        // This reuses the same var for the droplets field, again mapping null to an empty field.
        value = formData.amountOfDroplets?.toString() ?: ""
        GalsatoTextField(
            value = value,
            // Remote config is not available in previews
            hint = if (LocalInspectionMode.current) {
                "remote string"
            } else {
                val json = FirebaseRemoteConfig.getInstance().getString("ev_lead_charge_card")
                MGW.getDefaultGson()
                    .fromJson<RemoteConfigEvLeadChargeCard>(json, object : TypeToken<RemoteConfigEvLeadChargeCard>() {}.type)
                    ?.let { config -> "Aantal laaddruppels (max ${config.maxAmountOfDroplets})" }
                    ?: ""
            },
            onValueChange = {
                formData.amountError = false
                formData.amountOfDroplets = it.takeIf { it != "" }?.toIntOrNull()
            },
            isError = formData.amountError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
        )
    }
}
