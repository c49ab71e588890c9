/*
 * Groups two Hilt modules for NotificationSettingsViewModel. BindsModule puts the ViewModel into a
 * string-keyed ViewModel map, and KeyModule adds the same class-name string to the key set. The
 * two strings must stay identical for the map and the key set to agree.
 */
package nl.galsato.push.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingsViewModel_HiltModules {
  /**
   * Private constructor, because the type only groups the nested modules.
   */
  private NotificationSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.push.ui.NotificationSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.push.ui.NotificationSettingsViewModel";
    }
  }
}
