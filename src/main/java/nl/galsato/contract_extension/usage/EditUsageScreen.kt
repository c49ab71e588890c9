/*
 * Renders an editable form for electricity and gas usage figures, plus address and contract
 * details, from state streams of EditUsageViewModel. EditUsageScreen collects the address,
 * contract, form, offer and change flag into Compose state and passes them to the stateless
 * EditUsageContent. Form fields never change state themselves: each edit copies the current
 * UsageForm with one field replaced and sends it upward through updateUsageForm, so what is shown
 * always comes from the next emission of formData. Save results arrive as one-off events collected
 * in a LaunchedEffect and are handed to handleOfferUpdateResult together with the saveable
 * showDialog flag, which drives the error dialog at the end of the screen.
 */
package nl.galsato.contract_extension.usage

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.GALSATODetailScaffold
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.usage.models.AddressInformation
import nl.galsato.contract_extension.usage.models.CurrentContract
import nl.galsato.contract_extension.usage.models.UsageForm

@Composable
fun EditUsageScreen(
    viewModel: EditUsageViewModel,
    onBackClicked: () -> Unit,
    onSaveClicked: () -> Unit
) {
    // collectAsState needs an initial value. Address and contract start as null, so the sections
    // that depend on them stay hidden until the first emission.
    val addressInfo by viewModel.addressInformation.collectAsState(initial = null)
    val currentContract by viewModel.currentContract.collectAsState(initial = null)
    // The form starts as an empty UsageForm() so the fields can render before the ViewModel emits.
    // This no-argument call builds the model class, not the private composable of the same name,
    // because that composable requires form and updateUsageForm.
    val formData by viewModel.formData.collectAsState(initial = UsageForm())
    val isLoading = viewModel.isLoading
    val context = LocalContext.current
    // rememberSaveable keeps the error dialog open across configuration changes such as rotation,
    // where plain remember would reset it.
    val showDialog = rememberSaveable { mutableStateOf(false) }

    // The dismiss request and the close button share this lambda, so both close the dialog the
    // same way.
    val dismissDialog = {
        showDialog.value = false
    }
    // Reading .value gives a plain nullable ExtensionOffer instead of a delegated State. The
    // screen still recomposes on change because the State is read during composition.
    val offer = viewModel.extensionOffer.collectAsState(initial = null).value
    // Controls both whether the save button is enabled and which callback the back action runs in
    // EditUsageContent.
    val containsChanges by viewModel.containsChanges.collectAsState(initial = false)

    // Keyed on a constant, so the collector starts once when the screen enters composition and
    // lives until it leaves. A new offer hands control to onSaveClicked.
    LaunchedEffect(true) {
        // collectLatest cancels the handling of an earlier result if a newer one arrives before it
        // finishes.
        viewModel.updateResultEvent.collectLatest {
            // Null emissions are skipped, so only real results reach handleOfferUpdateResult. It
            // receives the context, the save callback and the dialog flag.
            it?.let { result -> handleOfferUpdateResult(result, context, onSaveClicked, showDialog) }
        }
    }

    // Until an offer has been emitted, only the error dialog can be drawn, because the content
    // needs the offer to choose between the two address sections. The updateUsageForm lambda
    // ignores the form passed into the ViewModel's transform and returns the snapshot built here
    // from formData.
    offer?.let { extensionOffer ->
        EditUsageContent(
            formData = formData,
            addressInformation = addressInfo,
            currentContract = currentContract,
            contractOffer = extensionOffer,
            onBackClicked = onBackClicked,
            onSaveClicked = { viewModel.saveUsage() },
            updateUsageForm = { updatedForm -> viewModel.updateUsageForm { updatedForm } },
            isLoading = isLoading,
            containsChanges = containsChanges
        )
    }
    // Shown whenever showDialog is true, whether or not an offer has loaded yet.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = dismissDialog,
            confirmButton = {
                TextButton(onClick = dismissDialog) {
                    Text(text = "Sluiten")
                }
            },
            title = {
                Text(text = "Er is iets misgegaan")
            },
            text = {
                Text(text = "Je wijzigingen konden niet worden opgeslagen. Probeer het later opnieuw.")
            }
        )
    }
}

