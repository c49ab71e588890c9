/*
 * Creates GetContractOffers use case instances for Dagger from a GetActiveAccount and an
 * IContractExtensionRepo. get() resolves both providers and hands the results to newInstance(),
 * which calls the constructor. create() just stores the two providers. The argument order, account
 * source first and repository second, must match the GetContractOffers constructor.
 */
package nl.galsato.contract_extension.trigger.ui.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.IContractExtensionRepo;
import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class GetContractOffers_Factory implements Factory<GetContractOffers> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<IContractExtensionRepo> repoProvider;

  public GetContractOffers_Factory(Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<IContractExtensionRepo> repoProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetContractOffers get() {
    // Both providers are resolved on every call, in field order, so each get() may yield new
    // dependency instances unless their bindings are scoped.
    return newInstance(getActiveAccountProvider.get(), repoProvider.get());
  }

  public static GetContractOffers_Factory create(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<IContractExtensionRepo> repoProvider) {
    return new GetContractOffers_Factory(getActiveAccountProvider, repoProvider);
  }

  public static GetContractOffers newInstance(GetActiveAccount getActiveAccount,
      IContractExtensionRepo repo) {
    return new GetContractOffers(getActiveAccount, repo);
  }
}
