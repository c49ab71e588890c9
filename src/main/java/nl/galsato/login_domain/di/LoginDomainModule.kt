/*
 * Maps each login-domain use case interface to its implementation through Dagger @Binds methods,
 * so callers depend only on the interfaces. Dagger builds each implementation itself, so each one
 * needs an injectable constructor or some other binding. Most bindings are unscoped, and the three
 * marked @Singleton keep one instance per component. CheckCredentials is bound twice, and only the
 * @Customer and @Prospect qualifiers tell the two apart.
 */
package nl.galsato.login_domain.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import nl.galsato.login_domain.use_case.account.CheckCredentials
import nl.galsato.login_domain.use_case.account.ClearTokens
import nl.galsato.login_domain.use_case.account.CreateLocalAccount
import nl.galsato.login_domain.use_case.account.CreateProspectAccount
import nl.galsato.login_domain.use_case.account.DecodePassword
import nl.galsato.login_domain.use_case.account.EncodePassword
import nl.galsato.login_domain.use_case.account.GetAccountPassword
import nl.galsato.login_domain.use_case.account.GetAccountRefreshToken
import nl.galsato.login_domain.use_case.account.GetCustomerData
import nl.galsato.login_domain.use_case.account.LogAccountEvents
import nl.galsato.login_domain.use_case.account.UpdateAccountCredentials
import nl.galsato.login_domain.use_case.account.impl.CheckClientCredentialsImpl
import nl.galsato.login_domain.use_case.account.impl.CheckProspectCredentialsImpl
import nl.galsato.login_domain.use_case.account.impl.ClearTokensImpl
import nl.galsato.login_domain.use_case.account.impl.CreateLocalAccountImpl
import nl.galsato.login_domain.use_case.account.impl.CreateProspectAccountImpl
import nl.galsato.login_domain.use_case.account.impl.DecodePasswordImpl
import nl.galsato.login_domain.use_case.account.impl.EncodePasswordImpl
import nl.galsato.login_domain.use_case.account.impl.GetAccountPasswordImpl
import nl.galsato.login_domain.use_case.account.impl.GetAccountRefreshTokenImpl
import nl.galsato.login_domain.use_case.account.impl.GetCustomerDataImpl
import nl.galsato.login_domain.use_case.account.impl.LogAccountEventsImpl
import nl.galsato.login_domain.use_case.account.impl.UpdateAccountCredentialsImpl
import nl.galsato.login_domain.use_case.address.SearchAddress
import nl.galsato.login_domain.use_case.address.impl.SearchAddressImpl
import nl.galsato.login_domain.use_case.client.CheckUsernameAvailability
import nl.galsato.login_domain.use_case.client.CreateOnlineAccount
import nl.galsato.login_domain.use_case.client.ForgotPassword
import nl.galsato.login_domain.use_case.client.ForgotUsername
import nl.galsato.login_domain.use_case.client.InitialLogin
import nl.galsato.login_domain.use_case.client.UpdateClientPassword
import nl.galsato.login_domain.use_case.client.impl.CheckUsernameAvailabilityImpl
import nl.galsato.login_domain.use_case.client.impl.CreateOnlineAccountImpl
import nl.galsato.login_domain.use_case.client.impl.ForgotPasswordImpl
import nl.galsato.login_domain.use_case.client.impl.ForgotUsernameImpl
import nl.galsato.login_domain.use_case.client.impl.InitialLoginImpl
import nl.galsato.login_domain.use_case.client.impl.UpdateClientPasswordImpl
import nl.galsato.login_domain.use_case.prospect.GetCurrentContract
import nl.galsato.login_domain.use_case.prospect.GetEnergySupplierList
import nl.galsato.login_domain.use_case.prospect.GetProspectTermsUrl
import nl.galsato.login_domain.use_case.prospect.ProspectForgotPassword
import nl.galsato.login_domain.use_case.prospect.UpdateContractInformation
import nl.galsato.login_domain.use_case.prospect.impl.GetCurrentContractImpl
import nl.galsato.login_domain.use_case.prospect.impl.GetEnergySupplierListImpl
import nl.galsato.login_domain.use_case.prospect.impl.GetProspectTermsUrlImpl
import nl.galsato.login_domain.use_case.prospect.impl.ProspectForgotPasswordImpl
import nl.galsato.login_domain.use_case.prospect.impl.UpdateContractInformationImpl
import nl.galsato.login_domain.use_case.tariffs.GetMeteringPointTypes
import nl.galsato.login_domain.use_case.tariffs.GetUsagesAndTariffs
import nl.galsato.login_domain.use_case.tariffs.UpdateTariffs
import nl.galsato.login_domain.use_case.tariffs.impl.GetMeteringPointTypesImpl
import nl.galsato.login_domain.use_case.tariffs.impl.GetUsagesAndTariffsImpl
import nl.galsato.login_domain.use_case.tariffs.impl.UpdateTariffsImpl
import nl.galsato.login_domain.use_case.verification.GetAvailableBanks
import nl.galsato.login_domain.use_case.verification.StartVerificationWithBank
import nl.galsato.login_domain.use_case.verification.impl.GetAvailableBanksImpl
import nl.galsato.login_domain.use_case.verification.impl.StartVerificationWithBankImpl

