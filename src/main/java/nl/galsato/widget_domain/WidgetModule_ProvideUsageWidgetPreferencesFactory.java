/*
 * Supplies a DataStore of WidgetSettings for injection. get() takes a Context from the provider
 * and passes it to WidgetModule.INSTANCE.
 */
package nl.galsato.widget_domain;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.widget_domain.proto.WidgetSettings;

public final class WidgetModule_ProvideUsageWidgetPreferencesFactory implements Factory<DataStore<WidgetSettings>> {
  private final Provider<Context> contextProvider;

  public WidgetModule_ProvideUsageWidgetPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<WidgetSettings> get() {
    // The provider is queried on every get(), so the Context is never cached here.
    return provideUsageWidgetPreferences(contextProvider.get());
  }

  public static WidgetModule_ProvideUsageWidgetPreferencesFactory create(Provider<Context> contextProvider) {
    return new WidgetModule_ProvideUsageWidgetPreferencesFactory(contextProvider);
  }

  public static DataStore<WidgetSettings> provideUsageWidgetPreferences(Context context) {
    // Throws NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideUsageWidgetPreferences(context));
  }
}
