/*
 * Registers ChargeMethodViewModel with Hilt's ViewModel lookup through two Dagger modules that
 * must agree on one key string. KeyModule adds the fully qualified class name to the key set, and
 * BindsModule maps that same name to the view model in the ViewModel map.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChargeMethodViewModel_HiltModules {
  private ChargeMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule, or the key set and the map disagree.
      return "nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.viewmodel.ChargeMethodViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.viewmodel.ChargeMethodViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChargeMethodViewModel vm);
  }
}
