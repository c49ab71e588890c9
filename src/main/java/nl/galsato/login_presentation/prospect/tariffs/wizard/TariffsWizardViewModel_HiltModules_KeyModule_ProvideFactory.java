/*
 * Provides TariffsWizardViewModel's key string as a Dagger factory. get() and provide() both call
 * KeyModule.provide() and pass the value through checkNotNullFromProvides, which throws on null.
 * create() always gives back the instance held by InstanceHolder.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TariffsWizardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TariffsWizardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TariffsWizardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java class initialization creates INSTANCE only when this holder is first used, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final TariffsWizardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TariffsWizardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
