/*
 * Backs a prospect registration form by keeping the whole form in one StateFlow that the UI
 * replaces through updateViewState. Two collectors started in init react to that state: one waits
 * for the zip code and house number to settle and then looks up the address, and the other
 * recomputes the password criteria whenever the password changes. createAccount takes the latest
 * state, creates the remote prospect account and, on success, fetches the customer data and stores
 * a local account. Messages, dialogs and the final AccountIsCreated go out through a Channel read
 * as a flow, so each event reaches a single collector.
 */
package nl.galsato.login_presentation.prospect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import nl.galsato.login_domain.model.SearchAddressResult
import nl.galsato.login_domain.use_case.account.CreateLocalAccount
import nl.galsato.login_domain.use_case.account.CreateProspectAccount
import nl.galsato.login_domain.use_case.account.GetCustomerData
import nl.galsato.login_domain.use_case.address.SearchAddress
import nl.galsato.login_domain.use_case.validation.ValidatePassword
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.GALSATOAccount

class ProspectRegistrationViewModel @Inject constructor(
    private val searchAddress: SearchAddress,
    private val validatePassword: ValidatePassword,
    private val createProspectAccount: CreateProspectAccount,
    private val createLocalAccount: CreateLocalAccount,
    private val getCustomerData: GetCustomerData,
) :
    ViewModel() {

    /**
     * Single source of truth for the form; the collectors in init and findAddress write derived
     * fields (passwordCriteria, foundAddress) back into it.
     */
    private val _viewState = MutableStateFlow(ProspectRegistrationViewState())
    val viewState = _viewState.asStateFlow()
    /**
     * A rendezvous Channel, so every send below suspends until the UI receives the event.
     */
    private val _events = Channel<ProspectRegistrationEvent>()
    val events = _events.receiveAsFlow()
    /**
     * isChoosePasswordFormComplete treats the password as valid only when validatePassword returns
     * as many entries as this list holds, so adding a criterion here also tightens that check.
     */
    private val passwordCriteria =
        listOf(
            ValidatePassword.Criteria.MinMaxAmountOfCharacters,
            ValidatePassword.Criteria.ProspectContainsALowercaseLetter,
            ValidatePassword.Criteria.ProspectContainsAUppercaseLetter,
            ValidatePassword.Criteria.ContainsASpecialCharacter,
            ValidatePassword.Criteria.ContainsANumber,
        )

    init {
        // Look up the address once zip code and house number have settled
        viewModelScope.launch {
            // The key joins the three address fields, so typing in any of them restarts the
            // one-second debounce, while edits to other fields do not trigger a lookup.
            _viewState.distinctUntilChangedBy {
                it.zipCode + it.houseNumber + it.houseNumberAddition
            }
                .debounce(1000L)
                .filter { it.zipCode != "" && it.houseNumber != "" }
                .onEach {
                    // findAddress launches its own job and returns at once, so this collector is
                    // never held up by the network call.
                    findAddress(
                        zipCode = it.zipCode,
                        houseNumber = it.houseNumber,
                        houseNumberAddition = it.houseNumberAddition,
                    )
                }
                .collect()
        }
        // This collector writes to the same flow it reads; that does not loop, because the update
        // changes only passwordCriteria and the password key stays the same, so the copy is
        // filtered out.
        viewModelScope.launch {
            _viewState.distinctUntilChangedBy { it.password }.onEach {
                // Uses current.password from inside update instead of the emitted value, so the
                // criteria always match the password stored at the moment of writing.
                _viewState.update { current ->
                    current.copy(
                        passwordCriteria = validatePassword(
                            password = current.password,
                            criteria = passwordCriteria,
                        )
                    )
                }
            }.collect()
        }
    }

    /**
     * Replaces the entire state, so the UI must pass a copy built from the latest viewState or it
     * will overwrite the fields set by the collectors.
     */
    fun updateViewState(viewState: ProspectRegistrationViewState) {
        viewModelScope.launch {
            _viewState.value = viewState
        }
    }

    /**
     * Cold flow re-evaluated only when the password or permission changes; for example, with five
     * criteria and four entries returned it emits false, even when permission is given.
     */
    val isChoosePasswordFormComplete =
        _viewState.distinctUntilChangedBy { it.password + it.givePermission }.map { state ->
            validatePassword(
                password = state.password,
                criteria = passwordCriteria,
            ).size == passwordCriteria.size && state.givePermission
        }

    /**
     * Holds the most recent address lookup so a newer one can cancel it.
     */
    private var findAddressJob: Job? = null

    private fun findAddress(zipCode: String, houseNumber: String, houseNumberAddition: String) {
        // A lookup still running for an earlier zip code or house number is dropped, so its late
        // result cannot replace this one.
        findAddressJob?.cancel()
        findAddressJob = viewModelScope.launch {
            _viewState.update {
                // Marking the lookup as Loading first lets the UI show progress and keeps a stale
                // Success from being used while the new search runs.
                it.copy(foundAddress = SearchAddressResult.Loading)
            }
            val result = searchAddress(
                zipCode = zipCode,
                houseNumber = houseNumber,
                houseNumberAddition = houseNumberAddition,
            )
            // On NoInternet the toast is sent and the result is still stored; because send
            // suspends, foundAddress is only updated once the toast has been received.
            if (result is SearchAddressResult.NoInternet) {
                _events.send(
                    ProspectRegistrationEvent.ShowToast(
                        "Het is niet gelukt om jouw account aan te maken. Hiervoor is een internetverbinding nodig."
                    )
                )
            }
            _viewState.update {
                it.copy(foundAddress = result)
            }
        }
    }

    private fun setUILoadingState(isLoading: Boolean): ProspectRegistrationViewState {
        // updateAndGet returns the state it wrote, so createAccount works from one consistent
        // snapshot taken when loading starts.
        return _viewState.updateAndGet {
            it.copy(loading = isLoading)
        }
    }

    fun createAccount() {
        viewModelScope.launch {
            val updatedUIState = setUILoadingState(true)

            // City and street come from the address lookup only when it succeeded; otherwise they
            // are sent as empty strings.
            val result =
                createProspectAccount(
                    email = updatedUIState.emailAddress,
                    password = updatedUIState.password,
                    phone = updatedUIState.phoneNumber,
                    zipCode = updatedUIState.zipCode,
                    houseNumber = updatedUIState.houseNumber,
                    houseNumberAddition = updatedUIState.houseNumberAddition,
                    city = ((updatedUIState.foundAddress as? SearchAddressResult.Success)?.model?.city
                        ?: ""),
                    street = ((updatedUIState.foundAddress as? SearchAddressResult.Success)?.model?.street
                        ?: ""),
                    firstName = updatedUIState.firstName,
                    lastName = updatedUIState.lastName,
                )
            // Each failure maps to its own Dutch message: a toast for connectivity and unknown
            // errors, and dialogs for an address that cannot get an account and for an e-mail that
            // is already in use.
            when (result) {
                is CreateProspectAccount.Result.Success -> {
                    handleCreateAccount(
                        updatedUIState = updatedUIState,
                        accessTokenResponse = result.accessToken
                    )
                }

                CreateProspectAccount.Result.EmailAddressInUse -> {
                    _events.send(
                        ProspectRegistrationEvent.ShowAlertEmailInUse(
                            title = "GALSATO",
                            text = "Dit e-mailadres is al in gebruik. Mogelijk heb je al geregistreerd met dit adres. Log dan in met jouw e-mailadres en wachtwoord, of klik op 'ik ben mijn wachtwoord vergeten' als je jouw wachtwoord niet meer weet.",
                            email = updatedUIState.emailAddress
                        )
                    )
                }

                CreateProspectAccount.Result.NoInternet -> {
                    _events.send(
                        ProspectRegistrationEvent.ShowToast(
                            text = "Het is niet gelukt om jouw account aan te maken. Hiervoor is een internetverbinding nodig."
                        )
                    )
                }

                CreateProspectAccount.Result.UnableToCreateAccount -> {
                    _events.send(
                        ProspectRegistrationEvent.ShowAlertDialog(
                            title = "GALSATO",
                            text = "Voor jouw adres is het helaas niet mogelijk een account aan te maken. Je kunt in de vorige stap controleren of je de juiste postcode en huisnummer combinatie hebt ingevuld.",
                        )
                    )
                }

                CreateProspectAccount.Result.UnknownError -> {
                    _events.send(
                        ProspectRegistrationEvent.ShowToast(
                            text = "Er is iets fout gegaan bij het aanmaken van je account. Probeer het later opnieuw."
                        )
                    )
                }
            }

            // Reached after every branch, including the early returns in handleCreateAccount, so
            // the loading flag is cleared whatever the outcome.
            setUILoadingState(false)
        }
    }

    /**
     * Completes a successful remote registration: it needs the token to fetch the customer data
     * and then saves both locally before the UI is told to move on.
     */
    private suspend fun handleCreateAccount(
        updatedUIState: ProspectRegistrationViewState,
        accessTokenResponse: AccessTokenResponse?,
    ) {
        // A success without a token is shown as a generic failure, and no local account is made.
        if (accessTokenResponse == null) {
            _events.send(
                ProspectRegistrationEvent.ShowAlertDialog(
                    title = "GALSATO",
                    text = "Er is iets fout gegaan bij het aanmaken van je account. Probeer het later opnieuw.",
                )
            )
            return
        }

        val userWithAddresses = getCustomerData(accessTokenResponse)
        // Here the remote account already exists, so the message says it was created but sign-in
        // failed.
        if (userWithAddresses == null) {
            _events.send(
                ProspectRegistrationEvent.ShowAlertDialog(
                    title = "GALSATO",
                    text = "Je account is aangemaakt maar het is helaas niet gelukt om in te loggen. Probeer het opnieuw of neem contact op met GALSATO als het probleem blijft bestaan.",
                )
            )
            return
        }

        // The e-mail address serves as the local account name.
        val account = GALSATOAccount(
            name = updatedUIState.emailAddress,
        )
        createLocalAccount(
            account = account,
            password = updatedUIState.password,
            tokens = accessTokenResponse,
            userWithAddresses = userWithAddresses,
        )
        // addressId is the first delivery address, or an empty string when the customer has none.
        _events.send(
            ProspectRegistrationEvent.AccountIsCreated(
                account = account,
                addressId = userWithAddresses.deliveryAddresses.firstOrNull()?.id ?: "",
            )
        )
    }
}
