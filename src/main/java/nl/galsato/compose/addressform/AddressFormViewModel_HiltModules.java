/*
 * Registers AddressFormViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * view model into a map under its fully qualified class name. KeyModule adds that same name to a
 * key set. The two literals must stay identical, or the key set and the map would not match.
 */
package nl.galsato.compose.addressform;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressFormViewModel_HiltModules {
  private AddressFormViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.compose.addressform.AddressFormViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddressFormViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.compose.addressform.AddressFormViewModel";
    }
  }
}
