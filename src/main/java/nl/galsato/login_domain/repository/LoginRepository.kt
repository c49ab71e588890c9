/*
 * Declares the login, registration and onboarding calls: token requests that take a grant type and
 * client credentials for customers and prospects, account creation, address lookup, tariff and
 * contract updates, and credential recovery. Token-issuing calls return AccessTokenResponse,
 * update and recovery calls wrap their outcome in Result<Unit>, and address search returns a
 * SearchAddressResult, so each group reports failure in its own way. Three non-suspending getters
 * expose energy suppliers, the current contract and the active address as flows.
 */
package nl.galsato.login_domain.repository

import kotlinx.coroutines.flow.Flow
import nl.galsato.login_domain.model.InitialLoginResponse
import nl.galsato.login_domain.model.SearchAddressResult
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.network.models.UserWithAddresses
import nl.galsato.shared.persistance.entities.CurrentContract
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface LoginRepository {
    /**
     * Username, password and refreshToken all default to null, so one signature serves both a
     * credential login and a refresh-token request; token and siteKey also default to null.
     */
    suspend fun customerLogin(
        username: String? = null,
        password: String? = null,
        refreshToken: String? = null,
        grantType: String,
        clientId: String,
        clientSecret: String,
        token: String? = null,
        siteKey: String? = null
    ): AccessTokenResponse

    /**
     * Unlike the login calls, token and siteKey are required here, and only houseNumberAddition
     * may be null.
     */
    suspend fun registerProspect(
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
        siteKey: String,
    ): AccessTokenResponse

    /**
     * Same parameters and defaults as customerLogin.
     */
    suspend fun nonCustomerLogin(
        username: String? = null,
        password: String? = null,
        refreshToken: String? = null,
        grantType: String,
        clientId: String,
        clientSecret: String,
        token: String? = null,
        siteKey: String? = null,
    ): AccessTokenResponse

    /**
     * Takes a ready-made authorization header rather than an account.
     */
    suspend fun customerData(authHeader: String): UserWithAddresses

    suspend fun createAccount(
        birthDate: String,
        mobile: String,
        customerNr: String,
        email: String,
        login: String,
        password: String,
        phone: String,
        token: String,
        siteKey: String,
    ): AccessTokenResponse

    /**
     * Return costs and usages are nullable, while the gas and power fields are required.
     */
    suspend fun updateTariffs(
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
    ): Result<Unit>

    /**
     * Every argument defaults to null, so a caller can pass any subset.
     */
    suspend fun updateContractDetails(
        supplierName: String? = null,
        contractEndDate: String? = null,
        prepaymentPerMonthInEuros : Int? = null
        ): Result<Unit>

    suspend fun initialLogin(
        customerNr: String,
        zipCode: String,
        houseNr: String
    ): InitialLoginResponse

    suspend fun isAccountTaken(
        customerNr: String,
        zipCode: String,
        houseNr: String,
        username: String
    ): Boolean

    suspend fun searchAddress(
        zipCode: String,
        houseNumber: String,
        houseNumberAddition: String? = null
    ): SearchAddressResult

    /**
     * houseNumber is an Int here, while the other calls take house numbers as String.
     */
    suspend fun forgotUsername(emailAddress: String, houseNumber: Int, zipCode: String): Result<Unit>
    suspend fun prospectForgotPassword(emailAddress: String): Result<Unit>
    suspend fun customerForgotPassword(username: String, emailAddress: String): Result<Unit>

    fun getEnergySupplierList(): Flow<List<String>>
    fun getCurrentContract(): Flow<CurrentContract>
    fun getActiveAddress(): Flow<AddressWithMeteringPoints>
}
