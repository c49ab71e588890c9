/*
 * Registers AppUpdateCardViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into the map under its fully qualified class name, and KeyModule adds that same string to the
 * key set.
 */
package nl.galsato.feedback.presentation.troubleshoot.app_update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppUpdateCardViewModel_HiltModules {
  private AppUpdateCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.feedback.presentation.troubleshoot.app_update.AppUpdateCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppUpdateCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string has to equal the StringKey in BindsModule character for character, since
     * both name the same entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.feedback.presentation.troubleshoot.app_update.AppUpdateCardViewModel";
    }
  }
}
