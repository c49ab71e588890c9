package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.night
import nl.galsato.contract_extension.shared.galsatoUnderlineVisibleColors
import nl.galsato.contract_extension.steps.form.FormScope
import nl.galsato.contract_extension.steps.form.RequiredStringFieldValidator
import nl.galsato.contract_extension.steps.form.ZipCodeFieldValidator

// Correspondence address section of the confirm step: postcode, house number and addition
// fields, followed by the resolved address line with its progress indicator.
@Composable
fun FormScope.AddressInformation(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {
    GALSATOChapter(
        modifier = Modifier.padding(horizontal = 16.dp),
        title = "Correspondentieadres",
    )
    Field(
        viewState.correspondenceAddressDetails.zipCode,
        listOf(
            RequiredStringFieldValidator("Vul je postcode in"),
            ZipCodeFieldValidator("Vul een bestaande postcode in")
        )
    ) {
        // Overwrites the field's value with the current view-state postcode on every
        // recomposition, so the validators check the text on screen rather than an earlier copy.
        value.update { viewState.correspondenceAddressDetails.zipCode }
        // A non-null error both marks the field red and is shown as its supporting text.
        val validationError by validationError.collectAsStateWithLifecycle()
        // remember keeps one KeyboardOptions instance across recompositions. Upper-case input
        // suits postcodes, and Next moves focus on to the house number.
        val keyboardOptions = remember {
            mutableStateOf(
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Next
                )
            )
        }
        // The field shows viewState's postcode, so typed text only appears after UpdateState comes
        // back with a copied state that holds it.
        GalsatoTextField(
            value = viewState.correspondenceAddressDetails.zipCode,
            label = "Postcode",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .onFocusChanged { focusState -> onFocusChanged(focusState) },
            onValueChange = {
                onAction(
                    ConfirmViewAction.UpdateState(
                        viewState.copy(
                            correspondenceAddressDetails = viewState.correspondenceAddressDetails.copy(zipCode = it)
                        )
                    )
                )
            },
            isError = validationError != null,
            supportingText = validationError,
            singleLine = true,
            keyboardOptions = keyboardOptions.value,
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors(),
        )
    }
    Row(
        modifier = Modifier.applyDefaultSizeAndPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Field(
            viewState.correspondenceAddressDetails.houseNumber,
            listOf(
                RequiredStringFieldValidator("Vul je huisnummer in")
            )
        ) {
            // Same sync as the postcode field: the validators read the current house number from
            // the view state.
            value.update { viewState.correspondenceAddressDetails.houseNumber }
            val validationError by validationError.collectAsStateWithLifecycle()
            // weight works here because the field sits in the Row. With equal weights, both fields
            // split the width left after the 16dp spacer.
            GalsatoTextField(
                value = viewState.correspondenceAddressDetails.houseNumber,
                label = "Huisnummer",
                modifier = Modifier
                    .weight(1.0f)
                    .onFocusChanged { focusState -> onFocusChanged(focusState) },
                onValueChange = {
                    onAction(
                        ConfirmViewAction.UpdateState(
                            viewState.copy(
                                correspondenceAddressDetails = viewState.correspondenceAddressDetails.copy(houseNumber = it)
                            )
                        )
                    )
                },
                isError = validationError != null,
                supportingText = validationError,
                singleLine = true,
                colors = TextFieldDefaults.galsatoUnderlineVisibleColors(),
            )
        }
        Spacer(Modifier.width(16.dp))
        // Not wrapped in Field, so the addition has no validator and no focus tracking and may
        // stay empty.
        GalsatoTextField(
            value = viewState.correspondenceAddressDetails.houseNumberAddition,
            label = "Toevoeging",
            modifier = Modifier.weight(1.0f),
            onValueChange = { onAction(ConfirmViewAction.UpdateState(viewState.copy(correspondenceAddressDetails = viewState.correspondenceAddressDetails.copy(houseNumberAddition = it)))) },
            singleLine = true,
            colors = TextFieldDefaults.galsatoUnderlineVisibleColors(),
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.applyDefaultSizeAndPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A search error takes precedence over any resolved address. A blank address shows nothing
        // instead of a bare "Adres: " label.
        val resolveAddressText = when {
            viewState.searchAddressError != null -> viewState.searchAddressError
            viewState.resolvedAddress.isBlank() -> ""
            else -> "Adres: ${viewState.resolvedAddress}"
        }
        // The colour follows the same check as the first branch above, so only error text is drawn
        // in the error colour.
        Text(
            text = resolveAddressText,
            modifier = Modifier.weight(1.0f),
            color = if (viewState.searchAddressError == null) Color.night else MaterialTheme.colors.error,
            style = TextStyle.bodySmallRegular
        )
        // The spinner sits beside the text and does not replace it, so an earlier result stays
        // visible while searching.
        if (viewState.searchingAddress) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.aqua,
                strokeWidth = 2.dp
            )
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
}
