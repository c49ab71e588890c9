/*
 * Backs the client registration screen by keeping one form state and turning user actions into
 * domain calls and one-off UI events. The UI replaces the whole state through updateViewState,
 * while two long-running watchers started in init react to username and password changes and write
 * availability and password criteria back into the same state. doInitialLogin and createAccount
 * take a snapshot of the state, call the injected use cases and answer with dialogs, toasts or
 * navigation events on a channel. createAccount relies on the username watcher having already set
 * usernameAvailable to true for the current username.
 */
package nl.galsato.login_presentation.client.registration

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import nl.galsato.login_domain.use_case.account.CreateLocalAccount
import nl.galsato.login_domain.use_case.account.GetCustomerData
import nl.galsato.login_domain.use_case.client.CheckUsernameAvailability
import nl.galsato.login_domain.use_case.client.CreateOnlineAccount
import nl.galsato.login_domain.use_case.client.InitialLogin
import nl.galsato.login_domain.use_case.client.ValidateCustomerId
import nl.galsato.login_domain.use_case.client.ValidateHouseNumber
import nl.galsato.login_domain.use_case.client.ValidateUsername
import nl.galsato.login_domain.use_case.client.ValidateZipCode
import nl.galsato.login_domain.use_case.validation.ValidateEmailAddress
import nl.galsato.login_domain.use_case.validation.ValidatePassword
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.client.registration.model.AccountCanBeCreated
import nl.galsato.login_presentation.client.registration.model.AccountIsCreated
import nl.galsato.login_presentation.client.registration.model.ClientRegistrationEvent
import nl.galsato.login_presentation.client.registration.model.ShowAlertDialog
import nl.galsato.login_presentation.client.registration.model.ShowToast
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.account.models.GALSATOAccount

/**
 * The opt-in is needed because debounce in the username watcher is marked as a FlowPreview API in
 * kotlinx.coroutines.
 */
