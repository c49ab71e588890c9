/*
 * Registers the settings view model with Hilt's view model support through two multibindings: a
 * map entry from its fully qualified class name to the view model, and that same name added to a
 * key set. The two string literals are identical, and renaming the class must update both.
 */
package nl.galsato.engieplus.presentation.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Two modules register GALSATOPlusSettingsViewModel so the view model factory can find and create
 * it.
 */
public final class GALSATOPlusSettingsViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private GALSATOPlusSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.engieplus.presentation.settings.GALSATOPlusSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GALSATOPlusSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.engieplus.presentation.settings.GALSATOPlusSettingsViewModel";
    }
  }
}
