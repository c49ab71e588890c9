/*
 * Hooks ChargeSchemaViewModel into Hilt's ViewModel lookup with two Dagger modules keyed by the
 * class's fully qualified name. KeyModule contributes that name to the key set, and BindsModule
 * binds the view model under the identical string key in the ViewModel map.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.schema.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChargeSchemaViewModel_HiltModules {
  private ChargeSchemaViewModel_HiltModules() {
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
      return "nl.galsato.engieplus.presentation.smart_charging.settings.schema.viewmodel.ChargeSchemaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.settings.schema.viewmodel.ChargeSchemaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChargeSchemaViewModel vm);
  }
}
