/*
 * Registers FaqQuestionsViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's fully qualified name, and KeyModule adds that same
 * name to the key set.
 */
package nl.galsato.contact.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqQuestionsViewModel_HiltModules {
  private FaqQuestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the value KeyModule.provide returns, so that the map
     * entry and the key-set entry stay paired.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.contact.faq.FaqQuestionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FaqQuestionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.contact.faq.FaqQuestionsViewModel";
    }
  }
}
