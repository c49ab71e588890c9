/*
 * Registers ChangeVehicleViewModel for Hilt's view model lookup, keyed by its fully qualified
 * class name. BindsModule puts the instance into a ViewModel map under that key, and KeyModule
 * adds the same name to a key set. Both strings must stay identical so that the set and the map
 * refer to the same view model.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeVehicleViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for its two modules only.
   */
  private ChangeVehicleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.ChangeVehicleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeVehicleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on BindsModule.binds.
      return "nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.ChangeVehicleViewModel";
    }
  }
}
