/*
 * Declares the Dagger modules that register TariffsWizardViewModel with Hilt. BindsModule maps its
 * fully qualified class name to the view model in Hilt's ViewModel map, and KeyModule adds that
 * same name to the key set.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TariffsWizardViewModel_HiltModules {
  private TariffsWizardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.login_presentation.prospect.tariffs.wizard.TariffsWizardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TariffsWizardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal that BindsModule uses as its map key, so the key set names the map
     * entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.login_presentation.prospect.tariffs.wizard.TariffsWizardViewModel";
    }
  }
}
