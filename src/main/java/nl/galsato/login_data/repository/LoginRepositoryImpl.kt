/*
 * Implements the login repository. Login, registration, password-recovery and address-lookup calls
 * go to injected network interfaces. Tariff and contract updates go through services created on
 * demand from MGW's Retrofit instance. Reads and writes of account data use a database opened
 * through dbFactory for the account returned by AccountModule.requireActiveAccount(), so those
 * calls depend on an active account being set. Methods returning Result turn any non-cancellation
 * Exception into a failure, while the login and registration methods let exceptions reach the
 * caller.
 */
package nl.galsato.login_data.repository

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.login_data.datasource.RemoteEnergySupplierListDataSource
import nl.galsato.login_data.network.Authentication
import nl.galsato.login_data.network.ProspectApi
import nl.galsato.login_data.network.Registration
import nl.galsato.login_data.network.UpdateContractDetailsRequest
import nl.galsato.login_data.network.model.CorrespondenceAddress
import nl.galsato.login_data.network.model.ForgotPasswordRequest
import nl.galsato.login_data.network.model.ForgotUsernameRequest
import nl.galsato.login_domain.model.FoundAddress
import nl.galsato.login_domain.model.InitialLoginResponse
import nl.galsato.login_domain.model.SearchAddressResult
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.data.use_case.GetCurrentUser
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.Pro6PPAPI
import nl.galsato.shared.network.models.TariffsBody
import nl.galsato.shared.network.models.UserWithAddresses
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.CurrentContract
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

/**
 * Holds no mutable state of its own. Every database access builds a fresh handle through
 * dbFactory.create, so the account used is the one active at the moment of the call.
 */
