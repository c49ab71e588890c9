/*
 * Drives the login screen: it holds the editable form state, runs the credential check for the
 * selected user type, and turns a correct result into either a stored local account or updated
 * credentials. Every outcome is published through loginState as a RequestState, while one-off
 * dialogs, outage messages and free text, go out through uiNotification. handleCorrectCredentials
 * takes a CredentialsCorrect result, such as one checkCredentials publishes in loginState, plus
 * the mode that decides create versus update. Outage watching starts 2.5 seconds after
 * construction and lives as long as viewModelScope.
 */
package nl.galsato.login_presentation.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import nl.galsato.login_domain.di.Customer
import nl.galsato.login_domain.di.Prospect
import nl.galsato.login_domain.use_case.account.CheckCredentials
import nl.galsato.login_domain.use_case.account.CreateLocalAccount
import nl.galsato.login_domain.use_case.account.UpdateAccountCredentials
import nl.galsato.login_domain.use_case.account.model.LoginResult
import nl.galsato.login_presentation.landing.ui.LoginUIMode
import nl.galsato.login_presentation.landing.ui.LoginUINotification
import nl.galsato.login_presentation.landing.ui.LoginUIState
import nl.galsato.outages_data.repository.IOutageRepository
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.RequestState
import nl.galsato.shared.UserType
import nl.galsato.shared.account.models.GALSATOAccount

/**
 * The two CheckCredentials instances share a type and are told apart only by the Customer and
 * Prospect qualifiers; checkCredentials picks one by the form's user type.
 */
class LoginViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    @Customer
    private val checkClientCredentials: CheckCredentials,
    @Prospect
    private val checkProspectCredentials: CheckCredentials,
    private val outageRepository: IOutageRepository,
    private val storeAccount: CreateLocalAccount,
    private val updateAccountCredentials: UpdateAccountCredentials
) : ViewModel() {

    /**
     * Moves Idle, then Loading, then Success; Success wraps whatever LoginResult came back, so the
     * actual outcome is read from the wrapped result, not the state class.
     */
    private val _loginState: MutableStateFlow<RequestState<LoginResult>> =
        MutableStateFlow(RequestState.Idle)
    val loginState: StateFlow<RequestState<LoginResult>>
        get() = _loginState.asStateFlow()

    /**
     * No replay and no buffer, so an emission made while nothing is collecting is lost rather than
     * shown later.
     */
    private val _uiNotification: MutableSharedFlow<LoginUINotification> = MutableSharedFlow()
    val uiNotification: SharedFlow<LoginUINotification>
        get() = _uiNotification.asSharedFlow()

    /**
     * Exposed as mutable so the screen can write username, password and user type straight into
     * it.
     */
    val uiState: MutableStateFlow<LoginUIState> = MutableStateFlow(LoginUIState())

    init {
        viewModelScope.launch {
            delay(2500L)
            startCheckingForOutageMessages()
        }
    }

    private fun startCheckingForOutageMessages() {
        viewModelScope.launch {
            // Nulls are dropped, and an outage is re-shown only when its description differs from
            // the last one, so a repeated emission of the same text opens no second dialog.
            outageRepository.getOutage("login")
                .filterNotNull()
                .distinctUntilChangedBy { it.description }
                .onEach {
                    _uiNotification.emit(LoginUINotification.OutageDialog(it))
                }.collect()
        }
    }

    fun checkCredentials() {
        viewModelScope.launch(dispatchers.io) {
            // Exhaustive over UserType, so adding a user type forces a choice of checker here.
            val credentials = when (uiState.value.userType) {
                UserType.CLIENT -> checkClientCredentials
                UserType.PROSPECT -> checkProspectCredentials
            }

            uiState.value = uiState.value.copy(isLoading = true)

            _loginState.value = RequestState.Loading

            // Username and password are read at this moment, after the loading flag is set.
            val response =
                credentials(uiState.value.username, uiState.value.password)

            _loginState.value = RequestState.Success(response)
            uiState.update { uiState.value.copy(isLoading = false) }
        }
    }

    fun handleCorrectCredentials(result: LoginResult.CredentialsCorrect, mode: LoginUIMode) {
        viewModelScope.launch(dispatchers.io) {
            uiState.update { uiState.value.copy(isLoading = true) }

            // The account is identified by username alone; the password and tokens travel beside
            // it.
            val galsatoAccount = GALSATOAccount(result.username)
            when (mode) {
                LoginUIMode.NormalLogin -> {
                    storeAccount(
                        galsatoAccount,
                        result.password,
                        result.tokens,
                        result.userWithAddresses
                    )
                    _loginState.emit(RequestState.Success(LoginResult.AccountCreated(galsatoAccount)))
                }

                // Both password-update modes take the same path; mode only separates first login
                // from updating an existing account.
                LoginUIMode.UpdateClientPassword, LoginUIMode.UpdateProspectPassword -> {
                    updateAccountCredentials(
                        galsatoAccount,
                        result.password,
                        result.tokens
                    )
                    _loginState.emit(
                        RequestState.Success(LoginResult.CredentialsUpdated(galsatoAccount))
                    )
                }
            }
            uiState.update { uiState.value.copy(isLoading = false) }
        }
    }

    fun showDialog(text: String) {
        // Emitted on the main dispatcher, unlike the credential work, which runs on io.
        viewModelScope.launch(dispatchers.main) {
            _uiNotification.emit(LoginUINotification.Dialog(message = text))
        }
    }
}
