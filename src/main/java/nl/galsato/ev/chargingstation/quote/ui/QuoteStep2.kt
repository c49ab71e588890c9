/*
 * Renders the second step of a charging station quote: a form for personal and address details, a
 * privacy notice with a tappable link, and a submit button. QuoteStep2 collects the view model's
 * ui state and shows the form only once it is Success, handing the QuoteData and the view model
 * down. The form writes each edit straight into mutable fields of that QuoteData, clearing the
 * matching error flag on the way. It also reads a separate address lookup state from
 * addressFormData to show a status line. The submit button becomes enabled once every required
 * field is non-empty; it calls requestQuote, and its spinner follows the view model's isLoading.
 */
package nl.galsato.ev.chargingstation.quote.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATORadioButton
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.utils.highlightText
import nl.galsato.ev.R
import nl.galsato.ev.chargingstation.quote.ChargingStationQuoteViewModel
import nl.galsato.ev.chargingstation.quote.model.ChargingStationUiState
import nl.galsato.ev.chargingstation.quote.model.QuoteData
import nl.galsato.ev.chargingstation.quote.model.Salutation
import nl.galsato.shared.RequestState
import nl.galsato.shared.extensions.openWebsite

@Composable
fun QuoteStep2(
    viewModel: ChargingStationQuoteViewModel,
    onBack: () -> Unit,
) {
    // collectAsState subscribes to the uiState flow and recomposes this screen on every emission;
    // the by delegate reads the latest value.
    val uiState by viewModel.uiState.collectAsState()

    ChargingStationQuoteScaffold(
        title = stringResource(id = R.string.charging_station_quote_title),
        onBackClicked = onBack,
    ) {
        // Copying the delegated uiState into a local val is what allows the smart cast to Success
        // below, because Kotlin does not smart cast delegated properties.
        when (val state = uiState) {
            // While loading, nothing is emitted into the scaffold body.
            ChargingStationUiState.Loading -> {}
            is ChargingStationUiState.Success -> {
                // This call compiles only because the scaffold's content lambda has a ColumnScope
                // receiver, which ChargingStationAddressForm needs as an extension.
                ChargingStationAddressForm(state.quoteData, viewModel)
            }
        }
    }
}

/**
 * Emits two sibling Columns into the caller's column: the form on top and the haze-coloured footer
 * with the notice and button below it. Being a ColumnScope extension lets the first Column use
 * align(CenterHorizontally).
 */
