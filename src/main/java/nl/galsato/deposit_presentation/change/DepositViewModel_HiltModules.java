package nl.galsato.deposit_presentation.change;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepositViewModel_HiltModules {
  private DepositViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and must stay identical to the string
     * KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.deposit_presentation.change.DepositViewModel")
    public abstract ViewModel binds(DepositViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same key string to a set, separately from the map binding.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "nl.galsato.deposit_presentation.change.DepositViewModel";
    }
  }
}
