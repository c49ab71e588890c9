/*
 * Turns the registration form into one registerProspect call and maps its outcome to a
 * CreateProspectAccount.Result. It returns Success with the answer, or EmailAddressInUse,
 * UnableToCreateAccount, NoInternet or UnknownError. The reCAPTCHA token is fetched first, and
 * without one the call ends with no request.
 */
package nl.galsato.login_domain.use_case.account.impl

import java.io.IOException

import javax.inject.Inject

import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.account.CreateProspectAccount
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken

import retrofit2.HttpException

/**
 * Registers a prospect with a reCAPTCHA token. The server answers 409 for an e-mail address that
 * already has an account; other HTTP errors mean the account could not be made.
 */
class CreateProspectAccountImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val getRecaptchaToken: GetRecaptchaToken,
) : CreateProspectAccount {
    override suspend fun invoke(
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
    ): CreateProspectAccount.Result {
        // This sits outside the try, so an exception thrown here is not mapped to a Result.
        val token = getRecaptchaToken() ?: return CreateProspectAccount.Result.UnableToCreateAccount
        return try {
            // houseNumberAddition.ifBlank turns "" or "  " into null, while "A" is sent as is.
            CreateProspectAccount.Result.Success(
                loginRepository.registerProspect(
                    email = email,
                    password = password,
                    phone = phone,
                    zipCode = zipCode,
                    houseNumber = houseNumber,
                    houseNumberAddition = houseNumberAddition.ifBlank { null },
                    firstName = firstName,
                    lastName = lastName,
                    city = city,
                    street = street,
                    token = token,
                    siteKey = "YOUR_RECAPTCHA_SITE_KEY"
                )
            )
        } catch (e: HttpException) {
            // For example, 409 gives EmailAddressInUse and 500 gives UnableToCreateAccount.
            if (e.code() == 409) CreateProspectAccount.Result.EmailAddressInUse
            else CreateProspectAccount.Result.UnableToCreateAccount
        } catch (e: IOException) {
            // IOException covers failing to reach the server; it is caught before the generic
            // handler, so those failures read as NoInternet.
            CreateProspectAccount.Result.NoInternet
        } catch (e: Exception) {
            CreateProspectAccount.Result.UnknownError
        }
    }
}