@Composable
private fun ColumnScope.ChargingStationAddressForm(
    quoteData: QuoteData,
    viewModel: ChargingStationQuoteViewModel
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // The weighted Spacer at the end of this column takes whatever height the fields leave over
    // inside it.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.charging_station_quote_screen2_text),
            color = MaterialTheme.colors.onBackground,
            style = TextStyle.bodyLargeRegular
        )

        GALSATOChapter(
            modifier = Modifier.padding(top = 24.dp),
            title = stringResource(id = R.string.charging_station_quote_screen2_your_data),
        )

        // Selection is derived by comparing salutation with each enum's value string. A click
        // overwrites it, so at most one button is selected. While salutation matches neither
        // value, neither button is selected.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            GALSATORadioButton(
                selected = quoteData.salutation == Salutation.MALE.value,
                onClick = { quoteData.salutation = Salutation.MALE.value },
                text = "Meneer",
                modifier = Modifier.weight(1f),
            )
            GALSATORadioButton(
                selected = quoteData.salutation == Salutation.FEMALE.value,
                onClick = { quoteData.salutation = Salutation.FEMALE.value },
                text = "Mevrouw",
                modifier = Modifier.weight(1f),
            )
        }

        // Every required field follows the same pattern: the error flag is cleared on the first
        // keystroke, before the new text is stored, so the error state disappears as soon as the
        // user edits. Only this field's onDone is empty; the others hide the keyboard.
        GalsatoTextField(
            value = quoteData.firstName,
            isError = quoteData.firstNameError,
            label = "Voornaam*",
            onValueChange = {
                quoteData.firstNameError = false
                quoteData.firstName = it
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
            keyboardActions = KeyboardActions(
                onDone = {}
            ),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
            ),
        )

        GalsatoTextField(
            value = quoteData.lastName,
            isError = quoteData.lastNameError,
            label = "Achternaam*",
            onValueChange = {
                quoteData.lastNameError = false
                quoteData.lastName = it
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
            ),
        )

        // companyName is nullable and orEmpty shows null as blank. Any edit stores a String, so
        // after the first keystroke it holds an empty string rather than null, even when cleared
        // again.
        GalsatoTextField(
            value = quoteData.companyName.orEmpty(),
            label = "Bedrijfsnaam (optioneel)",
            onValueChange = { quoteData.companyName = it },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
            ),
        )

        // The email field uses KeyboardType.Text, and this screen applies no format check;
        // buttonEnabled below only requires it to be non-empty.
        GalsatoTextField(
            value = quoteData.emailAddress,
            isError = quoteData.emailAddressError,
            label = "E-mailadres*",
            onValueChange = {
                quoteData.emailAddressError = false
                quoteData.emailAddress = it
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
            ),
        )


        GalsatoTextField(
            value = quoteData.phoneNumber,
            isError = quoteData.phoneNumberError,
            label = "Telefoonnummer*",
            onValueChange = {
                quoteData.phoneNumberError = false
                quoteData.phoneNumber = it
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
            ),
        )

        // Postcode and house number are the pair that the lookup status line below reports on.
        GalsatoTextField(
            value = quoteData.addressFormData.zipCode,
            isError = quoteData.addressFormData.zipCodeError,
            label = "Postcode*",
            onValueChange = {
                quoteData.addressFormData.zipCodeError = false
                quoteData.addressFormData.zipCode = it
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
            ),
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            GalsatoTextField(
                value = quoteData.addressFormData.houseNumber,
                isError = quoteData.addressFormData.houseNumberError,
                label = "Huisnummer*",
                onValueChange = {
                    quoteData.addressFormData.houseNumberError = false
                    quoteData.addressFormData.houseNumber = it
                },
                modifier = Modifier.weight(1f),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                ),
            )

            // Like companyName, the nullable addition is shown as blank when null and holds an
            // empty string once it has been edited and cleared.
            GalsatoTextField(
                value = quoteData.addressFormData.houseNumberAddition ?: "",
                label = "Toevoeging",
                onValueChange = { quoteData.addressFormData.houseNumberAddition = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                ),
            )
        }

        // This collects the address form's own state flow, so the status line follows lookups
        // independently of the outer uiState.
        val searchAddressUiState = quoteData.addressFormData.uiState.collectAsState().value

        // Maps the lookup state to one status line. Idle gives an empty string, so the Text keeps
        // its padding but shows nothing. On Success, street "Kerkstraat", houseNumber "12" and
        // city "Utrecht" yield "Adres: Kerkstraat 12, Utrecht". The house number comes from the
        // lookup data, not the typed field, so the addition is not shown.
        val address = when (searchAddressUiState) {
            is RequestState.Error -> "De combinatie van postcode en huisnummer is niet bekend."
            RequestState.Idle -> ""
            RequestState.Loading -> "Adresgegevens ophalen..."
            is RequestState.Success -> "Adres: ${searchAddressUiState.data.street} ${searchAddressUiState.data.houseNumber}, ${searchAddressUiState.data.city}"
        }

        Text(
            text = address,
            modifier = Modifier.padding(bottom = 40.dp),
            color = Color.night,
            style = TextStyle.bodySmallRegular,
        )

        // Absorbs the leftover height in this column so that the fields stay packed at the top.
        Spacer(modifier = Modifier.weight(1f))
    }

    // The footer sits below the form in the caller's column, with the haze background drawn inside
    // both paddings.
    Column(
        modifier = Modifier
            .background(color = Color.haze)
            .padding(vertical = 24.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The context is captured during composition because the onClick lambda below is not
        // composable and cannot read composition locals.
        val context = LocalContext.current

        val privacyTextLink =
            stringResource(id = R.string.charging_station_quote_screen2_privacy_link)

        // buildAnnotatedString is inline, so stringResource may be called inside the builder.
        // highlightText is applied to the full paragraph with the link text as the part to
        // highlight.
        val termsAndConditionsText = buildAnnotatedString {
            val screen1PrivacyText =
                stringResource(id = R.string.charging_station_quote_screen2_privacy_text)
            append(screen1PrivacyText)
            highlightText(
                fullText = screen1PrivacyText,
                textToHighlight = privacyTextLink,
            )
        }

        // ClickableText passes the tapped character offset. getStringAnnotations with start and
        // end both set to that offset returns annotations tagged with the link text that cover the
        // tap. Only when one is found does the policy page open, so taps elsewhere in the
        // paragraph do nothing.
        ClickableText(
            text = termsAndConditionsText,
            style = TextStyle.bodyTinyRegular.copy(color = Color.gunMetal, lineHeight = 24.sp),
            onClick = {
                termsAndConditionsText.getStringAnnotations(privacyTextLink, it, it).firstOrNull()
                    ?.let {

                        // Opens a fixed privacy policy URL through the openWebsite extension on
                        // Context, whatever the annotation's value is.
                        context.openWebsite(
                            "https://www.50five.com/nl-nl/privacy-en-cookiebeleid"
                        )
                    }
            },
        )

        // Only emptiness is checked here, not the error flags or the lookup state; companyName and
        // the addition are left out as optional. For example, with everything filled except
        // houseNumber equal to "", the result is false. A string of spaces counts as non-empty.
        val buttonEnabled =
            quoteData.salutation.isNotEmpty()
                    && quoteData.firstName.isNotEmpty()
                    && quoteData.lastName.isNotEmpty()
                    && quoteData.emailAddress.isNotEmpty()
                    && quoteData.phoneNumber.isNotEmpty()
                    && quoteData.addressFormData.zipCode.isNotEmpty()
                    && quoteData.addressFormData.houseNumber.isNotEmpty()

        // Loading comes from the view model's isLoading, independent of uiState.
        GALSATOButton(
            text = stringResource(id = R.string.charging_station_quote_screen2_button),
            onClick = { viewModel.requestQuote() },
            enabled = buttonEnabled,
            modifier = Modifier.padding(top = 24.dp),
            colors = GALSATOOnSurfaceButtonColors(),
            isLoading = viewModel.isLoading,
        ) {
            // The icon reuses the button label as its content description.
            Icon(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = stringResource(R.string.charging_station_quote_screen2_button)
            )
        }
    }
}

/**
 * The phone previews render the same spec twice, once in night mode and once in day mode.
 */
@Preview(
    device = "spec:width=411dp,height=891dp,dpi=420,isRound=false,chinSize=0dp,orientation=portrait",
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    device = "spec:width=411dp,height=891dp,dpi=420,isRound=false,chinSize=0dp,orientation=portrait",
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun SuccessPreviewScreen2Phone() {
    // GALSATOTheme receives an empty body, so this preview shows only the themed system UI and
    // none of the quote form.
    GALSATOTheme {
    }
}

/**
 * The tablet previews mirror the phone pair, using Devices.TABLET in night and day mode.
 */
@Preview(
    device = Devices.TABLET,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    device = Devices.TABLET,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun SuccessPreviewScreen2Tablet() {
    // As with the phone preview, the theme wraps no content, so no form is rendered.
    GALSATOTheme {
    }
}
