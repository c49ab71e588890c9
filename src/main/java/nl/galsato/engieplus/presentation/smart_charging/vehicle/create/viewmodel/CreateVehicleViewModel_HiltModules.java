/*
 * Registers CreateVehicleViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the fully qualified class name to the key set, and BindsModule maps that same
 * name to the view model. A rename must update both strings.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateVehicleViewModel_HiltModules {
  private CreateVehicleViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.smart_charging.vehicle.create.viewmodel.CreateVehicleViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only upcasts the view model to ViewModel. The car id and the use cases are supplied
     * through CreateVehicleViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.smart_charging.vehicle.create.viewmodel.CreateVehicleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateVehicleViewModel vm);
  }
}
