/*
 * Registers PaymentMethodViewModel for Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule maps that same string to the view model.
 */
package nl.galsato.paymentmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodViewModel_HiltModules {
  private PaymentMethodViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.paymentmethod.PaymentMethodViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This StringKey must stay identical to the string KeyModule returns, so that every key in the
     * set has a matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.paymentmethod.PaymentMethodViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodViewModel vm);
  }
}
