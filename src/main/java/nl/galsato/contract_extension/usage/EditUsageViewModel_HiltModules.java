/*
 * Registers EditUsageViewModel with Hilt's view model lookup. It contributes the view model to the
 * HiltViewModelMap under its fully qualified class name and adds that same name to the
 * HiltViewModelMap key set. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package nl.galsato.contract_extension.usage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditUsageViewModel_HiltModules {
  private EditUsageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel; this StringKey must equal the string that
     * KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.contract_extension.usage.EditUsageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditUsageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.contract_extension.usage.EditUsageViewModel";
    }
  }
}