@Module
abstract class LoginDomainModule {

    @Binds
    abstract fun bindUpdateClientPassword(impl: UpdateClientPasswordImpl): UpdateClientPassword

    @Binds
    abstract fun bindForgotPassword(impl: ForgotPasswordImpl): ForgotPassword

    @Binds
    abstract fun bindCreateOnlineAccount(impl: CreateOnlineAccountImpl): CreateOnlineAccount

    @Binds
    abstract fun bindForgotUsername(impl: ForgotUsernameImpl): ForgotUsername

    /**
     * Prospect and client flows get separate use case interfaces, so each binding here can be
     * replaced without touching the other flow.
     */
    @Binds
    abstract fun bindCreateProspectAccount(impl: CreateProspectAccountImpl): CreateProspectAccount

    @Binds
    abstract fun bindGetCurrentContract(impl: GetCurrentContractImpl): GetCurrentContract

    @Binds
    abstract fun bindProspectForgotPassword(impl: ProspectForgotPasswordImpl): ProspectForgotPassword

    @Binds
    abstract fun bindCreateLocalAccount(impl: CreateLocalAccountImpl): CreateLocalAccount

    @Binds
    abstract fun bindUpdateContractInformation(impl: UpdateContractInformationImpl): UpdateContractInformation

    @Binds
    abstract fun bindCheckUsernameAvailability(impl: CheckUsernameAvailabilityImpl): CheckUsernameAvailability

    /**
     * Listing banks and starting the bank flow are two separate, unscoped bindings.
     */
    @Binds
    abstract fun bindGetAvailableBanks(impl: GetAvailableBanksImpl): GetAvailableBanks

    @Binds
    abstract fun bindStartVerificationWithBank(impl: StartVerificationWithBankImpl): StartVerificationWithBank

    @Binds
    abstract fun bindGetProspectTermsUrl(impl: GetProspectTermsUrlImpl): GetProspectTermsUrl

    @Binds
    abstract fun bindInitialLogin(impl: InitialLoginImpl): InitialLogin

    @Binds
    abstract fun bindLogAccountEvents(impl: LogAccountEventsImpl): LogAccountEvents

    /**
     * The method name says SupplierList while the types say EnergySupplierList. Only the types
     * matter to Dagger.
     */
    @Binds
    abstract fun bindGetSupplierList(impl: GetEnergySupplierListImpl): GetEnergySupplierList

    @Binds
    abstract fun bindGetUsagesAndTariffs(impl: GetUsagesAndTariffsImpl): GetUsagesAndTariffs

    @Binds
    abstract fun bindGetMeteringPointTypes(impl: GetMeteringPointTypesImpl): GetMeteringPointTypes

    @Binds
    abstract fun bindUpdateTariffs(impl: UpdateTariffsImpl): UpdateTariffs

    /**
     * SearchAddressImpl must be constructible by Dagger. If it is not, the graph fails at compile
     * time rather than at runtime.
     */
    @Binds
    abstract fun bindSearchAddress(impl: SearchAddressImpl): SearchAddress

    @Binds
    abstract fun bindGetCustomerData(impl: GetCustomerDataImpl): GetCustomerData

    @Binds
    abstract fun bindUpdateAccountCredentials(impl: UpdateAccountCredentialsImpl): UpdateAccountCredentials

    @Customer
    @Binds
    abstract fun bindCheckClientCredentials(impl: CheckClientCredentialsImpl): CheckCredentials

    @Prospect
    @Binds
    abstract fun bindCheckProspectCredentials(impl: CheckProspectCredentialsImpl): CheckCredentials

    /**
     * Scoped, so one GetAccountPasswordImpl is created per component and shared, and any state it
     * holds is seen by every caller.
     */
    @Singleton
    @Binds
    abstract fun bindGetAccountPassword(getAccountPassword: GetAccountPasswordImpl): GetAccountPassword

    /**
     * Scoped like the password binding, so all callers share one refresh-token reader for the
     * component's lifetime.
     */
    @Singleton
    @Binds
    abstract fun bindGetAccountRefreshToken(getAccountRefreshToken: GetAccountRefreshTokenImpl): GetAccountRefreshToken

    /**
     * This binding adds no scope, so whether callers share a ClearTokensImpl depends only on that
     * class.
     */
    @Binds
    abstract fun bindClearToken(impl: ClearTokensImpl): ClearTokens

    /**
     * One decoder is shared per component, unlike the encoding binding below, which adds no scope.
     */
    @Singleton
    @Binds
    abstract fun bindPasswordDecoder(decoder: DecodePasswordImpl): DecodePassword

    /**
     * EncodePassword has no scope here, so it does not share an instance the way the singleton
     * decoder does.
     */
    @Binds
    abstract fun bindEncodePassword(impl: EncodePasswordImpl): EncodePassword
}
