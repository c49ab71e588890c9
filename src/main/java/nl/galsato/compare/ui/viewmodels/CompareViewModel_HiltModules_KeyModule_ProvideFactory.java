/*
 * Supplies the CompareViewModel key string to Dagger as a Factory. Every path goes through
 * provide, which calls KeyModule.provide and rejects a null result with
 * Preconditions.checkNotNullFromProvides.
 */
package nl.galsato.compare.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the single instance in InstanceHolder is shared. Java creates
    // that instance the first time create is called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
