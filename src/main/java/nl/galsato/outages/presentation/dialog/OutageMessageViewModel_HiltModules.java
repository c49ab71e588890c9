/*
 * Registers OutageMessageViewModel for Hilt's view-model lookup in two parts. KeyModule adds the
 * class's fully qualified name to the key set, and BindsModule puts the view model into the
 * view-model map under that same string.
 */
package nl.galsato.outages.presentation.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OutageMessageViewModel_HiltModules {
  private OutageMessageViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.outages.presentation.dialog.OutageMessageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey here and the string KeyModule returns are identical, so an entry found in the
     * key set also has a matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.outages.presentation.dialog.OutageMessageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OutageMessageViewModel vm);
  }
}
