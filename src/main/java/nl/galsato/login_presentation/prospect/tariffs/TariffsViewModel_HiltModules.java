/*
 * Declares the Dagger modules through which Hilt finds TariffsViewModel by name. BindsModule binds
 * it into the Hilt ViewModel map under its class-name string, and KeyModule places the same string
 * in the key set.
 */
package nl.galsato.login_presentation.prospect.tariffs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TariffsViewModel_HiltModules {
  private TariffsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.prospect.tariffs.TariffsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TariffsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.prospect.tariffs.TariffsViewModel";
    }
  }
}
