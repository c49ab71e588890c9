/*
 * Holds the state for a screen where the user edits an account's payment method and IBAN. On
 * creation it reads the current account's user record from that account's database once and turns
 * it into the first UI state. The screen then passes edited states back through updateUIState,
 * which normalises the method and checks the IBAN again. send() submits the current IBAN and
 * method through the use case, sets the loading flag around the call and reports the result as a
 * one-time event.
 */
package nl.galsato.paymentmethod

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.R
import nl.galsato.paymentmethod.compose.PaymentMethodUIEvent
import nl.galsato.paymentmethod.compose.UpdateFailed
import nl.galsato.paymentmethod.compose.UpdateSuccess
import nl.galsato.paymentmethod.use_case.UpdatePaymentInformation
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import org.iban4j.Iban4jException
import org.iban4j.IbanUtil

@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    @ApplicationContext internal val application: Context,
    dbFactory: AccountDatabase.Factory,
    private val updatePaymentInformation: UpdatePaymentInformation
) : ViewModel() {

    companion object {
        /**
         * Used when a stored "AG" method, or a plain "INC" choice without an earlier INC_ variant,
         * needs a concrete INC_ method.
         */
        private const val DEFAULT_INC_METHOD = "INC_27"
    }

    internal val _uiState: MutableStateFlow<PaymentMethodUIState> = MutableStateFlow(PaymentMethodUIState())
    val uiState: StateFlow<PaymentMethodUIState> = _uiState.asStateFlow()

    init {
        /**
         * Initializes UI state with data from the database
         * */
        viewModelScope.launch {
            // The init block fills uiState only once, from the first non-null account; first()
            // stops collecting, so later account switches do not refresh the state.
            _uiState.emit(
                AccountModule.currentAccount
                    .asFlow()
                    .filterNotNull()
                    .map { it.asGALSATOAccount() }
                    .map { dbFactory.create(it).db }
                    .map {
                        it.users().getUser()
                    }
                    .map {
                        // A stored "AG" appears as DEFAULT_INC_METHOD and a null method as an
                        // empty string; originalMethod keeps this mapped value so updateUIState
                        // can restore it later.
                        val allowedPaymentMethod =
                            if (it.paymentMethod == "AG") DEFAULT_INC_METHOD else (it.paymentMethod ?: "")

                        PaymentMethodUIState(
                            method = allowedPaymentMethod,
                            originalMethod = allowedPaymentMethod,
                            iban = it.bankAccount ?: application.getString(R.string.bank_account_unknown),
                            ibanError = if (it.bankAccount == null) checkIban(application.getString(R.string.bank_account_unknown)) else null,
                            ovVisible = it.paymentMethod == "OV"
                        )
                    }
                    .first()
            )
        }
    }

    private val _uiEvent = MutableSharedFlow<PaymentMethodUIEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Updates the UI state
     * @param uiState PaymentMethodUIState
     * */
    fun updateUIState(uiState: PaymentMethodUIState) {
        viewModelScope.launch {
            // Choosing the generic "INC" brings back the earlier INC_ variant: if originalMethod
            // is "INC_12", method becomes "INC_12"; if it is "OV", method becomes
            // DEFAULT_INC_METHOD.
            val allowedMethod = when {
                uiState.method == "INC" -> {
                    val allowedOriginal = uiState.originalMethod.startsWith("INC_")
                    if (allowedOriginal) uiState.originalMethod else DEFAULT_INC_METHOD
                }
                else -> uiState.method
            }

            // The incoming state replaces the current one entirely; only method and ibanError are
            // recalculated, so every other field is taken as the caller sent it.
            _uiState.update {
                uiState.copy(
                    method = allowedMethod,
                    ibanError = checkIban(uiState.iban)
                )
            }
        }
    }

    /**
     * Check if Iban is a valid Iban
     * @param iban String
     * @return String? error message or null if it's a valid Iban
     * */
    private fun checkIban(iban: String): String? {
        // The "NL" prefix check is case-sensitive and runs first, so a foreign IBAN reports the
        // not-NL error without full validation. IbanUtil.validate throws Iban4jException for bad
        // input, which becomes the invalid-IBAN message.
        return when {
            // Check if it's a NL iban
            !iban.startsWith("NL") -> {
                application.getString(R.string.error_bank_account_not_nl)
            }
            else -> {
                // Validate iban
                try {
                    IbanUtil.validate(iban)
                    null
                } catch (e: Iban4jException) {
                    application.getString(R.string.error_bank_account_invalid)
                }
            }
        }
    }

    /**
     * Sends the payment information of the current account and emits the result as an event
     * */
    fun send() {
        viewModelScope.launch {
            // Set loading to true
            _uiState.update { it.copy(isLoading = true) }

            // Update the payment information, false when there is no current account
            val success = AccountModule.currentAccount.value?.asGALSATOAccount()?.let {
                // The IBAN and method are read from the latest state when the call runs, so edits
                // made before send() are included.
                updatePaymentInformation.invoke(it, uiState.value.iban, uiState.value.method)
            } ?: false

            // Stop loading and launch response
            _uiState.update { it.copy(isLoading = false) }
            // The shared flow has no replay, so wait until something is collecting before emitting.
            _uiEvent.subscriptionCount.first { it > 0 }
            // Because of the wait above, the call suspends until a collector exists, and the event
            // reaches the screen instead of being dropped.
            _uiEvent.emit(if (success) UpdateSuccess else UpdateFailed)
        }
    }
}
