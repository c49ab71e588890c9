/*
 * Builds the Compose screen for requesting a charging pass, from the view-model entry point down
 * to the single input fields. ChargingStationPassScreenEntry collects the view model's state and
 * wraps each request in a loading flag. ChargingStationPassScreen owns the South Holland flag and
 * uses it to pick both the footer and the content branch. The content always shows the amount
 * fields, then either a button to the website or the address, invoice and payment forms. Each form
 * writes input straight into the shared FormData and AddressFormData objects and clears the
 * matching error flag on edit, while the footer enables sending only once the terms checkbox is
 * ticked.
 */
package nl.galsato.ev.chargingstation.pass

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import coil.compose.AsyncImage
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.warning
import nl.galsato.ev.R
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.theme.title16
import nl.galsato.ev.chargingstation.pass.remoteconfig.RemoteConfigEvLeadChargeCard
import nl.galsato.shared.network.MGW
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardCapitalization
import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.ev.model.AddressFormData
import nl.galsato.shared.RequestState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.utils.boldText
import nl.galsato.compose.utils.highlightText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import nl.galsato.ev.usecases.SearchAddressModel
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.GALSATORadioButton

// Lays out the pass request page; the address section switches between a link to the
// website (when living in South Holland) and the address, invoice and payment forms.
@Composable
internal fun ChargingStationPassContent(
    success: ChargingStationPassUiState.Success,
    livingInSouthHolland: Boolean,
    onLivingInSouthHolland: () -> Unit,
) {
    // Composition locals can only be read during composition, so the context is captured here for
    // use inside the website button's click lambda.
    val context: Context = LocalContext.current

    // The 24 dp spacing separates the intro text, the request form, the address header and the
    // animated section.
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(bottom = 16.dp),
    ) {
        Text(
            text = "Voor het aanvragen van de GALSATO-laadpas hebben we wat " +
                    "gegevens van je nodig. Sommige gegevens staan al in ons systeem, deze hebben we " +
                    "alvast voor je ingevuld.",
            color = Color.night,
            style = TextStyle.bodyLargeRegular,
        )

        // Request pass form
        ChargingStationPassRequestForm(success.formData)

        // The header checkbox sits above the animated section, so it stays visible in both
        // branches and is the only control that switches between them.
        ChargingStationPassAddressHeader(livingInSouthHolland, onLivingInSouthHolland)

        // Animates the swap between the two branches whenever livingInSouthHolland flips; the
        // lambda must branch on its own inSouthHolland argument rather than the outer parameter,
        // so the outgoing branch keeps its old content while it animates out.
        AnimatedContent(
            targetState = livingInSouthHolland,
        ) { inSouthHolland ->
            if (inSouthHolland) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Surface stacks its children on top of each other, so the 200 dp spacer sets
                    // a minimum height for the card and the image is drawn over it.
                    Surface(
                        shape = RoundedCornerShape(12.dp),
                        elevation = 10.dp,
                    ) {
                        Spacer(Modifier.height(200.dp))
                        // Coil accepts the drawable resource id as its model; FillWidth scales the
                        // image to the card's width and lets its height follow the aspect ratio.
                        AsyncImage(
                            R.drawable.file_chargingstationpass,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.FillWidth,
                        )
                    }

                    // Reads the address from string resources and hands it to whatever app handles
                    // ACTION_VIEW for that URI, normally a browser.
                    GALSATOButton(
                        onClick = {
                            val url = context.getString(R.string.url_galsato_portal_pass_request)
                            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                            context.startActivity(intent)
                        },
                        text = "Ga verder naar de website",
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.aqua,
                            contentColor = Color.snow,
                        ),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 10.dp,
                        ),
                    )
                }
            } else {
                // The three forms are shown in a fixed order and all bind to the same
                // success.formData, so typed values live in that object rather than in these
                // composables and are still there when this branch is shown again.
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Address information form
                    ChargingStationPassAddressInformationForm(success.formData)
                    // Invoice address form
                    ChargingStationPassInvoiceAddressForm(success.formData)
                    // Payment information form
                    ChargingStationPassPaymentInformationForm(success.formData)
                    // The hint appears only while formData.isValid is false.
                    if (!success.formData.isValid) {
                        Text(
                            text = "*Alle bovenstaande rood gemarkeerde velden dienen te worden ingevuld " +
                                    "om zo je aanvraag te kunnen verzenden.",
                            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                            color = Color.warning,
                            style = TextStyle.bodyTinyRegular,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chapter title plus the South Holland checkbox; the checked value given to onCheckedChange is
 * ignored and onLivingInSouthHolland flips the caller's flag, so checked only mirrors that flag.
 */
@Composable
private fun ChargingStationPassAddressHeader(
    checked: Boolean,
    onLivingInSouthHolland: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        GALSATOChapter(
            title = "Adresgegevens",
            modifier = Modifier.fillMaxWidth(),
        )
        GALSATOCheckbox(
            text = "Ik woon en/of werk in Zuid-Holland",
            onCheckedChange = {
                onLivingInSouthHolland()
            },
            checked = checked,
        )
    }
}

/**
 * Two numeric fields for the number of cards and of droplets; both labels carry a maximum read
 * from the remote config value "ev_lead_charge_card", and both fields share the one error flag
 * amountError.
 */
@Composable
private fun ChargingStationPassRequestForm(formData: FormData) {
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = "Hoeveel laadpassen of laaddruppels wil je aanvragen?",
            style = TextStyle.title16,
            color = Color.night,
        )

        // A null count renders as an empty field; the same var is reused for the second field
        // below.
        var value = formData.amountOfCards?.toString() ?: ""
        // Each edit clears amountError and stores the text as an Int: "3" becomes 3, "" becomes
        // null, and "3a" also becomes null because toIntOrNull fails, after which the field reads
        // back as empty.
        GalsatoTextField(
            value = value,
            // Remote config is not available in previews
            label = if (LocalInspectionMode.current) {
                "remote string"
            } else {
                // Read and parsed again on every composition of this field; when parsing gives
                // null the label falls back to an empty string.
                val json = FirebaseRemoteConfig.getInstance().getString("ev_lead_charge_card")
                // The anonymous TypeToken subclass hands Gson the full target type; the maximum is
                // interpolated as is, e.g. maxAmountOfCards 5 gives "Aantal laadpassen (max 5)".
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

        value = formData.amountOfDroplets?.toString() ?: ""
        // Mirrors the card field but writes amountOfDroplets and shows maxAmountOfDroplets;
        // clearing amountError here also clears the error shown on the card field, since both read
        // the same flag.
        GalsatoTextField(
            value = value,
            // Remote config is not available in previews
            label = if (LocalInspectionMode.current) {
                "remote string"
            } else {
                // Same remote config read as for the card label, parsed again for this one.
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

// The invoice address form: the radio choice between the postal
// address and a separate invoice address, and the address fields shown when
// the separate option is chosen.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ChargingStationPassInvoiceAddressForm(data: FormData) {
    // The 32 dp top padding separates this block from the postal address form placed above it in
    // the content column.
    Column(
        modifier = Modifier.padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The two radio rows below answer this question, with "Ja" meaning no separate invoice
        // address.
        Text(text = "Is het factuuradres gelijk aan het postadres?", color = Color.night, style = TextStyle.title16)
        // The bottom padding adds 32 dp between the radio choice and the invoice address fields.
        Row(modifier = Modifier.padding(bottom = 32.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Turning off minimum interactive size enforcement stops Material from padding each
            // radio button up to the minimum touch target, so the buttons line up with their
            // labels.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // Each option row takes weight 1f, splitting the width evenly between "Ja" and
                // "Nee".
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Selected exactly when customInvoiceAddress is false; the two buttons read
                    // the same flag with opposite sense, so one of them is always selected.
                    RadioButton(
                        selected = !data.customInvoiceAddress, onClick = { data.customInvoiceAddress = false }, colors = RadioButtonDefaults.colors(selectedColor = Color.aqua, unselectedColor = Color.aqua)
                    )
                    // Only the radio button reacts to taps; the label text has no click handler.
                    Text(modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f), text = "Ja", color = Color.night, style = TextStyle.bodyLargeRegular)
                }
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Choosing "Nee" sets customInvoiceAddress to true, which reveals the invoice
                    // address block below.
                    RadioButton(
                        selected = data.customInvoiceAddress, onClick = { data.customInvoiceAddress = true }, colors = RadioButtonDefaults.colors(selectedColor = Color.aqua, unselectedColor = Color.aqua)
                    )
                    Text(modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f), text = "Nee", color = Color.night, style = TextStyle.bodyLargeRegular)
                }
            }
        }
        // The invoice fields animate in and out with the flag; their values stay in
        // data.invoiceAddressFormData while hidden.
        AnimatedVisibility(visible = data.customInvoiceAddress) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                GALSATOChapter(title = "Factuuradres")
                // Reuses the postal address form with its own AddressFormData instance, so fields,
                // errors and lookup state are independent of the postal address.
                ChargingStationPassAddressForm(data.invoiceAddressFormData)
            }
        }
    }
}

