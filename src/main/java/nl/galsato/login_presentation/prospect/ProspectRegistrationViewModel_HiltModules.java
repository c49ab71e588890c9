/*
 * Registers ProspectRegistrationViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map under the class's fully qualified name, and KeyModule contributes
 * that same name to a key set. A key set entry with no matching map entry would break the lookup.
 */
package nl.galsato.login_presentation.prospect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProspectRegistrationViewModel_HiltModules {
  private ProspectRegistrationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.prospect.ProspectRegistrationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProspectRegistrationViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on the binds method above, character for character.
      return "nl.galsato.login_presentation.prospect.ProspectRegistrationViewModel";
    }
  }
}
