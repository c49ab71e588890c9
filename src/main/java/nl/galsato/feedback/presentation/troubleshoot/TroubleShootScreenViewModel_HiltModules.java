/*
 * Registers TroubleShootScreenViewModel with Hilt's view model lookup through two Dagger modules
 * that use the same class-name string. BindsModule maps that key to the view model, and KeyModule
 * adds the same key to the key set.
 */
package nl.galsato.feedback.presentation.troubleshoot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TroubleShootScreenViewModel_HiltModules {
  private TroubleShootScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.feedback.presentation.troubleshoot.TroubleShootScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TroubleShootScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.feedback.presentation.troubleshoot.TroubleShootScreenViewModel";
    }
  }
}
