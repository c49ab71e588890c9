/*
 * Registers LoadingViewModel with Hilt's view-model lookup. BindsModule puts it into the ViewModel
 * map under its class-name key, and KeyModule adds the same key to the key set. Both string
 * literals must stay identical to each other and to the class's full name, or lookup of the view
 * model fails.
 */
package nl.galsato.loading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoadingViewModel_HiltModules {
  private LoadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.loading.LoadingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.loading.LoadingViewModel";
    }
  }
}
