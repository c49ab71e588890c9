/*
 * Registers SolarPanelOnboardingViewModel with Hilt's view model lookup. BindsModule maps the
 * fully qualified class name to the view model in the HiltViewModelMap. KeyModule contributes the
 * same name to the key set. The two string literals must match exactly, or the view model cannot
 * be looked up.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SolarPanelOnboardingViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private SolarPanelOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.viewmodel.SolarPanelOnboardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SolarPanelOnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.viewmodel.SolarPanelOnboardingViewModel";
    }
  }
}
