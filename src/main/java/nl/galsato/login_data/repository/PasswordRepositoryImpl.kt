/*
 * Sends password changes to the backend and turns each outcome into a Result rather than a thrown
 * error. updatePassword uses the injected Password API keyed by a session id. changePassword first
 * resolves the active account and builds an API bound to it. In both, coroutine cancellation is
 * rethrown, and any other exception is logged and returned as a failure. For changePassword, an
 * unsuccessful HTTP response is also decoded to tell a wrong current password apart from other
 * errors.
 */
package nl.galsato.login_data.repository

import com.google.gson.Gson

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.login_data.network.MGWAuthenticatedPasswordAPI
import nl.galsato.login_data.network.Password
import nl.galsato.login_data.network.exception.OldPasswordIncorrectException
import nl.galsato.login_data.network.model.ChangePasswordRequest
import nl.galsato.login_data.network.model.ChangePasswordResponse
import nl.galsato.login_data.network.model.UpdatePasswordRequest
import nl.galsato.login_domain.repository.PasswordRepository
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.exceptions.NoAccountAvailableException

class PasswordRepositoryImpl @Inject constructor(
    private val passwordApi: Password,
    private val getActiveAccount: GetActiveAccount,
    private val apiFactory: MGWAuthenticatedPasswordAPI.Factory,
) : PasswordRepository {
    override suspend fun updatePassword(sessionId: String, password: String): Result<Unit> {
        return try {
            // The session id travels in the request's hint field.
            passwordApi.updatePassword(
                UpdatePasswordRequest(
                    hint = sessionId,
                    password = password,
                )
            )

            Result.success(Unit)
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops instead of receiving a
            // failure Result.
            if (e is CancellationException) {
                throw e
            } else {
                e.printStackTrace()
                Result.failure(e)
            }
        }
    }

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
    ): Result<Unit> {
        // Only the first value of the active-account flow is used. A null value or an empty flow
        // gives NoAccountAvailableException without any network call.
        val account = getActiveAccount().firstOrNull()
            ?: return Result.failure<Unit>(NoAccountAvailableException())
        // A new API is built on each call, bound to this Android account.
        val api = apiFactory.create(account.asAndroidAccount()).api

        val response = try {
            api.changePassword(
                ChangePasswordRequest(
                    currentPassword = currentPassword,
                    newPassword = newPassword,
                )
            )
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            } else {
                e.printStackTrace()
                return Result.failure(e)
            }
        }
        // A response exists here, so non-2xx statuses are handled from its error body rather than
        // as exceptions.
        if (response.isSuccessful) {
            return Result.success(Unit)
        } else {
            return try {
                val responseBody = response.errorBody()
                val body = responseBody?.string()
                // If the body cannot be read or decoded, the resulting exception falls through to
                // the catch below and becomes a failure.
                val errorResponse = Gson().fromJson(body, ChangePasswordResponse::class.java)
                // Only this exact message maps to OldPasswordIncorrectException. Any other error
                // body yields a plain Exception.
                if (errorResponse.message == "Incorrect old password!") {
                    Result.failure(OldPasswordIncorrectException())
                } else {
                    Result.failure(Exception())
                }
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                } else {
                    e.printStackTrace()
                    Result.failure(e)
                }
            }
        }
    }
}