class LoginRepositoryImpl @Inject constructor(
    private val registrationApi: Registration,
    private val authenticationApi: Authentication,
    private val pro6PPAPI: Pro6PPAPI,
    private val dbFactory: AccountDatabase.Factory,
    private val remoteEnergySupplierListDataSource: RemoteEnergySupplierListDataSource,
    private val getCurrentUser: GetCurrentUser,
) : LoginRepository {

    /**
     * Passes every argument by name. No try/catch here, so network or HTTP errors surface to the
     * caller rather than being wrapped like the Result-returning methods further down.
     */
    override suspend fun customerLogin(
        username: String?,
        password: String?,
        refreshToken: String?,
        grantType: String,
        clientId: String,
        clientSecret: String,
        token: String?,
        siteKey: String?
    ): AccessTokenResponse {
        return authenticationApi.customerLogin(
            username = username,
            password = password,
            refreshToken = refreshToken,
            grantType = grantType,
            clientId = clientId,
            clientSecret = clientSecret,
            token = token,
            siteKey = siteKey
        )
    }

    /**
     * Same signature and pass-through as customerLogin, but sent through the nonCustomerLogin
     * endpoint of the same Authentication interface.
     */
    override suspend fun nonCustomerLogin(
        username: String?,
        password: String?,
        refreshToken: String?,
        grantType: String,
        clientId: String,
        clientSecret: String,
        token: String?,
        siteKey: String?
    ): AccessTokenResponse {
        return authenticationApi.nonCustomerLogin(
            username = username,
            password = password,
            refreshToken = refreshToken,
            grantType = grantType,
            clientId = clientId,
            clientSecret = clientSecret,
            token = token,
            siteKey = siteKey
        )
    }

    override suspend fun registerProspect(
        email: String,
        password: String,
        phone: String,
        zipCode: String,
        houseNumber: String,
        houseNumberAddition: String?,
        firstName: String,
        lastName: String,
        city: String,
        street: String,
        token: String,
        siteKey: String
    ): AccessTokenResponse {
        // The email is sent twice, once as email and once as username, so a prospect's login name
        // is always their email address.
        return registrationApi.register(
            email = email,
            username = email,
            password = password,
            phoneNr = phone,
            zipCode = zipCode,
            houseNr = houseNumber,
            houseNrAddition = houseNumberAddition,
            firstName = firstName,
            lastName = lastName,
            city = city,
            street = street,
            token = token,
            siteKey = siteKey
        )
    }

    override suspend fun customerData(
        authHeader: String
    ): UserWithAddresses {
        return authenticationApi.customerData(authHeader = authHeader)
    }

    override suspend fun searchAddress(
        zipCode: String,
        houseNumber: String,
        houseNumberAddition: String?,
    ): SearchAddressResult {
        // Cancellation is rethrown. Any other throwable from the lookup lands in the catch below
        // as NoInternet, not only network errors.
        return try {
            // A null addition is sent as an empty string. The same "" fallback is given to isValid
            // below, so the request and the check see the same value.
            val apiResponse = pro6PPAPI.searchAddress(zipCode, houseNumber, houseNumberAddition ?: "")

            // Any status other than exactly "ok" becomes Error, carrying the server message, or an
            // empty string when the response has no error or no message.
            if (apiResponse.status != "ok") {
                SearchAddressResult.Error(
                    error = apiResponse.error?.message ?: ""
                )
            } else {
                // Only the first result is considered; an empty result list gives null here and
                // ends in NotValid.
                val responseAddress = apiResponse.results.firstOrNull()
                // The house number must parse as an Int: "12" gives 12, but "12a" or "" gives
                // null, which yields NotValid even when the API found an address.
                val houseNumberValue = houseNumber.toIntOrNull()

                // Success needs all three conditions: a first result, a numeric house number and
                // the result's own isValid check against the requested number and addition.
                if (responseAddress != null && houseNumberValue != null &&
                    responseAddress.isValid(houseNumber, houseNumberAddition ?: "")
                ) {
                    // Missing zipcode, street or city fields become empty strings. The addition
                    // keeps the caller's nullable value rather than the "" sent to the API.
                    val address = FoundAddress(
                        zipCode = responseAddress.zipcode ?: "",
                        street = responseAddress.street ?: "",
                        city = responseAddress.city ?: "",
                        houseNumber = houseNumberValue,
                        houseNumberAddition = houseNumberAddition
                    )

                    SearchAddressResult.Success(address)
                } else {
                    SearchAddressResult.NotValid
                }
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            SearchAddressResult.NoInternet
        }
    }

    override suspend fun isAccountTaken(
        customerNr: String,
        zipCode: String,
        houseNr: String,
        username: String
    ): Boolean {
        // Only the taken flag of the check response is returned; errors from checkAccount
        // propagate uncaught.
        return registrationApi.checkAccount(
            customerNr = customerNr,
            zipCode = zipCode,
            houseNr = houseNr,
            username = username
        ).taken
    }

    override suspend fun createAccount(
        birthDate: String,
        mobile: String,
        customerNr: String,
        email: String,
        login: String,
        password: String,
        phone: String,
        token: String,
        siteKey: String
    ): AccessTokenResponse {
        return registrationApi.createAccount(
            birthDate = birthDate,
            mobile = mobile,
            customerNr = customerNr,
            email = email,
            login = login,
            password = password,
            phone = phone,
            token = token,
            siteKey = siteKey
        )
    }

    override suspend fun initialLogin(
        customerNr: String,
        zipCode: String,
        houseNr: String,
    ): InitialLoginResponse {
        // Forwards the three identifying fields and returns the API's response unchanged, without
        // catching errors.
        return registrationApi.initialLogin(
            customerNr = customerNr,
            zipCode = zipCode,
            houseNr = houseNr
        )
    }

    /**
     * filterNotNull drops null emissions while no active address is stored, so collectors see
     * nothing until one exists.
     */
    override fun getActiveAddress(): Flow<AddressWithMeteringPoints> {
        return dbFactory.create(AccountModule.requireActiveAccount().asGALSATOAccount())
            .db.addresses().getActiveAddressFlow().filterNotNull()
    }

    override suspend fun updateTariffs(
        type: String,
        costGas: Float,
        costPower: Float,
        costPowerLow: Float,
        costReturn: Float?,
        costReturnLow: Float?,
        usageGas: Int,
        usagePower: Int,
        usagePowerLow: Int,
        usageReturn: Int?,
        usageReturnLow: Int?,
    ): Result<Unit> {
        try {
            // A one-shot read of the active address, unlike the flow in getActiveAddress. It may
            // be null, which the id fallback below covers.
            val activeAddress = dbFactory.create(
                AccountModule.requireActiveAccount().asGALSATOAccount()
            ).db.addresses().getActiveAddress()

            // The API object is created on every call from MGW's Retrofit instance rather than
            // being injected.
            val authenticatedApi = MGW.getRetrofit()
                .create(AuthenticatedAPI::class.java)

            // With no active address, or an address without an id, an empty id string is sent.
            authenticatedApi.updateTariffs(
                activeAddress?.address?.id ?: "",
                TariffsBody(
                    type = type,
                    costGas = costGas,
                    costPower = costPower,
                    costPowerLow = costPowerLow,
                    delivery = (costReturn ?: 0f) != 0f,
                    costReturn = costReturn,
                    costReturnLow = costReturnLow,
                    usageGas = usageGas,
                    usagePower = usagePower,
                    usagePowerLow = usagePowerLow,
                    usageReturn = usageReturn,
                    usageReturnLow = usageReturnLow
                )
            )
        } catch (e: Exception) {
            // CancellationException is a subclass of Exception, so it would be caught here.
            // Rethrowing it keeps coroutine cancellation working instead of reporting it as a
            // failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return Result.failure(e)
        }
        // Reached only when the update returned without throwing.
        return Result.success(Unit)
    }

    override suspend fun forgotUsername(
        emailAddress: String,
        houseNumber: Int,
        zipCode: String
    ): Result<Unit> {
        try {
            // The house number goes out as a plain Int with no addition, nested in a
            // correspondence address alongside the zip code.
            authenticationApi.forgotUsername(
                ForgotUsernameRequest(
                    emailAddress = emailAddress,
                    correspondenceAddress = CorrespondenceAddress(
                        zipCode = zipCode,
                        houseNumberWithoutAddition = houseNumber
                    )
                )
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    override suspend fun customerForgotPassword(
        username: String,
        emailAddress: String
    ): Result<Unit> {
        try {
            // Sends the username and email together in a ForgotPasswordRequest body; the response
            // is not inspected, so success means only that no exception was thrown.
            authenticationApi.customerForgotPassword(
                ForgotPasswordRequest(
                    emailAddress = emailAddress,
                    username = username
                )
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    override suspend fun prospectForgotPassword(emailAddress: String): Result<Unit> {
        try {
            // The prospect variant sends only the email address.
            authenticationApi.forgotPassword(emailAddress)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    override suspend fun updateContractDetails(
        supplierName: String?,
        contractEndDate: String?,
        prepaymentPerMonthInEuros: Int?
    ): Result<Unit> {
        try {
            val apiService = MGW.getRetrofit().create(ProspectApi::class.java)
            val request = UpdateContractDetailsRequest(
                supplierName = supplierName,
                contractEndDate = contractEndDate,
                prepaymentPerMonthInEuros = prepaymentPerMonthInEuros
            )
            // The remote update runs first. The local upsert below happens only if it does not
            // throw, so a failed request leaves the stored contract untouched.
            apiService.updateContractDetails(request)
            // Takes the first emitted user, or null if the flow completes without one. With null,
            // the local write is skipped but the method still returns success.
            val username = getCurrentUser().firstOrNull()
            username?.let {
                // The database upsert runs on the IO dispatcher, keeping the blocking write off
                // the caller's dispatcher.
                withContext(Dispatchers.IO) {
                    dbFactory.create(AccountModule.requireActiveAccount().asGALSATOAccount())
                        .db.currentContract().upsertCurrentContract(
                            CurrentContract(
                                customerId = username.customerId,
                                supplierName = supplierName,
                                contractEndDate = contractEndDate,
                                prepaymentPerMonthInEuros = prepaymentPerMonthInEuros
                            )
                        )
                }
            }
        } catch (e: Exception) {
            // A failure during the local write also returns failure, even though the server update
            // has already succeeded.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    override fun getCurrentContract(): Flow<CurrentContract> {
        // Like getActiveAddress, this suppresses nulls, so collectors wait until a contract row
        // exists for the active account.
        return dbFactory.create(AccountModule.requireActiveAccount().asGALSATOAccount())
            .db.currentContract().getCurrentContract().filterNotNull()
    }

    /**
     * Delegates directly to the remote data source; errors and emissions pass through as that flow
     * produces them.
     */
    override fun getEnergySupplierList(): Flow<List<String>> = remoteEnergySupplierListDataSource.getSupplierList()
}
