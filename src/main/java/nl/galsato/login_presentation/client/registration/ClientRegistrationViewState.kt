/*
 * Holds the immutable form, username availability, password criteria and loading state that both
 * registration screens read from the view model.
 */
package nl.galsato.login_presentation.client.registration

import nl.galsato.login_domain.model.InitialLoginResponse
import nl.galsato.login_domain.use_case.validation.ValidatePassword

data class ClientRegistrationViewState(
    val customerId: String = "",
    val zipCode: String = "",
    val houseNumber: String = "",

    val username: String = "",
    val email: String = "",
    val usernameAvailable: Boolean? = null,
    val usernameLoading: Boolean = false,
    val usernameError: String? = null,

    val password: String = "",
    val passwordCriteria: List<ValidatePassword.Criteria> = emptyList(),

    val loading: Boolean = false,
    val initialLoginResponse: InitialLoginResponse? = null
) {
    /**
     * Prefixes the entered customer number with K0, so "123" becomes "K0123"; an empty entry gives
     * just "K0".
     */
    val completeCustomerId get() = "K0$customerId"
}
