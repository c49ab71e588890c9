/*
 * Turns a failed HTTP login call into a LoginResult, using the status code and, when it can be
 * parsed, the error field of the JSON error body.
 */
package nl.galsato.login_domain.use_case.account

import com.google.gson.reflect.TypeToken

import nl.galsato.login_domain.use_case.account.model.LoginResult
import nl.galsato.shared.account.models.AuthErrorResponse
import nl.galsato.shared.network.MGW

import retrofit2.HttpException

fun checkHttpException(e: HttpException): LoginResult {
    val errorBody = e.response()?.errorBody()?.string()
    // If the body is missing or fails to parse, this is null, so the result falls back to the
    // status-code defaults.
    val errorBodyObj = try {
        if (errorBody != null) {
            MGW.getDefaultGson()
                .fromJson<AuthErrorResponse>(errorBody, object : TypeToken<AuthErrorResponse>() {}.type)
        } else null
    } catch (e: Exception) {
        null
    }

    val errorCode = errorBodyObj?.error

    return when (e.code()) {
        401 -> {
            // An update_password error with no hint becomes WrongPassword. Any other 401 error
            // becomes ServerError(401).
            when (errorCode) {
                "account_locked" -> LoginResult.AccountLocked
                "update_password" -> errorBodyObj?.hint?.let { LoginResult.PasswordNeedsUpdate(it) }
                    ?: LoginResult.WrongPassword

                else -> LoginResult.ServerError(401)
            }
        }

        400 -> {
            when (errorCode) {
                "invalid_grant" -> LoginResult.WrongPassword
                else -> LoginResult.ServerError(400)
            }
        }

        418 -> {
            LoginResult.AppNotSupported
        }
        else -> {
            // Any unlisted status, such as 500, becomes ServerError(500).
            LoginResult.ServerError(e.code())
        }
    }
}
