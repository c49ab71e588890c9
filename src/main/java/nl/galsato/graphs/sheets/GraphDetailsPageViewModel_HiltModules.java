/*
 * Registers GraphDetailsPageViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a string-keyed map of ViewModel bindings, and KeyModule adds the same key to a key
 * set.
 */
package nl.galsato.graphs.sheets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GraphDetailsPageViewModel_HiltModules {
  private GraphDetailsPageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Both the map key here and the string from KeyModule.provide use the fully qualified class
     * name. Changing one without the other would leave the two registrations out of step.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.graphs.sheets.GraphDetailsPageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GraphDetailsPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character.
      return "nl.galsato.graphs.sheets.GraphDetailsPageViewModel";
    }
  }
}
