/*
 * Builds a Logout by collecting nine collaborators and passing them to
 * LoginServiceModule.INSTANCE.provideLogout; they range from an Android Context and a dispatcher
 * provider to several reset and cleanup use cases. The constructor or create stores one Provider
 * per collaborator. get resolves all nine providers in declaration order and forwards them to the
 * static provideLogout, which rejects a null result. Nothing is cached here, so each get call asks
 * every provider again and calls the module again.
 */
package nl.galsato.account;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.account.use_case.Logout;
import nl.galsato.chat_domain.use_case.EndConversation;
import nl.galsato.contract_extension.IContractExtensionRepo;
import nl.galsato.engieplus.data.use_case.ResetSmartChargingData;
import nl.galsato.feedback.domain.use_case.ResetTroubleSteps;
import nl.galsato.shared.DispatcherProvider;
import nl.galsato.shared.cost_calculation.domain.use_case.CostCalculationCleanupOnLogout;
import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.shared.repositories.factory.MarkDatabaseOrphanedFactory;

public final class LoginServiceModule_ProvideLogoutFactory implements Factory<Logout> {
  /**
   * Each field is a provider, so its dependency is looked up only when get runs, not at
   * construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * AccountDatabase.Factory and MarkDatabaseOrphanedFactory are factory types, so provideLogout
   * receives the factory objects rather than ready databases.
   */
  private final Provider<AccountDatabase.Factory> databaseFactoryProvider;

  private final Provider<MarkDatabaseOrphanedFactory> markDatabaseOrphanedFactoryProvider;

  private final Provider<IContractExtensionRepo> contractExtensionRepoProvider;

  private final Provider<EndConversation> endConversationProvider;

  private final Provider<ResetSmartChargingData> resetSmartChargingDataProvider;

  private final Provider<CostCalculationCleanupOnLogout> costCalculationCleanupOnLogoutProvider;

  private final Provider<ResetTroubleSteps> resetTroubleStepsProvider;

  /**
   * Arguments are stored in the order they are accepted. All nine types differ, so a misordered
   * call fails to compile rather than miswiring a dependency.
   */
  public LoginServiceModule_ProvideLogoutFactory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AccountDatabase.Factory> databaseFactoryProvider,
      Provider<MarkDatabaseOrphanedFactory> markDatabaseOrphanedFactoryProvider,
      Provider<IContractExtensionRepo> contractExtensionRepoProvider,
      Provider<EndConversation> endConversationProvider,
      Provider<ResetSmartChargingData> resetSmartChargingDataProvider,
      Provider<CostCalculationCleanupOnLogout> costCalculationCleanupOnLogoutProvider,
      Provider<ResetTroubleSteps> resetTroubleStepsProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.databaseFactoryProvider = databaseFactoryProvider;
    this.markDatabaseOrphanedFactoryProvider = markDatabaseOrphanedFactoryProvider;
    this.contractExtensionRepoProvider = contractExtensionRepoProvider;
    this.endConversationProvider = endConversationProvider;
    this.resetSmartChargingDataProvider = resetSmartChargingDataProvider;
    this.costCalculationCleanupOnLogoutProvider = costCalculationCleanupOnLogoutProvider;
    this.resetTroubleStepsProvider = resetTroubleStepsProvider;
  }

  /**
   * All nine get calls run left to right before provideLogout. If any provider throws, the module
   * is never reached.
   */
  @Override
  public Logout get() {
    return provideLogout(contextProvider.get(), dispatchersProvider.get(), databaseFactoryProvider.get(), markDatabaseOrphanedFactoryProvider.get(), contractExtensionRepoProvider.get(), endConversationProvider.get(), resetSmartChargingDataProvider.get(), costCalculationCleanupOnLogoutProvider.get(), resetTroubleStepsProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order.
   */
  public static LoginServiceModule_ProvideLogoutFactory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AccountDatabase.Factory> databaseFactoryProvider,
      Provider<MarkDatabaseOrphanedFactory> markDatabaseOrphanedFactoryProvider,
      Provider<IContractExtensionRepo> contractExtensionRepoProvider,
      Provider<EndConversation> endConversationProvider,
      Provider<ResetSmartChargingData> resetSmartChargingDataProvider,
      Provider<CostCalculationCleanupOnLogout> costCalculationCleanupOnLogoutProvider,
      Provider<ResetTroubleSteps> resetTroubleStepsProvider) {
    return new LoginServiceModule_ProvideLogoutFactory(contextProvider, dispatchersProvider, databaseFactoryProvider, markDatabaseOrphanedFactoryProvider, contractExtensionRepoProvider, endConversationProvider, resetSmartChargingDataProvider, costCalculationCleanupOnLogoutProvider, resetTroubleStepsProvider);
  }

  /**
   * Lets callers that already hold concrete values build a Logout without providers.
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static Logout provideLogout(Context context, DispatcherProvider dispatchers,
      AccountDatabase.Factory databaseFactory,
      MarkDatabaseOrphanedFactory markDatabaseOrphanedFactory,
      IContractExtensionRepo contractExtensionRepo, EndConversation endConversation,
      ResetSmartChargingData resetSmartChargingData,
      CostCalculationCleanupOnLogout costCalculationCleanupOnLogout,
      ResetTroubleSteps resetTroubleSteps) {
    return Preconditions.checkNotNullFromProvides(LoginServiceModule.INSTANCE.provideLogout(context, dispatchers, databaseFactory, markDatabaseOrphanedFactory, contractExtensionRepo, endConversation, resetSmartChargingData, costCalculationCleanupOnLogout, resetTroubleSteps));
  }
}
