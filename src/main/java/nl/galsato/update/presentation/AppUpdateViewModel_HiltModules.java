/*
 * Groups two Dagger modules that register AppUpdateViewModel with Hilt's view model lookup.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of keys. The two strings must stay equal to each other and to the
 * class name.
 */
package nl.galsato.update.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppUpdateViewModel_HiltModules {
  private AppUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.update.presentation.AppUpdateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.update.presentation.AppUpdateViewModel";
    }
  }
}
