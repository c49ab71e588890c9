/*
 * Creates ExtensionOfferUpdate instances for Dagger from the contract extension repository and an
 * AccountAuthenticatedRetrofit.Factory. get() resolves both providers and passes them to
 * newInstance(), which calls the constructor. create() only stores the providers.
 * ExtensionOfferUpdateWorker_Factory asks its own provider for an ExtensionOfferUpdate each time
 * it builds a worker.
 */
package nl.galsato.contract_extension.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.IContractExtensionRepo;
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit;

public final class ExtensionOfferUpdate_Factory implements Factory<ExtensionOfferUpdate> {
  private final Provider<IContractExtensionRepo> contractExtensionRepoProvider;

  /**
   * Provides the factory type itself, not a Retrofit instance.
   */
  private final Provider<AccountAuthenticatedRetrofit.Factory> retrofitFactoryProvider;

  public ExtensionOfferUpdate_Factory(Provider<IContractExtensionRepo> contractExtensionRepoProvider,
      Provider<AccountAuthenticatedRetrofit.Factory> retrofitFactoryProvider) {
    this.contractExtensionRepoProvider = contractExtensionRepoProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public ExtensionOfferUpdate get() {
    // The repository is resolved before the Retrofit factory, matching the constructor order.
    return newInstance(contractExtensionRepoProvider.get(), retrofitFactoryProvider.get());
  }

  public static ExtensionOfferUpdate_Factory create(
      Provider<IContractExtensionRepo> contractExtensionRepoProvider,
      Provider<AccountAuthenticatedRetrofit.Factory> retrofitFactoryProvider) {
    return new ExtensionOfferUpdate_Factory(contractExtensionRepoProvider, retrofitFactoryProvider);
  }

  public static ExtensionOfferUpdate newInstance(IContractExtensionRepo contractExtensionRepo,
      AccountAuthenticatedRetrofit.Factory retrofitFactory) {
    return new ExtensionOfferUpdate(contractExtensionRepo, retrofitFactory);
  }
}
