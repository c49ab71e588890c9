/*
 * Supplies GetContractExtensionSettings from
 * StepsViewModelModule.INSTANCE.provideGetRemoteContractExtension, a module method that takes no
 * inputs. For that reason the factory holds no providers, and create() returns one shared
 * instance.
 */
package nl.galsato.contract_extension.steps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.contract_extension.steps.use_case.GetContractExtensionSettings;

public final class StepsViewModelModule_ProvideGetRemoteContractExtensionFactory implements Factory<GetContractExtensionSettings> {
  @Override
  public GetContractExtensionSettings get() {
    return provideGetRemoteContractExtension();
  }

  public static StepsViewModelModule_ProvideGetRemoteContractExtensionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetContractExtensionSettings provideGetRemoteContractExtension() {
    // Each call runs the module method again and fails if it returns null; nothing is cached in
    // this class.
    return Preconditions.checkNotNullFromProvides(StepsViewModelModule.INSTANCE.provideGetRemoteContractExtension());
  }

  private static final class InstanceHolder {
    private static final StepsViewModelModule_ProvideGetRemoteContractExtensionFactory INSTANCE = new StepsViewModelModule_ProvideGetRemoteContractExtensionFactory();
  }
}
