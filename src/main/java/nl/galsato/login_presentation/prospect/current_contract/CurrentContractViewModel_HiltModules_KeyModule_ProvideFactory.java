/*
 * Supplies the view model's key string as a Dagger Factory. create always returns one shared
 * instance held in a nested holder class, which the JVM initialises only on first access. Both get
 * and provide delegate to KeyModule.provide, and checkNotNullFromProvides throws if that method
 * returns null.
 */
package nl.galsato.login_presentation.prospect.current_contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrentContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CurrentContractViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CurrentContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