@OptIn(FlowPreview::class)
class ClientRegistrationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: DispatcherProvider,
    private val checkUsernameAvailability: CheckUsernameAvailability,
    private val createOnlineAccount: CreateOnlineAccount,
    private val getCustomerData: GetCustomerData,
    private val createLocalAccount: CreateLocalAccount,
    private val initialLogin: InitialLogin,
    private val validatePassword: ValidatePassword,
    private val validateCustomerId: ValidateCustomerId,
    private val validateZipCode: ValidateZipCode,
    private val validateHouseNumber: ValidateHouseNumber,
    private val validateUsername: ValidateUsername,
    private val validateEmailAddress: ValidateEmailAddress
) : ViewModel() {
    /**
     * Channel() has rendezvous capacity, so each send suspends its coroutine until a collector
     * takes the event, and receiveAsFlow hands every event to exactly one collector.
     */
    private val _events = Channel<ClientRegistrationEvent>()
    val events =
            _events.
            receiveAsFlow()

    /**
     * All writers change this through update or updateAndGet, which apply their lambda atomically,
     * so concurrent watcher and action coroutines do not lose each other's field changes.
     */
    private val _viewState = MutableStateFlow(ClientRegistrationViewState())
    val viewState =
            _viewState.
            asStateFlow()

    /**
     * Both watchers read _viewState and also write back into it; they do not loop because each
     * write keeps the key they use for distinctUntilChangedBy unchanged.
     */
    init {
        viewModelScope.launch {
            _viewState
                    .distinctUntilChangedBy {
                        // A StateFlow emits its current value on collection, so the initial
                        // username also passes through this pipeline once.
                        it.username
                    } // only run when the username changes
                    .onEach { // reset the availability result while the debounce waits
                        // This write keeps the same username, so the emission it causes is dropped
                        // by distinctUntilChangedBy above instead of restarting the check.
                        _viewState.update {
                            it.copy(
                                usernameAvailable =
                                    null,
                                usernameError =
                                    null
                            )
                        }
                    }

                    .debounce(1000) // debounce 1000ms
                    .filter {
                        // Only the last username that has stayed unchanged for 1000 ms gets here;
                        // typing "a", "ab", "abc" within a second checks only "abc", and invalid
                        // names are never sent to the server.
                        validateUsername(it.username)
                    } // ignore the username if it's not valid
                    .onEach {
                        // checkIfUsernameIsAvailable launches its own coroutine and returns at
                        // once, so this step does not wait for the network and several checks can
                        // be in flight together.
                        checkIfUsernameIsAvailable(
                            it.completeCustomerId,
                            it.zipCode,
                            it.houseNumber,
                            it.username
                        )
                    } // handle the check
                    .flowOn(
                        dispatchers
                                .
                        default
                    )
                    .collect()
        }

        // Recomputes passwordCriteria each time the password text changes, so the UI can show
        // which rules are met while typing.
        viewModelScope.launch {
            _viewState
                    .distinctUntilChangedBy {
                        // Writing passwordCriteria keeps the password unchanged, so that write
                        // does not trigger this watcher again.
                        it.password
                    } // only run when the password changes
                    .onEach {
                        // passwordCriteria is computed from the current password and merged into
                        // the current state, so other fields are kept.
                        _viewState.update { current ->
                            current
                                    .
                            copy(
                                passwordCriteria =
                                    validatePassword(
                                        current
                                                .
                                        password
                                    )
                            )
                        }
                    }
                    .flowOn(
                        dispatchers
                                .
                        default
                    )
                    .collect()
        }
    }

    /**
     * This is a cold flow, so each collector runs its own copy; it emits only when the combined
     * customer id, house number and zip code text changes, not on edits to other fields.
     */
    val isInitialLoginFormComplete =
            _viewState
                    .distinctUntilChangedBy {
                        "${it.customerId}${it.houseNumber}${it.zipCode}"
                    }
                    .map {
                        // The && chain short-circuits, so an invalid customer id yields false
                        // without validating the zip code or house number.
                        validateCustomerId(it.completeCustomerId) &&
                                validateZipCode(it.zipCode) &&
                                validateHouseNumber(it.houseNumber)
                    }

    /**
     * The passed state replaces the current one completely, so any field written by the watchers
     * after the caller read its copy is overwritten with the caller's value.
     */
    fun updateViewState(viewState: ClientRegistrationViewState) {
        viewModelScope.launch {
            _viewState.update {
                viewState
            }
        }
    }

    /**
     * Returns the state as it is after the change, which callers use as their snapshot of the form
     * fields.
     */
    private fun setUILoadingState(loading: Boolean) =
            _viewState.updateAndGet {
                it.copy(
                        loading =
                            loading
                )
            }

    /**
     * Shows a loading flag around the availability call and stores the outcome only if it still
     * belongs to the username on screen.
     */
    private fun checkIfUsernameIsAvailable(
        customerNr: String,
        zipCode: String,
        houseNr: String,
        username: String
    ) {
        viewModelScope.launch {
            _viewState.update {
                it.copy(
                    usernameLoading = true
                )
            }
            // The result is a Kotlin Result, so a failed call comes back as a failure value rather
            // than as a thrown exception.
            val usernameAvailable =
                    checkUsernameAvailability(
                        customerNr,
                        zipCode,
                        houseNr,
                        username
                    )
            if (usernameAvailable.isSuccess) {
                usernameAvailable.getOrThrow().also { value ->
                    _viewState.update {
                        // Drops stale answers: if a check for "jan" returns after the user typed
                        // "jans", the state is left unchanged.
                        if (it.username != username) it else it.copy(
                            usernameAvailable =
                                value,
                            usernameError =
                                if (value)
                                    null
                                else
                                    context.getString(
                                        R.string.registration_error_username_taken
                                    )
                        )
                    }
                }
            }

            // On failure no error text is shown and availability stays null, which createAccount
            // treats as not available.
            if (usernameAvailable.isFailure) {
                _viewState.update {
                    it.copy(
                        usernameAvailable =
                            null,
                        usernameError =
                            null // just ignore the check
                    )
                }
            }

            // finish state update
            _viewState.update {
                // Runs after both outcomes, including stale ones, so the username spinner is
                // always cleared once the call returns.
                it.copy(
                    usernameLoading =
                        false
                )
            }
        }
    }

    /**
     * Sent from a coroutine because send can suspend until the screen collects the event.
     */
    fun showClientNumberTip() {
        viewModelScope.launch {
            _events.send(ShowAlertDialog(
                context.getString(R.string.registration_tip_client_number_title),
                context.getString(
                    R.string.registration_tip_client_number_text
                )
            ))
        }
    }

    /**
     * Same pattern as showClientNumberTip, with the zip code texts.
     */
    fun showZipCodeTip() {
        viewModelScope.launch {
            _events.send(ShowAlertDialog(
                context.getString(R.string.registration_tip_zip_code_title),
                context.getString(
                    R.string.registration_tip_zip_code_text
                )
            ))
        }
    }

    /**
     * Sends the customer id, zip code and house number to the initial login use case and maps each
     * result kind to an event.
     */
    fun doInitialLogin() {
        viewModelScope.launch {
            // set loading to true
            val viewState =
                    setUILoadingState(
                        true
                    )
            // do login
            val loginResult =
                    initialLogin(
                        viewState
                                .
                        completeCustomerId,
                        viewState
                                .
                        zipCode,
                        viewState
                                .
                        houseNumber
                    )
            // set loading to false
            setUILoadingState(
                false
            )
            // Loading is already off here, so every branch only has to send its event.
            when (loginResult) {
                is InitialLogin.Result.AccountCanBeCreated -> {
                    // Because the channel is rendezvous, the email and login response below are
                    // stored only after a collector has received this event.
                    _events.send(AccountCanBeCreated)
                    // Copies from _viewState.value at this moment rather than from the earlier
                    // snapshot, so edits made during the login call are kept.
                    updateViewState(
                        _viewState
                                .
                        value
                                .
                        copy(
                            email =
                                loginResult
                                        .
                                response
                                        .
                                email,
                            initialLoginResponse =
                                loginResult
                                        .
                                response
                        )
                    )
                }
                // An existing account gets a toast rather than the create-account flow.
                InitialLogin.Result.AccountAlreadyExists -> {
                    _events.send(
                        ShowToast(
                            msg =
                                R.string.error_initial_login_already_activated
                        )
                    )
                }
                // A generic failure is reported as a connection error toast.
                InitialLogin.Result.Error -> {
                    _events.send(
                        ShowToast(
                            msg =
                                R.string.error_connection
                        )
                    )
                }
                // A wrong combination of client data gets a dialog so the message stays on screen
                // until dismissed.
                InitialLogin.Result.NoMatchingClient -> {
                    _events.send(
                        ShowAlertDialog(
                            title =
                                "Voltaro",
                            message =
                                context.getString(
                                    R.string.error_initial_login_combination_not_found
                                )
                        )
                    )
                }
                // Service downtime is reported separately from a connection error.
                InitialLogin.Result.ServiceUnavailable -> {
                    _events.send(
                        ShowToast(
                            msg =
                                R.string.error_initial_login_service_unavailable
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs the checks in a fixed order: password, username format, username availability, email;
     * the first one that fails sends its dialog and no account is created.
     */
    fun createAccount(
        birthDate: String,
        mobile: String,
        customerNr: String,
        email: String,
        login: String,
        password: String,
        phone: String
    ) {
        // The snapshot taken here is what the availability check and the local account use, while
        // the online call uses the parameters.
        viewModelScope.launch {
            val state =
                    setUILoadingState(
                        true
                    )
            // The password passes only when the collection returned by validatePassword has as
            // many entries as ValidatePassword.defaultCriteria.
            if (validatePassword(
                        password
                    )
                            .
                    size !=
                            ValidatePassword
                                    .
                            defaultCriteria
                                    .
                            size
            ) {
                _events.send(
                    ShowAlertDialog(
                        title = "Voltaro",
                        message = "Je wachtwoord voldoet nog niet aan de eisen. Pas je wachtwoord aan."
                    )
                )
            } else {
                // The login parameter is checked here, but availability below comes from the
                // watcher's result for state.username.
                if (!validateUsername(
                            login
                        )
                ) {
                    _events.send(
                        ShowAlertDialog(
                            title =
                                "Voltaro",
                            message =
                                "Je hebt een ongeldige gebruikersnaam gekozen. Pas je gebruikersnaam aan."
                        )
                    )
                } else {
                    // null, meaning pending, reset by a new username or failed, is treated like
                    // false, so only a confirmed available name continues.
                    if (state
                                    .
                            usernameAvailable !=
                                    true
                    ) {
                        _events.send(
                            ShowAlertDialog(
                                title =
                                    "Voltaro",
                                message =
                                    "Jouw gekozen gebruikersnaam is niet beschikbaar. Pas je gebruikersnaam aan."
                            )
                        )
                    } else {
                        if (!validateEmailAddress(
                                    email
                                )
                        ) {
                            _events.send(
                                ShowAlertDialog(
                                    title =
                                        "Voltaro",
                                    message =
                                        "Je e-mailadres is ongeldig. Pas je e-mailadres aan."
                                )
                            )
                        } else {
                            // A null token means the online account could not be created; nothing
                            // local is written in that case.
                            val token =
                                    createOnlineAccount(
                                        birthDate,
                                        mobile,
                                        customerNr,
                                        email,
                                        login,
                                        password,
                                        phone
                                    )
                            // The failure dialog asks the user to try again later.
                            if (token ==
                                            null
                            ) {
                                _events.send(
                                    ShowAlertDialog(
                                        title =
                                            "Voltaro",
                                        message =
                                            "Er is iets fout gegaan bij het aanmaken van je account. Probeer het later opnieuw."
                                    )
                                )
                            } else {
                                // The inner let chain ends with send, which returns Unit, so the
                                // elvis branch runs only when getCustomerData returns null.
                                getCustomerData(
                                    token
                                )
                                        ?.let {
                                            // The local account is named after state.username, not
                                            // the login parameter sent to the server.
                                            GALSATOAccount(
                                                state
                                                        .
                                                username
                                            )
                                                    .let {
                                                        // The local account is created before
                                                        // AccountIsCreated is sent, so a screen reacting to
                                                        // the event finds it already stored.
                                                        account ->
                                                        createLocalAccount(
                                                            account,
                                                            state
                                                                    .
                                                            password,
                                                            token,
                                                            it
                                                        )
                                                        // Carries the new account so the UI can continue
                                                        // with it.
                                                        _events.send(
                                                            AccountIsCreated(
                                                                account
                                                            )
                                                        )
                                                    }
                                        }
                                        ?: _events.send(
                                        ShowAlertDialog(
                                            title =
                                                "Voltaro",
                                            message =
                                                "Je account is aangemaakt maar het is helaas niet gelukt om in te loggen. " +
                                                        "Probeer het later opnieuw of neem contact op met Voltaro als het probleem blijft bestaan."
                                        )
                                    )
                            }
                        }
                    }
                }
            }

            // Runs after whichever branch above ended the flow, so the loading flag is cleared
            // after both validation failures and completed creation.
            setUILoadingState(
                false
            )
        }
    }
}
