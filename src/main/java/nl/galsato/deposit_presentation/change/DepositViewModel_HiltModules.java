/*
 * Registers DepositViewModel with Hilt: BindsModule puts it into the view model map under its
 * fully qualified class name, and KeyModule adds that same name to the key set; the two strings
 * are identical.
 */
package nl.galsato.deposit_presentation.change;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepositViewModel_HiltModules {
  /**
   * Only holds the nested modules, so it cannot be instantiated.
   */
  private DepositViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.deposit_presentation.change.DepositViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DepositViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "nl.galsato.deposit_presentation.change.DepositViewModel";
    }
  }
}
