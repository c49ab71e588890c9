/*
 * Draws a form for energy tariffs, yearly usage and optional redelivery from a TariffsUiState, and
 * changes no state of its own. Each edit builds a copy of viewState with one field changed and
 * hands it to updateViewState, so new values appear only after the caller recomposes with that
 * copy. The hasPower and hasGas flags choose which sections and fields appear, and hasDoubleTariff
 * adds a second "dal" field next to each electricity field. Tariff inputs have dots turned into
 * commas, while usage and redelivery amounts accept only digit strings. Every input field is
 * passed readOnly = true.
 */
package nl.galsato.login_presentation.prospect.tariffs

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GALSATOValidateTextField
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.rememberGALSATOForm
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.*
import nl.galsato.compose.utils.EuroPrefixTransformation
import nl.galsato.login_presentation.R
import nl.galsato.shared.validation.RequiredValidator

/**
 * Stateless screen body: viewState is the single source of truth and updateViewState must feed the
 * copied state back. Otherwise every switch toggle and text change is lost on the next
 * recomposition. Each lambda copies the viewState captured in this composition, so the caller
 * should pass the latest state on every call.
 */
@Composable
fun TariffsContent(
    viewState: TariffsUiState,
    updateViewState: (TariffsUiState) -> Unit,
    onOpenUsageWizard: () -> Unit
) {
    // This can be null; every onDone handler uses a safe call, so pressing Done then does nothing
    // instead of throwing.
    val textInputService = LocalTextInputService.current
    // All required fields register with this one form, shared across the tariff and usage
    // sections. The redelivery fields use GalsatoTextField with no form, so they never take part in
    // that validation.
    val form by rememberGALSATOForm()
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The double-tariff toggle only concerns electricity, so a gas-only state skips the
        // switch, its spacers and the divider.
        if (viewState.hasPower) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .applyDefaultSizeAndPadding()
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = "Ik heb een dubbel tarief",
                        color = Color.night,
                        style = TextStyle.bodyLargeRegular
                    )
                    Text(
                        text = "Naast het normaaltarief ook een daltarief",
                        color = Color.gunMetal,
                        style = TextStyle.bodySmallThin
                    )
                }
                // Toggling changes only hasDoubleTariff. Values already typed into the "dal"
                // fields stay in viewState while those fields are hidden, and they reappear when
                // the switch is turned back on.
                Switch(
                    checked = viewState.hasDoubleTariff,
                    onCheckedChange = { newValue -> updateViewState(viewState.copy(hasDoubleTariff = newValue)) },
                    modifier = Modifier.align(Alignment.Top),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.aqua,
                        checkedTrackColor = Color.aqua,
                        checkedTrackAlpha = 0.38f,
                        uncheckedThumbColor = Color.snow,
                        uncheckedTrackColor = Color.ash,
                        uncheckedTrackAlpha = 1.0f,
                        disabledCheckedThumbColor = Color.aqua,
                        disabledCheckedTrackColor = Color.aqua
                    )
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The divider starts 16.dp in from the left edge and runs to the right edge.
            Divider(
                color = Color.ash,
                thickness = 0.5.dp,
                startIndent = 16.dp
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .applyDefaultSizeAndPadding()
        ) {
            GALSATOChapter(title = "Tarieven")
            // The first electricity field gets the "(normaal)" suffix only when hasDoubleTariff is
            // on. For example, with the switch off the label reads "Stroomtarief per kWh", and
            // with it on it reads "Stroomtarief per kWh (normaal)".
            if (viewState.hasPower) {
                // Registered with the shared form and RequiredValidator, so this field takes part
                // in that form's required-field validation. Each dot is replaced by a comma before
                // storing, so "0.25" is stored as "0,25". The euro-prefix transformation is used
                // only for a non-empty value, which leaves an empty field with its plain label.
                GALSATOValidateTextField(
                    value = viewState.electricTariffPerKwhPeak,
                    form = form,
                    validators = listOf(RequiredValidator),
                    label = if (viewState.hasDoubleTariff) "Stroomtarief per kWh (normaal)" else "Stroomtarief per kWh",
                    onValueChange = { newString -> updateViewState(viewState.copy(electricTariffPerKwhPeak = newString.replace(".", ","))) },
                    options = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    actions = KeyboardActions(onDone = {
                        textInputService?.hideSoftwareKeyboard()
                    }),
                    colors = TextFieldDefaults.outlinedGALSATOColors(),
                    trailingIcon = { TextFieldTrailingIcon(icon = R.drawable.ic_edit) },
                    readOnly = true,
                    transformation = if (viewState.electricTariffPerKwhPeak.isNotEmpty()) EuroPrefixTransformation() else VisualTransformation.None
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The field labelled "dal" writes electricTariffPerKwhNormal, while the field
                // labelled "normaal" above writes electricTariffPerKwhPeak. Keep that mapping in
                // mind when reading or changing these properties.
                if (viewState.hasDoubleTariff) {
                    GALSATOValidateTextField(
                        value = viewState.electricTariffPerKwhNormal,
                        form = form,
                        validators = listOf(RequiredValidator),
                        label = "Stroomtarief per kWh (dal)",
                        onValueChange = { newString -> updateViewState(viewState.copy(electricTariffPerKwhNormal = newString.replace(".", ","))) },
                        options = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        actions = KeyboardActions(onDone = {
                            textInputService?.hideSoftwareKeyboard()
                        }),
                        colors = TextFieldDefaults.outlinedGALSATOColors(),
                        trailingIcon = { TextFieldTrailingIcon(icon = R.drawable.ic_edit) },
                        readOnly = true,
                        transformation = if (viewState.electricTariffPerKwhNormal.isNotEmpty()) EuroPrefixTransformation() else VisualTransformation.None
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            // Gas has a single tariff, so hasDoubleTariff has no effect on this field.
            if (viewState.hasGas) {
                GALSATOValidateTextField(
                    value = viewState.gasTariffPerM3,
                    form = form,
                    validators = listOf(RequiredValidator),
                    label = "Gastarief per m³",
                    onValueChange = { newString -> updateViewState(viewState.copy(gasTariffPerM3 = newString.replace(".", ","))) },
                    options = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    actions = KeyboardActions(onDone = {
                        textInputService?.hideSoftwareKeyboard()
                    }),
                    colors = TextFieldDefaults.outlinedGALSATOColors(),
                    trailingIcon = { TextFieldTrailingIcon(icon = R.drawable.ic_edit) },
                    readOnly = true,
                    transformation = if (viewState.gasTariffPerM3.isNotEmpty()) EuroPrefixTransformation() else VisualTransformation.None
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .applyDefaultSizeAndPadding()
        ) {
            // The usage section repeats the tariff section's structure: power fields when
            // hasPower, a dal field when hasDoubleTariff, and gas when hasGas. Here the values are
            // whole numbers instead of comma decimals.
            GALSATOChapter(title = "Verbruik")
            if (viewState.hasPower) {
                // The label follows the same normaal/plain switch as the tariff field. A Number
                // keyboard is requested, but the onValueChange filter below is what actually keeps
                // the stored value to digits.
                GALSATOValidateTextField(
                    value = viewState.electricUsagePerYearPeak,
                    form = form,
                    validators = listOf(RequiredValidator),
                    label = if (viewState.hasDoubleTariff) "Stroomverbruik per jaar (normaal)" else "Stroomverbruik per jaar",
                    onValueChange = { newString ->
                        if (TextUtils.isDigitsOnly(newString)) {
                            // Reached only when TextUtils.isDigitsOnly accepts the whole new
                            // string, which includes the empty string, so clearing the field is
                            // stored. An edit such as "12a" or "1.5" is dropped whole, and the
                            // previous value stays.
                            updateViewState(viewState.copy(electricUsagePerYearPeak = newString))
                        }
                    },
                    options = KeyboardOptions(keyboardType = KeyboardType.Number),
                    actions = KeyboardActions(onDone = {
                        textInputService?.hideSoftwareKeyboard()
                    }),
                    colors = TextFieldDefaults.outlinedGALSATOColors(),
                    trailingIcon = { TextFieldTrailingIcon(label = "kWh", icon = R.drawable.ic_edit) },
                    readOnly = true
                )
                Spacer(modifier = Modifier.height(8.dp))
                if (viewState.hasDoubleTariff) {
                    // Same digit filter as above, storing the dal usage in
                    // electricUsagePerYearNormal.
                    GALSATOValidateTextField(
                        value = viewState.electricUsagePerYearNormal,
                        form = form,
                        validators = listOf(RequiredValidator),
                        label = "Stroomverbruik per jaar (dal)",
                        onValueChange = { newString ->
                            if (TextUtils.isDigitsOnly(newString)) {
                                updateViewState(viewState.copy(electricUsagePerYearNormal = newString))
                            }
                        },
                        options = KeyboardOptions(keyboardType = KeyboardType.Number),
                        actions = KeyboardActions(onDone = {
                            textInputService?.hideSoftwareKeyboard()
                        }),
                        colors = TextFieldDefaults.outlinedGALSATOColors(),
                        trailingIcon = { TextFieldTrailingIcon(label = "kWh", icon = R.drawable.ic_edit) },
                        readOnly = true
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            if (viewState.hasGas) {
                // Gas usage uses the same digits-only rule and a "m³" unit label in its trailing
                // content.
                GALSATOValidateTextField(
                    value = viewState.gasUsagePerYear,
                    form = form,
                    validators = listOf(RequiredValidator),
                    label = "Gasverbruik per jaar",
                    onValueChange = { newString ->
                        if (TextUtils.isDigitsOnly(newString)) {
                            updateViewState(viewState.copy(gasUsagePerYear = newString))
                        }
                    },
                    options = KeyboardOptions(keyboardType = KeyboardType.Number),
                    actions = KeyboardActions(onDone = {
                        textInputService?.hideSoftwareKeyboard()
                    }),
                    colors = TextFieldDefaults.outlinedGALSATOColors(),
                    trailingIcon = { TextFieldTrailingIcon(label = "m³", icon = R.drawable.ic_edit) },
                    readOnly = true
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The button only calls onOpenUsageWizard and does not change viewState itself. It
            // sits inside the usage column and is shown whatever hasPower and hasGas hold.
            GALSATOButton(
                text = "Help mij schatten",
                onClick = onOpenUsageWizard,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.sky, contentColor = Color.aqua),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                )
            )
        }

        // The redelivery section only appears for electricity. Its fields take keyboardOptions,
        // keyboardActions and visualTransformation instead of the options, actions and
        // transformation used by the validated fields.
        if (viewState.hasPower) {
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .applyDefaultSizeAndPadding()
            ) {
                GALSATOChapter(title = "Teruglevering (Optioneel)")
                // Uses the same dot-to-comma conversion and the same empty-value check for the
                // euro prefix as the tariff fields. The label gains "(normaal)" only when the dal
                // variant below is shown.
                GalsatoTextField(
                    value = viewState.redeliveryTariffPeak,
                    label = if (viewState.hasDoubleTariff) "Teruglevertarief (normaal)" else "Teruglevertarief",
                    onValueChange = { newString -> updateViewState(viewState.copy(redeliveryTariffPeak = newString.replace(".", ","))) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    keyboardActions = KeyboardActions(onDone = {
                        textInputService?.hideSoftwareKeyboard()
                    }),
                    colors = TextFieldDefaults.outlinedGALSATOColors(),
                    trailingIcon = { TextFieldTrailingIcon(icon = R.drawable.ic_edit) },
                    readOnly = true,
                    visualTransformation = if (viewState.redeliveryTariffPeak.isNotEmpty()) EuroPrefixTransformation() else VisualTransformation.None
                )
                Spacer(modifier = Modifier.height(8.dp))
                if (viewState.hasDoubleTariff) {
                    // Stores the dal redelivery tariff in redeliveryTariffNormal and is shown only
                    // with hasDoubleTariff.
                    GalsatoTextField(
                        value = viewState.redeliveryTariffNormal,
                        label = "Teruglevertarief (dal)",
                        onValueChange = { newString -> updateViewState(viewState.copy(redeliveryTariffNormal = newString.replace(".", ","))) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        keyboardActions = KeyboardActions(onDone = {
                            textInputService?.hideSoftwareKeyboard()
                        }),
                        colors = TextFieldDefaults.outlinedGALSATOColors(),
                        trailingIcon = { TextFieldTrailingIcon(icon = R.drawable.ic_edit) },
                        readOnly = true,
                        visualTransformation = if (viewState.redeliveryTariffNormal.isNotEmpty()) EuroPrefixTransformation() else VisualTransformation.None
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // The yearly redelivery amount is filtered with TextUtils.isDigitsOnly. An empty
                // string is accepted, and any edit containing a non-digit leaves
                // redeliveryPerYearPeak unchanged.
                GalsatoTextField(
                    value = viewState.redeliveryPerYearPeak,
                    label = if (viewState.hasDoubleTariff) "Teruglevering per jaar (normaal)" else "Teruglevering per jaar",
                    onValueChange = { newString ->
                        if (TextUtils.isDigitsOnly(newString)) {
                            updateViewState(viewState.copy(redeliveryPerYearPeak = newString))
                        }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = {
                        textInputService?.hideSoftwareKeyboard()
                    }),
                    colors = TextFieldDefaults.outlinedGALSATOColors(),
                    trailingIcon = { TextFieldTrailingIcon(label = "kWh", icon = R.drawable.ic_edit) },
                    readOnly = true
                )
                // With a double tariff this adds the dal yearly amount, stored in
                // redeliveryPerYearNormal and filtered the same way.
                if (viewState.hasDoubleTariff) {
                    GalsatoTextField(
                        value = viewState.redeliveryPerYearNormal,
                        label = "Teruglevering per jaar (dal)",
                        onValueChange = { newString ->
                            if (TextUtils.isDigitsOnly(newString)) {
                                updateViewState(viewState.copy(redeliveryPerYearNormal = newString))
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        keyboardActions = KeyboardActions(onDone = {
                            textInputService?.hideSoftwareKeyboard()
                        }),
                        colors = TextFieldDefaults.outlinedGALSATOColors(),
                        trailingIcon = { TextFieldTrailingIcon(label = "kWh", icon = R.drawable.ic_edit) },
                        readOnly = true
                    )
                }
            }
        }
    }
}

// Optional unit text followed by a tinted icon, used as trailing content of the input fields
@Composable
fun TextFieldTrailingIcon(label: String? = null, icon: Int) {
    // Centering vertically keeps the unit text and the icon on one line, even if their heights
    // differ.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // When label is null only the icon is drawn, as the tariff fields do. The usage fields
        // pass "kWh" or "m³".
        if (label != null) {
            Text(
                text = label,
                color = Color.ash,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = ClanProFont.news,
                    lineHeight = 24.sp
                )
            )
        }
        // contentDescription = null marks the icon as decorative for accessibility services. The
        // 8.dp start padding applies even without a label, so the icon's offset is the same in
        // every field.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp),
            colorFilter = ColorFilter.tint(Color.ash)
        )
    }
}