// Payment information form: the IBAN and account holder name inputs.

@Composable
private fun ChargingStationPassPaymentInformationForm(
    data: FormData,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        GALSATOChapter(title = "Betaalgegevens")

        // Each edit clears ibanError and stores the text as typed; Characters capitalization only
        // asks the keyboard for capitals and does not change the stored value. The Done lambda is
        // remembered per keyboardController, so it stays the same instance until the controller
        // changes, and the ?. call does nothing when no controller exists.
        GalsatoTextField(
            value = data.iban,
            isError = data.ibanError,
            onValueChange = {
                data.ibanError = false
                data.iban = it
            },
            label = "Rekeningnummer (IBAN)*",
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            enabled = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                autoCorrect = false,
                keyboardType = KeyboardType.Password
            ),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    {
                        keyboardController?.hide()
                    }
                }
            ),
        )

        // Follows the IBAN field's pattern: an edit clears holderFullNameError and stores the raw
        // text, and Done hides the keyboard.
        GalsatoTextField(
            value = data.holderFullName,
            isError = data.holderFullNameError,
            onValueChange = {
                data.holderFullNameError = false
                data.holderFullName = it
            },
            label = "Naam rekeninghouder*",
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            enabled = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    {
                        keyboardController?.hide()
                    }
                }
            ),
        )
    }
}

