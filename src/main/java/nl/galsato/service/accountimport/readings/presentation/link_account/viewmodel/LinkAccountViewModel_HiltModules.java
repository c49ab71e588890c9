/*
 * Registers LinkAccountViewModel with Hilt's view model lookup. KeyModule contributes the fully
 * qualified class name to the key set, and BindsModule binds the view model into the ViewModel map
 * under the same string. Both modules have private constructors and only static or abstract
 * members, so Dagger uses them without creating instances.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LinkAccountViewModel_HiltModules {
  private LinkAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel.LinkAccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel.LinkAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LinkAccountViewModel vm);
  }
}
