/*
 * Registers ChangeAddressViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to a key
 * set.
 */
package nl.galsato.service.change_address.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeAddressViewModel_HiltModules {
  private ChangeAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.service.change_address.presentation.ChangeAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey above exactly, because the map entry and the key set
      // are paired by this name.
      return "nl.galsato.service.change_address.presentation.ChangeAddressViewModel";
    }
  }
}
