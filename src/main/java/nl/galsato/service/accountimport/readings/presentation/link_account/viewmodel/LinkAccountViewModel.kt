/*
 * Drives a two-step account-linking screen: checkCredentials logs in to the other account and
 * reports its access token, then importData uses that token to import and sync readings. Both
 * steps set a shared busy flag in the state flow for the whole coroutine and report outcomes as
 * one-off events on a shared flow rather than in state. The direction picks which login is used: a
 * prospect importing customer data logs in as a customer, and the reverse. setDirection only
 * stores the direction in state for the screen.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken
import nl.galsato.login_domain.use_case.account.impl.DoCustomerLogin
import nl.galsato.login_domain.use_case.account.impl.DoProspectLogin
import nl.galsato.service.accountimport.readings.domain.use_case.ImportReadingsFromLinkedAccount
import nl.galsato.service.accountimport.readings.domain.use_case.SyncReadings
import nl.galsato.service.accountimport.readings.presentation.link_account.AccountImportDirection
import nl.galsato.service.accountimport.readings.presentation.link_account.LinkAccountUIEvent
import nl.galsato.service.accountimport.readings.presentation.link_account.LinkAccountUIState

class LinkAccountViewModel @Inject constructor(
    private val getRecaptchaToken: GetRecaptchaToken,
    private val doProspectLogin: DoProspectLogin.Factory,
    private val doCustomerLogin: DoCustomerLogin.Factory,
    private val importReadingsFromLinkedAccount: ImportReadingsFromLinkedAccount,
    private val syncReadings: SyncReadings,
) : ViewModel() {

    /**
     * Screen state observed by the UI; only isBusy and linkDirection are changed here.
     */
    private val _uiState = MutableStateFlow(
        LinkAccountUIState()
    )
    val uiState: StateFlow<LinkAccountUIState> = _uiState.asStateFlow()


    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until current collectors take them, so isBusy is cleared only after delivery.
     */
    private val _uiEvent = MutableSharedFlow<LinkAccountUIEvent>()
    val uiEvent: SharedFlow<LinkAccountUIEvent> = _uiEvent.asSharedFlow()


    fun checkCredentials(
        direction: AccountImportDirection,
        username: String,
        password: String,
    ) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isBusy = true)
            }
            // Both directions fetch a token the same way; a null token skips the login and ends as
            // CredentialsFailed.
            val recaptchaToken = when (direction) {
                AccountImportDirection.ProspectImportsCustomerData -> getRecaptchaToken()
                AccountImportDirection.CustomerImportsProspectData -> getRecaptchaToken()
            }

            // Null here means failed credentials: a missing recaptcha token, a null login result
            // or any thrown exception all lead to CredentialsFailed.
            val accessTokenResponse = try {
                when (direction) {
                    // The login targets the account type opposite to the user's own, so a prospect
                    // must supply customer credentials.
                    AccountImportDirection.ProspectImportsCustomerData ->
                        recaptchaToken?.let {
                            doCustomerLogin.create(it).invoke(username, password)
                        }
                    AccountImportDirection.CustomerImportsProspectData ->
                        recaptchaToken?.let {
                            doProspectLogin.create(it).invoke(username, password)
                        }
                }

            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the ViewModel stops the coroutine
                // instead of emitting a failure event.
                if (e is CancellationException) {
                    throw e
                }
                null
            }


            if (accessTokenResponse != null) {
                _uiEvent.emit(
                    LinkAccountUIEvent.CredentialsSuccess(
                        direction = direction,
                        token = accessTokenResponse.accessToken,
                    )
                )
            } else {
                _uiEvent.emit(
                    LinkAccountUIEvent.CredentialsFailed
                )
            }

            _uiState.update {
                it.copy(isBusy = false)
            }
        }
    }

    fun importData(
        direction: AccountImportDirection,
        token: String,
    ) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isBusy = true)
            }
            // Sync runs before the success event is emitted, so listeners see AccountLinkSuccess
            // only after readings are refreshed.
            importReadingsFromLinkedAccount(direction, token)
                .onSuccess {
                    syncReadings()
                    _uiEvent.emit(LinkAccountUIEvent.AccountLinkSuccess)
                }
                .onFailure {
                    _uiEvent.emit(LinkAccountUIEvent.AccountLinkFailed)
                }

            _uiState.update {
                it.copy(isBusy = false)
            }
        }
    }


    fun setDirection(
        direction: AccountImportDirection?,
    ) {
        // A null direction is ignored and leaves the current linkDirection in place.
        direction?.let { direction ->
            _uiState.update {
                it.copy(
                    linkDirection = direction,
                )
            }
        }
    }


}
