/*
 * Sends one link-account request to the MGW Retrofit service and turns the outcome into a Result.
 * The import direction chooses both the request type that wraps the token and the endpoint that is
 * called. A non-successful HTTP response becomes an AccountCouldNotBeImportedException failure.
 * Other exceptions are returned as failures unchanged, but coroutine cancellation is rethrown.
 */
package nl.galsato.service.accountimport.readings.data.use_case

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.service.accountimport.readings.data.network.LinkAccountAPI
import nl.galsato.service.accountimport.readings.data.network.dto.ClientImportsProspectDataRequest
import nl.galsato.service.accountimport.readings.data.network.dto.ProspectImportsClientDataRequest
import nl.galsato.service.accountimport.readings.domain.AccountCouldNotBeImportedException
import nl.galsato.service.accountimport.readings.domain.use_case.ImportReadingsFromLinkedAccount
import nl.galsato.service.accountimport.readings.presentation.link_account.AccountImportDirection
import nl.galsato.shared.network.MGW

/**
 * Import readings from prospect to customer or customer to prospect using MGW link account endpoints.
 */
class ImportReadingsFromLinkedAccountUsingMGW @Inject constructor() : ImportReadingsFromLinkedAccount {
    /**
     * The token is passed through unchanged. Only the direction decides whether it is sent as a
     * customer or a prospect access token.
     */
    override suspend fun invoke(direction: AccountImportDirection, token: String): Result<Unit> {
        return try {
            val rpcService = MGW.getRetrofit().create(LinkAccountAPI::class.java)
            // The when is used as an expression with no else branch, so the compiler forces a
            // branch for every direction value.
            val response = when (direction) {
                AccountImportDirection.ProspectImportsCustomerData -> {
                    val request = ProspectImportsClientDataRequest(token)
                    rpcService.prospectImportsClientData(request)
                }
                AccountImportDirection.CustomerImportsProspectData -> {
                    val request = ClientImportsProspectDataRequest(token)
                    rpcService.clientImportsProspectData(request)
                }
            }
            // Only the HTTP status is checked here. The response body is never read.
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(AccountCouldNotBeImportedException())
            }
        } catch (e: Exception) {
            // Rethrown so the catch-all does not swallow coroutine cancellation, which lets the
            // caller's scope still stop.
            if (e is CancellationException) {
                throw e
            } else {
                Result.failure(e)
            }
        }
    }
}
