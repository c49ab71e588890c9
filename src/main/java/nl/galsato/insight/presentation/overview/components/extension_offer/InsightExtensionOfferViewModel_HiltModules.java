/*
 * Adds InsightExtensionOfferViewModel to Hilt's view model registry under its fully qualified
 * class name. The map entry from BindsModule and the key-set entry from KeyModule carry the same
 * string. If either string changes alone, the key set and the map no longer agree for this view
 * model.
 */
package nl.galsato.insight.presentation.overview.components.extension_offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightExtensionOfferViewModel_HiltModules {
  private InsightExtensionOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model as a ViewModel map value without a hand-written
     * provider method.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.overview.components.extension_offer.InsightExtensionOfferViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightExtensionOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this literal in step with the StringKey on binds.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.insight.presentation.overview.components.extension_offer.InsightExtensionOfferViewModel";
    }
  }
}
