/*
 * Renders a Dutch address form (postcode, house number, addition) whose state lives in an
 * AddressFormViewModel and is read back as Compose state from its addressFormData flow. Each field
 * edit builds a changed copy of the current state, sets that field's error flag, and passes it to
 * updateAddress. Callers hear of changes only through the view model's uiEvent stream: on
 * AddressUpdated the latest form data goes to onAddressUpdated. Below the fields, a spinner or a
 * result line is shown, chosen by searchingAddress.
 */
package nl.galsato.compose.addressform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.warning
import nl.galsato.shared.validation.ZipCodeValidator

@Composable
fun GALSATOAddressForm(
    modifier: Modifier = Modifier,
    addressFormData: AddressFormData? = null,
    onAddressUpdated: (AddressFormData) -> Unit,
    key: String? = null
) {
    // With a key, each key gets its own view model instance, so several forms on one screen keep
    // separate state; without one, hiltViewModel returns the instance scoped to the current owner.
    val viewModel = if (key != null) {
        // Keyed view model, using the Hilt factory when hosted in a navigation back stack entry
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val navBackStackEntry = if (owner is NavBackStackEntry) {
            checkNotNull(LocalViewModelStoreOwner.current) { "ViewModelStoreOwner is null" }
        } else {
            null
        }
        // Outside a navigation back stack entry the factory stays null, and viewModel falls back
        // to the owner's default factory.
        val factory = if (navBackStackEntry is NavBackStackEntry) {
            HiltViewModelFactory(LocalContext.current, navBackStackEntry)
        } else {
            null
        }
        viewModel<AddressFormViewModel>(key = key, factory = factory)
    } else {
        hiltViewModel<AddressFormViewModel>()
    }

    val state = viewModel.addressFormData.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on a constant, this runs once when the form enters composition; later changes to
    // addressFormData or onAddressUpdated do not restart it.
    LaunchedEffect(true) {
        addressFormData?.let {
            // The initial data is pushed before collection starts, so the form shows it at once.
            viewModel.updateAddress(it)
        }

        // collect suspends for as long as the form stays composed; events other than
        // AddressUpdated are ignored.
        viewModel.uiEvent.collect {
            if (it == SearchAddressEvent.AddressUpdated) {
                // The data sent is whatever the state holds when the event arrives, not a payload
                // carried by the event.
                onAddressUpdated(viewModel.addressFormData.value)
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        GalsatoTextField(
            value = state.value.zipCode,
            onValueChange = {
                if (it.length <= 6) {
                    // The length check runs on the raw input, before trimming. "1234ab" passes and
                    // is stored as "1234AB"; " 1234ab" has seven characters and is dropped,
                    // leaving the state unchanged.
                    viewModel.updateAddress(state.value.copy(zipCode = it.trim().uppercase(), zipCodeError = !ZipCodeValidator.validate(it.trim().uppercase())))
                }
            },
            isError = state.value.zipCodeError,
            errorText = if (state.value.zipCodeError) "Vul een geldige postcode in" else "",
            keyboardOptions = if (state.value.zipCode.length < 4) KeyboardOptions(keyboardType = KeyboardType.NumberPassword) else KeyboardOptions(keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            label = "Postcode"
        )

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The first four postcode characters are digits, so the number pad is offered until
            // four are entered, then the text keyboard for the letters.
            GalsatoTextField(
                modifier = Modifier.weight(1f),
                value = state.value.houseNumber?.toString() ?: "",
                onValueChange = {
                    if (it.length <= 4 && it.all { c -> c in '0'..'9' }) {
                        // Only up to four ASCII digits reach this point, so toInt cannot overflow
                        // or throw. Clearing the field stores null and raises the error; "12a" is
                        // rejected and changes nothing.
                        viewModel.updateAddress(
                            state.value.copy(
                                houseNumber = if (it.isEmpty()) null else it.toInt(),
                                houseNumberError = it.isEmpty()
                            )
                        )
                    }
                },
                isError = state.value.houseNumberError,
                errorText = if (state.value.houseNumberError) "Vul een huisnummer in" else "",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
                label = "Huisnummer"
            )

            // The addition has no length or character check and is never marked as an error;
            // clearing it stores an empty string, not null.
            GalsatoTextField(
                modifier = Modifier.weight(1f),
                value = state.value.houseNumberAddition ?: "",
                onValueChange = {
                    viewModel.updateAddress(
                        state.value.copy(
                            houseNumberAddition = it
                        )
                    )
                },
                errorText = "",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
                label = "Toevoeging"
            )
        }

        if (state.value.searchingAddress) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.aqua,
                strokeWidth = 2.dp
            )
        } else {
            // The result text turns to the warning colour when addressNotFound is set, otherwise
            // it uses the normal night colour.
            Text(
                text = state.value.searchAddressResult,
                color = if (state.value.addressNotFound) Color.warning else Color.night,
                style = TextStyle.bodySmallRegular
            )
        }
    }
}
