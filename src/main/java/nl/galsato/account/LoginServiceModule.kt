/*
 * Dagger module that supplies the account service's token refresh and logout use cases. Two
 * RefreshTokens bindings are told apart by the Customer and Prospect qualifiers. Both are built
 * from the same Authentication API but with different implementation classes. Logout gathers
 * cleanup dependencies from several features and passes them to LogoutImpl. None of the providers
 * carries a scope annotation, so Dagger calls them again for each injection and returns a new
 * instance.
 */
package nl.galsato.account

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.galsato.account.use_case.Logout
import nl.galsato.account.use_case.RefreshTokens
import nl.galsato.account.use_case.impl.CustomerRefreshTokens
import nl.galsato.account.use_case.impl.LogoutImpl
import nl.galsato.account.use_case.impl.ProspectRefreshTokens
import nl.galsato.chat_domain.use_case.EndConversation
import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.engieplus.data.use_case.ResetSmartChargingData
import nl.galsato.feedback.domain.use_case.ResetTroubleSteps
import nl.galsato.login_data.network.Authentication
import nl.galsato.login_domain.di.Customer
import nl.galsato.login_domain.di.Prospect
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.cost_calculation.domain.use_case.CostCalculationCleanupOnLogout
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.factory.MarkDatabaseOrphanedFactory

@Module
object LoginServiceModule {
    /**
     * A consumer asking for RefreshTokens without the Customer or Prospect qualifier matches
     * neither binding.
     */
    @Provides
    @Customer
    fun provideCustomerRefreshToken(api: Authentication): RefreshTokens =
        CustomerRefreshTokens(api)

    @Provides
    @Prospect
    fun provideProspectRefreshToken(api: Authentication): RefreshTokens =
        ProspectRefreshTokens(api)

    /**
     * Each argument is resolved by Dagger from other modules, and the context is the application
     * context rather than an activity.
     */
    @Provides
    fun provideLogout(
        @ApplicationContext context: Context,
        dispatchers: DispatcherProvider,
        databaseFactory: AccountDatabase.Factory,
        markDatabaseOrphanedFactory: MarkDatabaseOrphanedFactory,
        contractExtensionRepo: IContractExtensionRepo,
        endConversation: EndConversation,
        resetSmartChargingData: ResetSmartChargingData,
        costCalculationCleanupOnLogout: CostCalculationCleanupOnLogout,
        resetTroubleSteps: ResetTroubleSteps
    ): Logout =
        LogoutImpl(
            context = context,
            dispatchers = dispatchers,
            databaseFactory = databaseFactory,
            markDatabaseOrphanedFactory = markDatabaseOrphanedFactory,
            contractExtensionRepo = contractExtensionRepo,
            endConversation = endConversation,
            resetSmartChargingData = resetSmartChargingData,
            costCalculationCleanupOnLogout = costCalculationCleanupOnLogout,
            resetTroubleSteps = resetTroubleSteps
        )
}