/**
 * Stateless body of the screen. It reads only its parameters and reports every edit through
 * updateUsageForm or the two callbacks. containsChanges defaults to false, so a caller that omits
 * it gets a disabled save button, and back runs onBackClicked.
 */
@Composable
internal fun EditUsageContent(
    formData: UsageForm,
    addressInformation: AddressInformation?,
    currentContract: CurrentContract?,
    contractOffer: ExtensionOffer,
    onBackClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    updateUsageForm: (UsageForm) -> Unit,
    isLoading: Boolean,
    containsChanges: Boolean = false
) {
    // With pending changes the back action saves them
    GALSATODetailScaffold(title = "Jouw gegevens", onBackClicked = if (containsChanges) onSaveClicked else onBackClicked) {
        // Both info dialog flags live inside the scaffold content and use rememberSaveable, so an
        // open info dialog survives rotation.
        val openResidentInfo = rememberSaveable { mutableStateOf(false) }
        val openDoubleTariffInfo = rememberSaveable { mutableStateOf(false) }

        UsageForm(
            form = formData,
            hasGas = addressInformation?.hasGas ?: false,
            updateUsageForm = updateUsageForm
        )

        addressInformation?.let {
            // Offers of type CONTRACT_OFFER get the editable checkbox and tariff choice. Every
            // other type gets the read-only address summary, whose info icons open the dialogs
            // below.
            if (contractOffer.type != ExtensionOffer.Type.CONTRACT_OFFER) {
                AddressInfo(
                    modifier = Modifier.padding(top = 16.dp),
                    information = it,
                    onInfoResidentClicked = { openResidentInfo.value = true },
                    onInfoDoubleTariffClicked = { openDoubleTariffInfo.value = true }
                )
            } else {
                AddressInfoForContractOffer(
                    modifier = Modifier.padding(top = 16.dp),
                    information = it,
                    singleTariff = formData.isSingleTariff,
                    onSingleTariffSelected = { singleTariff ->
                        updateUsageForm(
                            formData.copy(
                                hasSingleRegister = singleTariff
                            )
                        )
                    },
                    hasResidentialFeatures = formData.hasResidentialFeatures,
                    onResidentialFeaturesChecked = { hasResidentialFeatures ->
                        updateUsageForm(
                            formData.copy(
                                hasResidentialFeatures = hasResidentialFeatures
                            )
                        )
                    }
                )
            }
        }

        // The whole contract card is skipped while currentContract is null.
        currentContract?.let {
            CurrentContract(
                modifier = Modifier.padding(top = 16.dp),
                contract = it
            )
        }

        // Enabled only while containsChanges is true, so an unchanged form cannot be saved from
        // this button.
        GALSATOButton(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(bottom = 24.dp),
            onClick = onSaveClicked,
            text = "Wijzigingen opslaan",
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.aqua,
                contentColor = Color.snow
            ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 10.dp
            ),
            enabled = containsChanges,
            isLoading = isLoading
        ) {}

        // Both info dialogs have only a dismiss button. Tapping it or outside the dialog resets
        // the flag, which removes the dialog on the next recomposition.
        if (openResidentInfo.value) {
            AlertDialog(
                onDismissRequest = { openResidentInfo.value = false },
                confirmButton = {},
                dismissButton = {
                    TextButton(onClick = { openResidentInfo.value = false }) {
                        Text(text = "Sluiten")
                    }
                },
                title = {
                    Text(text = "Op dit adres kun je wonen of werken")
                },
                text = {
                    Text(text = "Kies ‘ja’ als je op dit adres woont of werkt, zodat GALSATO de overheidsheffingen correct kan berekenen.")
                }
            )
        }

        // Opened only from the double-tariff icon, which AddressInfo draws only for addresses that
        // are not single tariff.
        if (openDoubleTariffInfo.value) {
            AlertDialog(
                onDismissRequest = { openDoubleTariffInfo.value = false },
                confirmButton = {},
                dismissButton = {
                    TextButton(onClick = { openDoubleTariffInfo.value = false }) {
                        Text(text = "Sluiten")
                    }
                },
                title = {
                    Text(text = "Enkel of dubbel tarief")
                },
                text = {
                    Column {
                        Text(text = "Kies ‘enkel tarief’ als je over een digitale meter beschikt met alleen een hoog tarief. Je slimme meter heeft dan maar 1 meterstand.")
                        Text(text = "Kies ‘dubbel tarief’ als je over een digitale meter beschikt met een hoog en een dal tarief. Je slimme meter heeft dan zowel een 1 meterstand voor hoog als 1 meterstand voor laag.")
                    }
                }
            )
        }
    }
}