/**
 * Shared by the postal and invoice sections: zip code, house number and addition fields bound to
 * one AddressFormData, followed by a status line for that object's address lookup.
 */
@Composable
internal fun ChargingStationPassAddressForm(data: AddressFormData) {
    val keyboard = LocalSoftwareKeyboardController.current

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Edits clear zipCodeError and store the text unchanged; no formatting or checking of the
        // zip code happens in this composable.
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

        // The house number and the addition split the row equally through weight 1f each.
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

            // The addition is optional: it has no error flag, null shows as empty, and an edit
            // stores the typed text, so clearing it stores an empty string rather than null.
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

        // collectAsState without an initial value starts from the flow's current value, and the
        // status line recomposes on each new RequestState.
        val uiState by data.uiState.collectAsState()
        // Maps each request state to one status line; Idle shows no text, and a Success with
        // street "Dorpsstraat", houseNumber 12 and city "Delft" reads "Adres: Dorpsstraat 12,
        // Delft".
        Text(
            text = when (val state = uiState) {
                RequestState.Idle -> ""
                RequestState.Loading -> "Adresgegevens ophalen..."
                is RequestState.Error -> "De combinatie van postcode en huisnummer is niet bekend."
                is RequestState.Success -> "Adres: ${state.data.street} ${state.data.houseNumber}, ${state.data.city}"
            },
            color = Color.night,
            style = TextStyle.bodySmallRegular,
        )
    }
}

