package nl.galsato.ev.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

import nl.galsato.ev.usecases.SearchAddressModel
import nl.galsato.ev.usecases.SearchAddressUseCase
import nl.galsato.shared.RequestState
import nl.galsato.shared.data

/**
 * UI-facing, mutable holder for the address-entry form (Zip code, Housenr, Housenr addition,
 * Street, City). It exposes a [uiState] StateFlow that debounces user input and performs address
 * lookup via [SearchAddressUseCase], emitting idle or the lookup's request states so the composable
 * can stay stateless and only render. The fields [street] and [city] are filled from the lookup
 * result, or emptied when it has none.
 */
class AddressFormData(coroutineScope: CoroutineScope) {
    /**
     * Zip code typed by the user
     */
    var zipCode by mutableStateOf("")
    var zipCodeError by mutableStateOf(false)

    /**
     * Housenr typed by the user
     */
    var houseNumber by mutableStateOf("")
    var houseNumberError by mutableStateOf(false)

    /**
     * Housenr addition typed by the user
     */
    var houseNumberAddition by mutableStateOf<String?>(null)

    /**
     * Filled by the backend based on the given values
     */
    var street by mutableStateOf("")
    var city by mutableStateOf("")


    /**
     * Each field must stay unchanged for 500 ms before it counts, so typing "1234AB" quickly
     * triggers a single lookup rather than one per key.
     */
    @OptIn(FlowPreview::class)
    val uiState: StateFlow<RequestState<SearchAddressModel>> = combine(
        snapshotFlow { this.zipCode }
            .debounce(500),
        snapshotFlow { this.houseNumber }
            .debounce(500),
        snapshotFlow { this.houseNumberAddition }
            .debounce(500)
    ) {
            zipcode, houseNumber, houseNumberAddition ->

        if (zipcode.isEmpty() || houseNumber.isEmpty()) RequestState.Idle
        else {
            val response: RequestState<SearchAddressModel> = try {
                SearchAddressUseCase(zipcode, houseNumber, houseNumberAddition)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                RequestState.Idle
            }
            // Both fields are overwritten on every lookup; a result without data clears them to
            // empty strings.
            this.street = response.data?.street ?: ""
            this.city = response.data?.city ?: ""
            response
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(5_000), RequestState.Loading)
}
