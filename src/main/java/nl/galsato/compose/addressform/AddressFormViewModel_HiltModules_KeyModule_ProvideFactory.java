/*
 * Supplies the AddressFormViewModel key string to Dagger as a Factory. Both get and provide call
 * KeyModule.provide and reject a null result with Preconditions.checkNotNullFromProvides.
 */
package nl.galsato.compose.addressform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the single InstanceHolder instance is shared. Java creates it
    // the first time create is called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