/**
 * Builds an ACTION_VIEW intent with the parsed link as its data and starts it from the given
 * context; the footer uses it for the terms row and the privacy link.
 */
internal fun openWebsite(context: Context, link: String) {
    Intent(Intent.ACTION_VIEW).also {
        it.data = Uri.parse(link)
    }.let {
        context.startActivity(it)
    }
}

// Renders the pass screen with sample form data and no-op callbacks.
@Composable
@Preview(showBackground = true)
fun ChargingStationPassScreenPreview() {
    // The assignments below run on every composition of the preview; the FormData gets a coroutine
    // scope tied to this preview's composition, and IBAN and holder name stay empty.
    val formData = FormData(coroutineScope = rememberCoroutineScope())

    formData.firstName = "Alex"
    formData.lastName = "de Vries"
    formData.emailAddress = "alex.devries@mail.example"
    formData.phoneNumber = "0611111111"
    formData.iban = ""
    formData.holderFullName = ""

    // The positional false fills the loading parameter, so the footer button renders in its
    // normal, non-loading state.
    ChargingStationPassScreen(
        uiState = ChargingStationPassUiState.Success(formData),
        false,
        onBackClick = {},
        onRequestPass = {},
    )
}

/**
 * Footer with the terms link, the consent checkbox, the send button and the privacy text; the
 * function body is a single Column expression.
 */
@Suppress("FunctionName")
@Composable
internal fun ChargingStationPassFooter(
    loading: Boolean, onRequestPass: () -> Unit
) = Column(
    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
) {
    val context = LocalContext.current
    // acceptedTerms lives only while this footer stays in composition; whenever it is not
    // composed, such as while uiState is not Success or while the South Holland option is on, it
    // starts again at false.
    val (acceptedTerms, setAcceptedTerms) = remember { mutableStateOf(false) }
    // The whole row opens the terms page when tapped; both images are decorative and carry no
    // content description.
    Row(
        modifier = Modifier.clickable {
            openWebsite(context, "https://www.voltaro.example/product-advies/laadpalen/klantenservice/voorwaarden")
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(R.drawable.ic_permission),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .size(40.dp)
                .background(Color.aqua.copy(alpha = 0.12f), CircleShape)
                .padding(8.dp),
            colorFilter = ColorFilter.tint(Color.aqua)
        )
        Text(
            text = "Algemene voorwaarden",
            modifier = Modifier.weight(1f),
            style = TextStyle.bodyLargeRegular,
            color = Color.night
        )
        Image(
            painterResource(R.drawable.ic_chevron_mini_right),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            colorFilter = ColorFilter.tint(Color.ash)
        )
    }
    // The lambda is remembered per acceptedTerms value, so it always flips the current value and
    // ignores anything the checkbox passes in.
    GALSATOCheckbox(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        checked = acceptedTerms,
        onCheckedChange = remember(acceptedTerms) {
            { setAcceptedTerms(!acceptedTerms) }
        },
        text = buildAnnotatedString {
            // The sentence is appended once and then given again to boldText with "Algemene
            // voorwaarden" as the phrase to mark.
            append("Ja, ik ga akkoord met bovenstaande Algemene voorwaarden en de kosten van \u20ac 0,31 per laadbeurt voor het gebruik van de Voltaro-laadpas.")
            boldText("Ja, ik ga akkoord met bovenstaande Algemene voorwaarden en de kosten van \u20ac 0,31 per laadbeurt voor het gebruik van de Voltaro-laadpas.", "Algemene voorwaarden")
        },
        checkBoxColor = Color.Black.copy(alpha = 0.48f),
        textColor = Color.gunMetal,
        textStyle = TextStyle.bodyTinyRegular,
        textVerticalAlign = Alignment.Top
    )
    // Enabled only after the terms are accepted; loading comes from the caller as isLoading, and
    // the check icon is tinted snow when accepted and gray otherwise.
    GALSATOButton(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        text = "Aanvraag verzenden",
        enabled = acceptedTerms,
        isLoading = loading,
        onClick = onRequestPass,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.aqua, contentColor = Color.snow
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 10.dp
        ),
        endIcon = {
            Image(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = null,
                colorFilter = ColorFilter.tint(if (acceptedTerms) Color.snow else Color.Gray)
            )
        }
    )
    // Built on each composition and used both for display and for the annotation lookup in
    // onClick, so the tapped offset is checked against the same string.
    val annotatedLinkString = buildAnnotatedString {
        append("Voor de uitvoering van de dienst, facturatie en de incasso van de kosten per laadbeurt heeft Voltaro Threeforce BV ingeschakeld. Jouw gegevens worden enkel hiervoor verstrekt aan Threeforce BV. Onze privacyverklaring is hierop van toepassing.")
        highlightText("Voor de uitvoering van de dienst, facturatie en de incasso van de kosten per laadbeurt heeft Voltaro Threeforce BV ingeschakeld. Jouw gegevens worden enkel hiervoor verstrekt aan Threeforce BV. Onze privacyverklaring is hierop van toepassing.", "privacyverklaring")
    }
    // getStringAnnotations with start and end both at the tapped offset returns the annotations
    // tagged "privacyverklaring" whose range covers that character; an empty result leaves the tap
    // without effect.
    ClickableText(
        text = annotatedLinkString,
        style = TextStyle.bodyTinyRegular.copy(color = Color.gunMetal, lineHeight = 24.sp),
        modifier = Modifier.padding(horizontal = 16.dp),
        onClick = { offset ->
            // Only a tap on the highlighted word opens the privacy statement
            annotatedLinkString.getStringAnnotations(
                "privacyverklaring",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                openWebsite(context, "https://www.voltaro.example/voorwaarden/privacy-statement")
            }
        }
    )
    // Adds 24 dp at the end of the footer on top of the column's 16 dp spacing.
    Spacer(modifier = Modifier.height(24.dp))
}

