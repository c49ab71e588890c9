/*
 * Renders the account-details step of prospect registration: name, phone number, postal code and
 * house number, with a status line for the address lookup and a Next button. The fields hold no
 * local state. Each shows a value from viewState and sends edits back through updateViewState as a
 * copied ProspectRegistrationViewState. All validated fields share one form object from
 * rememberGALSATOForm, and the button reads that form's validity. The address lookup result in
 * viewState.foundAddress is only read here: it picks the status text and helps decide whether the
 * button is enabled, and a click calls onNext.
 */
package nl.galsato.login_presentation.prospect.steps

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOValidateTextField
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.rememberGALSATOForm
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.warning
import nl.galsato.login_domain.model.SearchAddressResult
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.prospect.ProspectRegistrationViewState
import nl.galsato.shared.validation.DutchPhoneNumberValidator
import nl.galsato.shared.validation.RequiredValidator
import nl.galsato.shared.validation.ZipCodeValidator

@Composable
internal fun StepAccountDataScreen(
    viewState: ProspectRegistrationViewState,
    updateViewState: (ProspectRegistrationViewState) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    // The scaffold's back action is wired straight to onBack, so this screen does no navigation
    // itself. The trailing lambda holds everything below the title bar.
    GALSATOModalScaffoldV2(
        title = "Jouw gegevens",
        onBackClicked = onBack,
        actions = {
            IcInfoCircle()
        }
    ) {
        Text(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            text = "Voor het aanmaken van jouw account hebben we een aantal gegevens nodig.",
            color = Color.gunMetal,
            style = TextStyle.bodyLargeRegular
        )
        Spacer(Modifier.height(24.dp))
        // This is read once per composition and shared by every field's Done action to hide the
        // soft keyboard. The safe call makes Done do nothing when no input service is present.
        val textInputService = LocalTextInputService.current
        // validate() is chained with also, so it runs on every recomposition of this body, not
        // only when the form is first remembered. Each field edit that recomposes the screen
        // therefore validates the form again.
        val formState = rememberGALSATOForm().also { it.value.validate() }

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The field's text comes only from viewState.firstName. A keystroke shows up only
            // after the caller applies the copied state and recomposes. If updateViewState ignores
            // the update, the field keeps its old text. Every field below follows the same
            // pattern.
            GALSATOValidateTextField(
                form = formState.value,
                value = viewState.firstName,
                validators = listOf(RequiredValidator),
                label = "Voornaam",
                onValueChange = {
                    updateViewState(viewState.copy(firstName = it))
                },
                options = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text
                ),
                actions = KeyboardActions(onDone = { textInputService?.hideSoftwareKeyboard() }),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent
                )
            )
            GALSATOValidateTextField(
                form = formState.value,
                value = viewState.lastName,
                validators = listOf(RequiredValidator),
                label = "Achternaam",
                onValueChange = {
                    updateViewState(viewState.copy(lastName = it))
                },
                options = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text
                ),
                actions = KeyboardActions(onDone = { textInputService?.hideSoftwareKeyboard() }),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent
                )
            )
            // trim only removes spaces at the ends. Typing "06 " stores "06", so spaces typed one
            // at a time never stay, but a pasted " 06 12 " is stored as "06 12". The value must
            // pass both the required check and the Dutch phone check.
            GALSATOValidateTextField(
                form = formState.value,
                value = viewState.phoneNumber,
                validators = listOf(RequiredValidator, DutchPhoneNumberValidator),
                label = "Telefoonnummer",
                onValueChange = {
                    updateViewState(viewState.copy(phoneNumber = it.trim()))
                },
                options = KeyboardOptions(keyboardType = KeyboardType.Phone),
                actions = KeyboardActions(onDone = { textInputService?.hideSoftwareKeyboard() }),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent
                )
            )
            // The value is normalized before storage, so " 1234ab" is stored as "1234AB".
            // ZipCodeValidator therefore always sees trimmed, upper-case text.
            GALSATOValidateTextField(
                form = formState.value,
                value = viewState.zipCode,
                validators = listOf(RequiredValidator, ZipCodeValidator),
                label = "Postcode",
                onValueChange = {
                    updateViewState(viewState.copy(zipCode = it.trim().uppercase()))
                },
                options = KeyboardOptions(keyboardType = KeyboardType.Text),
                actions = KeyboardActions(onDone = { textInputService?.hideSoftwareKeyboard() }),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent
                )
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Any edit containing a non-digit is dropped and the stored value stays as it was.
                // For example, typing "12a" leaves "12", and "12 " is also rejected because a
                // space is not a digit. An empty string passes isDigitsOnly, so the field can be
                // cleared, and RequiredValidator then marks it invalid.
                GALSATOValidateTextField(
                    modifier = Modifier.weight(1f),
                    form = formState.value,
                    value = viewState.houseNumber,
                    validators = listOf(RequiredValidator),
                    label = "Huisnummer",
                    onValueChange = {
                        if (TextUtils.isDigitsOnly(it))
                            updateViewState(viewState.copy(houseNumber = it.trim()))
                    },
                    options = KeyboardOptions(keyboardType = KeyboardType.Number),
                    actions = KeyboardActions(onDone = { textInputService?.hideSoftwareKeyboard() }),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent
                    )
                )
                // The addition is a plain field with no form or validators, so it is optional and
                // never affects formIsValid. Input is trimmed and upper-cased like the postal
                // code, so "b" is stored as "B".
                GalsatoTextField(
                    modifier = Modifier
                        .weight(1f),
                    value = viewState.houseNumberAddition,
                    label = "Toevoeging",
                    onValueChange = {
                        updateViewState(viewState.copy(houseNumberAddition = it.trim().uppercase()))
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    keyboardActions = KeyboardActions(onDone = { textInputService?.hideSoftwareKeyboard() }),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent
                    )
                )
            }
            // This maps the lookup state to a status text. Loading, Error, NotValid and Success
            // produce text. Success builds "street houseNumber, city" from the returned model
            // rather than from the typed fields.
            val addressFoundMessage = when (viewState.foundAddress) {
                SearchAddressResult.Loading -> {
                    "Adresgegevens ophalen..."
                }
                is SearchAddressResult.Error, SearchAddressResult.NotValid -> {
                    "De combinatie van postcode en huisnummer is niet bekend."
                }
                is SearchAddressResult.Success -> {
                    "Adres: ${viewState.foundAddress.model.street} ${viewState.foundAddress.model.houseNumber}, ${viewState.foundAddress.model.city}"
                }
                // None and NoInternet give null, so no status line appears. Because foundAddress
                // is not Success in these cases, the button also stays disabled without any
                // message.
                SearchAddressResult.None, SearchAddressResult.NoInternet -> {
                    null
                }
            }
            // The line is shown only when a message exists. Its colour is chosen separately from
            // its text.
            addressFoundMessage?.let {
                Text(
                    text = it,
                    color = when (viewState.foundAddress) {
                        is SearchAddressResult.Error, is SearchAddressResult.NotValid -> {
                            // Error and NotValid use the warning colour. This matches the cases
                            // that produce the unknown-address message.
                            Color.warning
                        }
                        else -> {
                            // Loading and Success fall here. None and NoInternet never reach this
                            // point because their message is null.
                            Color.night
                        }
                    },
                    style = TextStyle.bodySmallRegular
                )
            }
        }

        // This keeps at least a 16dp gap between the status line and the button when the weighted
        // spacer below shrinks to nothing.
        Spacer(Modifier.height(16.dp))

        // The weighted spacer takes all leftover height, which pins the button to the bottom of
        // the scaffold body.
        Spacer(Modifier.weight(1f))

        // The lambda runs again whenever the form object changes. The button reads .value
        // of the object held here.
        val formIsValid = remember(formState.value) {
            // The result is cached per form object, so it is not recomputed just because viewState
            // changed.
            formState.value.isValid
        }
        // Two things must both hold for the button to be enabled: the form is valid and the lookup
        // succeeded. For example, fully valid fields while foundAddress is Loading leave the
        // button disabled. Its loading indicator follows viewState.loading.
        GALSATOButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
                .widthIn(max = 512.dp)
                .navigationBarsPadding(),
            text = "Volgende",
            colors = GALSATOOnSurfaceButtonColors(),
            onClick = onNext,
            enabled = formIsValid.value && (viewState.foundAddress is SearchAddressResult.Success),
            isLoading = viewState.loading
        ) {
            // The arrow is the button's trailing content. Its contentDescription repeats the
            // button text so screen readers announce the icon with the same label.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "Volgende"
            )
        }
    }
}
