/*
 * Supplies the LocalPaymentSettings DataStore to Dagger by calling provideLocalPaymentSettings on
 * the PaymentSettingsModule singleton with a Context taken from the stored provider. The static
 * provideLocalPaymentSettings wraps the module's result in a not-null check, so a null from the
 * module fails at this point instead of being injected into a dependent such as a settings data
 * source.
 */
package nl.galsato.transactions.data.persistence;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSettingsModule_ProvideLocalPaymentSettingsFactory implements Factory<DataStore<LocalPaymentSettings>> {
  private final Provider<Context> contextProvider;

  public PaymentSettingsModule_ProvideLocalPaymentSettingsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<LocalPaymentSettings> get() {
    return provideLocalPaymentSettings(contextProvider.get());
  }

  public static PaymentSettingsModule_ProvideLocalPaymentSettingsFactory create(
      Provider<Context> contextProvider) {
    return new PaymentSettingsModule_ProvideLocalPaymentSettingsFactory(contextProvider);
  }

  public static DataStore<LocalPaymentSettings> provideLocalPaymentSettings(Context context) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException when the module returned null.
    return Preconditions.checkNotNullFromProvides(PaymentSettingsModule.INSTANCE.provideLocalPaymentSettings(context));
  }
}
