/*
 * Suspending contract that takes prospect sign-up fields, from email and password to address
 * parts, and reports the outcome as one of the nested Result cases.
 */
package nl.galsato.login_domain.use_case.account

import nl.galsato.shared.account.models.AccessTokenResponse

interface CreateProspectAccount {

  interface Result {
    /**
     * The access token is nullable, even on success.
     */
    data class Success(val accessToken: AccessTokenResponse?) : Result
    object UnknownError : Result
    object UnableToCreateAccount : Result
    object EmailAddressInUse : Result
    object NoInternet : Result
  }

  suspend operator fun invoke(
      email: String,
      password: String,
      phone: String,
      zipCode: String,
      houseNumber: String,
      houseNumberAddition: String,
      firstName: String,
      lastName: String,
      city: String,
      street: String
  ): CreateProspectAccount.Result
}
