/*
 * Registers ServiceViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class-name string to the key set, and BindsModule maps that same string to the ViewModel
 * binding.
 */
package nl.galsato.service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceViewModel_HiltModules {
  private ServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.service.ServiceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.service.ServiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceViewModel vm);
  }
}
