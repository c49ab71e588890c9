/*
 * Declares the first login step for a customer, identified by customer number, zip code and house
 * number. Only the case where an account can be created carries a response; the other four
 * outcomes are singletons.
 */
package nl.galsato.login_domain.use_case.client

import nl.galsato.login_domain.model.InitialLoginResponse

interface InitialLogin {
    suspend operator fun invoke(customerNr: String, zipCode: String, houseNr: String): Result

    sealed interface Result {
        class AccountCanBeCreated(val response: InitialLoginResponse) : Result
        object NoMatchingClient : Result
        object Error : Result
        object AccountAlreadyExists : Result
        object ServiceUnavailable : Result
    }
}
