/*
 * Registers SyncCardViewModel with Hilt's view model lookup using two modules keyed by the same
 * class-name string. BindsModule binds the view model into the map, and KeyModule adds the key to
 * the key set.
 */
package nl.galsato.feedback.presentation.troubleshoot.sync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SyncCardViewModel_HiltModules {
  /**
   * The private constructor stops the holder class from being instantiated; only its nested
   * modules are used.
   */
  private SyncCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.feedback.presentation.troubleshoot.sync.SyncCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SyncCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.feedback.presentation.troubleshoot.sync.SyncCardViewModel";
    }
  }
}