/**
 * Draws a label followed by a drawable tinted ash. Because contentDescription is null,
 * accessibility services read only the label text. icon must be a drawable resource id for
 * painterResource to load it.
 */
@Composable
fun TextFieldTrailingIcon(label: String, icon: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            color = Color.gunMetal,
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            )
        )
        Image(
            modifier = Modifier.padding(start = 8.dp),
            painter = painterResource(id = icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = Color.ash)
        )
    }
}

/**
 * Renders the numeric usage fields and the self-generation switch for one UsageForm. Every field
 * follows the same rule: empty text clears the value to null, text that parses as an Int replaces
 * it, and anything else keeps the old value. Its name matches the model class, but calls with
 * named form and updateUsageForm arguments resolve to this composable.
 */
@Composable
private fun UsageForm(
    modifier: Modifier = Modifier,
    form: UsageForm,
    hasGas: Boolean = false,
    updateUsageForm: (UsageForm) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // Used only by the gas field's Done action, to drop focus and close the keyboard.
        val focusManager = LocalFocusManager.current

        // High tariff elec
        GalsatoTextField(
            value = form.deliveryPeak?.toString() ?: "",
            label = if (form.hasSingleRegister) "Stroomverbruik" else "Stroomverbruik normaal",
            modifier = Modifier
                .padding(top = 8.dp),
            onValueChange = { value: String ->
                // At most 7 characters; unparsable input keeps the previous value
                if (value.length <= 7) {
                    // Example: typing "1234" stores 1234. "12a4" fails toIntOrNull and re-sends
                    // the form with deliveryPeak unchanged. Clearing the text stores null, so the
                    // field shows an empty string. An eight-character value is ignored entirely,
                    // and seven digits top out at 9999999, well inside Int range.
                    updateUsageForm(
                        form.copy(
                            deliveryPeak = if (value.isEmpty()) null else value.toIntOrNull() ?: form.deliveryPeak
                        )
                    )
                }
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            colors = TextFieldDefaults.outlinedGALSATOColors(),
            trailingIcon = { Text(text = "kWh") }
        )

        // With a single register only one electricity field is shown, and the first field's label
        // is shortened. deliveryNormal keeps whatever value it had while hidden, because nothing
        // here clears it.
        if (!form.hasSingleRegister) {
            // Low tariff elec
            GalsatoTextField(
                value = form.deliveryNormal?.toString() ?: "",
                label = "Stroomverbruik dal",
                modifier = Modifier
                    .padding(top = 16.dp),
                onValueChange = { value: String ->
                    if (value.length <= 7) {
                        // Same parsing rule and seven-character limit as the peak field above.
                        updateUsageForm(
                            form.copy(
                                deliveryNormal = if (value.isEmpty()) null else value.toIntOrNull() ?: form.deliveryNormal
                            )
                        )
                    }
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                colors = TextFieldDefaults.outlinedGALSATOColors(),
                trailingIcon = { Text(text = "kWh") }
            )
        }

        // Deliveries toggle
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Ik wek zelf stroom op",
                modifier = Modifier
                    .weight(1f),
                style = TextStyle.bodyLargeRegular,
                color = Color.night
            )
            // The new value comes from negating form.hasDelivery rather than from the lambda's
            // argument. Both give the same result because checked mirrors form.hasDelivery.
            Switch(
                checked = form.hasDelivery,
                onCheckedChange = {
                    updateUsageForm(
                        form.copy(
                            hasDelivery = !form.hasDelivery
                        )
                    )
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.aqua,
                    checkedTrackColor = Color.aqua,
                    checkedTrackAlpha = 0.38f,
                    uncheckedThumbColor = Color.snow,
                    uncheckedTrackColor = Color.ash,
                    uncheckedTrackAlpha = 1f,
                    disabledCheckedThumbColor = Color.aqua,
                    disabledCheckedTrackColor = Color.aqua
                )
            )
        }

        // Deliveries input
        AnimatedVisibility(visible = form.hasDelivery) {
            // Hiding this block does not reset redeliveryPeak or redeliveryNormal; they stay in
            // the form when the switch is turned off. These two fields have no length limit, so
            // only toIntOrNull bounds them. For example, "3000000000" exceeds Int.MAX_VALUE
            // (2147483647), parses to null and keeps the previous value.
            Column(
                modifier = Modifier
                    .padding(bottom = 4.dp)
            ) {
                // High tariff deliveries
                GalsatoTextField(
                    value = form.redeliveryPeak?.toString() ?: "",
                    label = if (form.hasSingleRegister) "Teruglevering" else "Teruglevering normaal",
                    modifier = Modifier
                        .padding(top = 12.dp),
                    onValueChange = { value: String ->
                        updateUsageForm(
                            form.copy(
                                redeliveryPeak = if (value.isEmpty()) null else value.toIntOrNull() ?: form.redeliveryPeak
                            )
                        )
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    colors = TextFieldDefaults.outlinedGALSATOColors(),
                    trailingIcon = { Text(text = "kWh") }
                )

                // Low tariff deliveries
                if (!form.hasSingleRegister) {
                    // Needs both hasDelivery, through the enclosing block, and two registers to
                    // appear.
                    GalsatoTextField(
                        value = form.redeliveryNormal?.toString() ?: "",
                        label = "Teruglevering dal",
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onValueChange = { value: String ->
                            updateUsageForm(
                                form.copy(
                                    redeliveryNormal = if (value.isEmpty()) null else value.toIntOrNull() ?: form.redeliveryNormal
                                )
                            )
                        },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        colors = TextFieldDefaults.outlinedGALSATOColors(),
                        trailingIcon = { Text(text = "kWh") }
                    )
                }
            }
        }

        // Gas input
        if (hasGas) {
            // Shown only when the address has gas. As the last field it uses ImeAction.Done, and
            // onDone clears focus. The electricity fields use Next instead, to move on to the
            // following field.
            GalsatoTextField(
                value = form.gasConsumption?.toString() ?: "",
                label = "Gasverbruik",
                modifier = Modifier
                    .padding(top = 12.dp),
                onValueChange = { value: String ->
                    if (value.length <= 7) {
                        // Same seven-character limit and parsing rule as the electricity fields;
                        // only the unit differs.
                        updateUsageForm(
                            form.copy(
                                gasConsumption = if (value.isEmpty()) null else value.toIntOrNull() ?: form.gasConsumption
                            )
                        )
                    }
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                colors = TextFieldDefaults.outlinedGALSATOColors(),
                trailingIcon = { Text(text = "m³") }
            )
        }
    }
}

/**
 * Read-only summary for offers that are not CONTRACT_OFFER: the address and two facts about it.
 * Each fact has an info icon that calls back to EditUsageContent to open its dialog. Nothing here
 * edits the form.
 */
@Composable
private fun AddressInfo(
    modifier: Modifier = Modifier,
    information: AddressInformation,
    onInfoResidentClicked: () -> Unit,
    onInfoDoubleTariffClicked: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        GALSATOChapter(
            title = "Adresgegevens"
        )
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            shape = RoundedCornerShape(12.dp),
            elevation = 10.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp)
            ) {
                Text(
                    text = information.address,
                    style = TextStyle.title16,
                    color = Color.night
                )
                Text(
                    text = information.postalCodeWithCity,
                    modifier = Modifier.padding(top = 4.dp),
                    style = TextStyle.bodyLargeRegular,
                    color = Color.night
                )
                Divider(
                    modifier = Modifier.padding(top = 12.dp),
                    color = Color.ash,
                    thickness = 0.5.dp
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text is chosen from information.isResidential, not from the form, so
                    // edits to hasResidentialFeatures do not change it.
                    Text(
                        text = if (information.isResidential) "Ik woon of werk op dit adres" else "Geen verblijfsfunctie",
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .weight(1f),
                        color = Color.night,
                        style = TextStyle.bodyLargeRegular
                    )
                    val iconColor = Color.gunMetal
                    // The resident info icon is always shown. Each clickable icon remembers its
                    // own MutableInteractionSource, so the ripple state belongs to that icon
                    // alone.
                    Image(
                        painter = painterResource(id = R.drawable.ic_question_mark),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = onInfoResidentClicked
                            ),
                        colorFilter = ColorFilter.tint(color = iconColor)
                    )
                }
                Divider(
                    color = Color.ash,
                    thickness = 0.5.dp
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (information.isSingleTariff) "Enkel tarief" else "Dubbel tarief",
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .weight(1f),
                        color = Color.night,
                        style = TextStyle.bodyLargeRegular
                    )
                    val iconColor = Color.gunMetal
                    // The help icon appears only for double tariff, which is the one case the
                    // tariff dialog explains.
                    if (!information.isSingleTariff) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_question_mark),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(),
                                    onClick = onInfoDoubleTariffClicked
                                ),
                            colorFilter = ColorFilter.tint(color = iconColor)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Editable address section for CONTRACT_OFFER offers. It holds no state: the checkbox and radio
 * buttons are drawn from the passed booleans and report new values through the callbacks.
 * EditUsageContent turns those values into a copied form.
 */
