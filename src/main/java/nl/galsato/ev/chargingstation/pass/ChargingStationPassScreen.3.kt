package nl.galsato.ev.chargingstation.pass

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title16

// The invoice address form: the radio choice between the postal
// address and a separate invoice address, and the address fields shown when
// the separate option is chosen.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ChargingStationPassInvoiceAddressForm(data: FormData) {
    Column(
        modifier = Modifier.padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "Is het factuuradres gelijk aan het postadres?", color = Color.night, style = TextStyle.title16)
        Row(modifier = Modifier.padding(bottom = 32.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Turning off minimum interactive size enforcement drops the extra touch-target
            // padding Material adds around each RadioButton, so the buttons sit flush with the
            // start edge and the question text. This also shrinks their tap area.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // Both option rows take weight 1f, so "Ja" and "Nee" each get half the width.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both buttons read one boolean, so exactly one is always selected. "Ja" (same
                    // as the postal address) maps to customInvoiceAddress = false.
                    RadioButton(
                        selected = !data.customInvoiceAddress, onClick = { data.customInvoiceAddress = false }, colors = RadioButtonDefaults.colors(selectedColor = Color.aqua, unselectedColor = Color.aqua)
                    )
                    Text(modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f), text = "Ja", color = Color.night, style = TextStyle.bodyLargeRegular)
                }
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(
                        selected = data.customInvoiceAddress, onClick = { data.customInvoiceAddress = true }, colors = RadioButtonDefaults.colors(selectedColor = Color.aqua, unselectedColor = Color.aqua)
                    )
                    Text(modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f), text = "Nee", color = Color.night, style = TextStyle.bodyLargeRegular)
                }
            }
        }
        // The fields appear only for "Nee". Choosing "Ja" only flips the boolean and never clears
        // invoiceAddressFormData, so the entered values return when the fields reappear.
        AnimatedVisibility(visible = data.customInvoiceAddress) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                GALSATOChapter(text = "Factuuradres")
                ChargingStationPassAddressForm(data.invoiceAddressFormData)
            }
        }
    }
}
