/*
 * Registers ContactViewModel with Hilt's view model lookup through two modules. BindsModule maps
 * the view model as a ViewModel under its fully qualified class name, and KeyModule adds the same
 * name to the key set.
 */
package nl.galsato.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ContactViewModel into the HiltViewModelMap map under its class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.contact.ContactViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one string to the HiltViewModelMap.KeySet set, matching the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.contact.ContactViewModel";
    }
  }
}
