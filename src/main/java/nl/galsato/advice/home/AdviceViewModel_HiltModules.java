/*
 * Registers AdviceViewModel with Hilt's view model support: KeyModule adds the class name to the
 * key set, and BindsModule maps that same name to the view model instance.
 */
package nl.galsato.advice.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdviceViewModel_HiltModules {
  private AdviceViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds below exactly, so that the key set entry and
      // the map entry name the same view model.
      return "nl.galsato.advice.home.AdviceViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.advice.home.AdviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdviceViewModel vm);
  }
}