@Composable
private fun AddressInfoForContractOffer(
    modifier: Modifier = Modifier,
    information: AddressInformation,
    singleTariff: Boolean,
    onSingleTariffSelected: (Boolean) -> Unit,
    hasResidentialFeatures: Boolean,
    onResidentialFeaturesChecked: (Boolean) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        GALSATOChapter(
            title = "Adresgegevens"
        )

        Spacer(
            modifier = Modifier
                .height(8.dp)
        )

        Text(
            text = information.address,
            style = TextStyle.title16,
            color = Color.night
        )
        Text(
            text = information.postalCodeWithCity,
            style = TextStyle.bodyLargeRegular,
            color = Color.night
        )

        Spacer(
            modifier = Modifier
                .height(32.dp)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onCheckedChange ignores its argument and sends the negation of the current value.
            // This gives the same result as long as checked matches hasResidentialFeatures.
            GALSATOCheckbox(
                checked = hasResidentialFeatures,
                text = "Op dit adres kun je wonen of werken",
                checkBoxColor = Color.aqua,
                uncheckedColor = Color.snow,
                textColor = Color.night,
                textStyle = TextStyle.bodyLargeRegular,
                onCheckedChange = {
                    onResidentialFeaturesChecked(!hasResidentialFeatures)
                }
            )
        }

        Spacer(
            modifier = Modifier
                .height(20.dp)
        )

        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            elevation = 10.dp
        ) {}

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        GALSATOChapter(
            title = "Kies je tarief"
        )

        // Both the whole row and the radio button are clickable, and both report false, meaning
        // two tariffs. Selecting the option that is already chosen still calls back with the same
        // value.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onSingleTariffSelected(false)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = !singleTariff,
                onClick = {
                    onSingleTariffSelected(false)
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color.aqua
                )
            )

            Text(
                text = "Normaal- en daltarief",
                color = Color.night,
                style = TextStyle.bodyLargeRegular
            )
        }

        // Mirror of the row above for single tariff, reporting true.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onSingleTariffSelected(true)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = singleTariff,
                onClick = {
                    onSingleTariffSelected(true)
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color.aqua
                )
            )

            Text(
                text = "Enkel tarief",
                color = Color.night,
                style = TextStyle.bodyLargeRegular
            )
        }
    }
}

/**
 * Shows the name and expiry text of the current contract. A null field is drawn as empty text
 * instead of being skipped, so the card keeps its layout.
 */
@Composable
private fun CurrentContract(
    modifier: Modifier = Modifier,
    contract: CurrentContract
) {
    Column(
        modifier = modifier
    ) {
        GALSATOChapter(
            title = "Je huidige contract"
        )

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            shape = RoundedCornerShape(12.dp),
            elevation = 10.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = contract.name ?: "",
                    style = TextStyle.title16,
                    color = Color.night
                )
                Text(
                    text = contract.expiresOn ?: "",
                    modifier = Modifier.padding(top = 4.dp),
                    style = TextStyle.bodyLargeRegular,
                    color = Color.night
                )
            }
        }
    }
}


@Composable
@Preview(showBackground = true)
fun PreviewEditUsageContractOffer() {
    GALSATOTheme {}
}