// Accessors for the delegated state values read by the footer, the screen entry and the address form.
private fun MutableState<Boolean>.readFooter() = value
private fun MutableState<Boolean>.writeFooter(value: Boolean) { this.value = value }
private fun State<ChargingStationPassUiState>.readEntry() = value
private fun State<RequestState<SearchAddressModel>>.readAddressRequest() = value

@Composable
fun ChargingStationPassFooterPreview() {

    // Renders the footer in its non-loading state with a no-op send action.
    ChargingStationPassFooter(
        false,
        {}
    )
}

/**
 * Connects the view model to the screen: state comes from viewModel.uiState and each send request
 * runs in a coroutine bound to this composable.
 */
@Composable
fun ChargingStationPassScreenEntry(
    viewModel: ChargingStationPassViewModel,
    onBackClick: () -> Unit,
    onRequest: (Boolean) -> Unit,
) {
    // Recomposes whenever the view model emits a new ChargingStationPassUiState.
    val uiState by viewModel.uiState.collectAsState()
    // The MutableState object itself is kept so it can be handed to collectPassRequest, while the
    // delegated loading var reads and writes the same value here.
    val loadingState = remember { mutableStateOf(false) }
    var loading by loadingState
    // Coroutines launched from this scope are cancelled when the entry leaves composition, in
    // which case the closing loading = false never runs.
    val scope = rememberCoroutineScope()
    ChargingStationPassScreen(
        uiState = uiState,
        loading = loading,
        onRequestPass = {
            scope.launch {
                // The flag is set before the request starts and cleared once collectPassRequest
                // returns; since collectPassRequest also receives loadingState, it can change the
                // flag in between.
                loading = true
                // onRequest gets whether the requestPass flow reached Success.
                collectPassRequest(viewModel, onRequest, loadingState)
                loading = false
            }
        },
        onBackClick = onBackClick,
    )
}

/**
 * Holds only the South Holland flag itself and renders the modal scaffold with its title, back
 * action, optional footer and content for the current uiState.
 */
@Composable
fun ChargingStationPassScreen(
    uiState: ChargingStationPassUiState,
    loading: Boolean,
    onRequestPass: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Kept with remember, so it resets to false whenever this screen enters composition again.
    var livingInSouthHolland by remember { mutableStateOf(false) }
    GalsatoModalScaffold(
        title = "Stroomwerk-laadpas aanvragen",
        onBackClicked = onBackClick,
        // No footer at all while the user lives in South Holland
        footer = if (!livingInSouthHolland) {
            {
                // The send section is composed only for Success, so no send button appears while
                // uiState is Loading.
                if (uiState is ChargingStationPassUiState.Success) {
                    ChargingStationPassFooter(
                        loading = loading,
                        onRequestPass = onRequestPass,
                    )
                }
            }
        } else {
            null
        },
    ) {
        when (uiState) {
            ChargingStationPassUiState.Loading -> {
                // loading state isn't shown
            }

            is ChargingStationPassUiState.Success -> {
                // The toggle flips the flag owned here; that one flag decides both the content
                // branch and whether a footer is passed to the scaffold.
                ChargingStationPassContent(
                    success = uiState,
                    livingInSouthHolland = livingInSouthHolland,
                    onLivingInSouthHolland = { livingInSouthHolland = !livingInSouthHolland },
                )
            }
        }
    }
}

/**
 * Personal and postal details: salutation radio pair, optional company name, first and last name,
 * the shared address form, e-mail address and phone number.
 */
@Composable
internal fun ChargingStationPassAddressInformationForm(data: FormData) {
    // Observables
    val keyboardController = LocalSoftwareKeyboardController.current

    // UI
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Two equally wide options bound to one Boolean; exactly one is selected at any time, and
        // isMale false means "Mevrouw".
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            GALSATORadioButton(
                modifier = Modifier.weight(1f),
                selected = data.isMale,
                text = "Meneer",
                onClick = { data.isMale = true }
            )

            GALSATORadioButton(
                modifier = Modifier.weight(1f),
                selected = !data.isMale,
                text = "Mevrouw",
                onClick = { data.isMale = false }
            )
        }

        // Optional: no error flag, null shows as empty, and a cleared field stores an empty string
        // rather than null.
        GalsatoTextField(
            value = data.companyName ?: "",
            label = "Bedrijfsnaam (optioneel)",
            onValueChange = { data.companyName = it },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )

        // Required fields follow one pattern: each edit clears the matching error flag and stores
        // the text as typed; nothing in this form sets an error flag, so isError only reflects
        // what FormData holds.
        GalsatoTextField(
            value = data.firstName,
            label = "Voornaam*",
            onValueChange = {
                data.firstNameError = false
                data.firstName = it
            },
            isError = data.firstNameError,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )

        GalsatoTextField(
            value = data.lastName,
            label = "Achternaam*",
            onValueChange = {
                data.lastNameError = false
                data.lastName = it
            },
            isError = data.lastNameError,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )

        // The postal address binds to data.addressFormData, separate from the invoice
        // AddressFormData used in the invoice form.
        ChargingStationPassAddressForm(data.addressFormData)

        // Stored as typed with a plain text keyboard; no e-mail format check happens in this
        // composable.
        GalsatoTextField(
            value = data.emailAddress,
            label = "E-mailadres*",
            onValueChange = {
                data.emailAddressError = false
                data.emailAddress = it
            },
            isError = data.emailAddressError,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )

        // Like the other required fields, edits clear phoneNumberError and store the raw text.
        GalsatoTextField(
            value = data.phoneNumber,
            label = "Telefoonnummer*",
            onValueChange = {
                data.phoneNumberError = false
                data.phoneNumber = it
            },
            isError = data.phoneNumberError,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    { keyboardController?.hide() }
                }
            )
        )
    }
}
