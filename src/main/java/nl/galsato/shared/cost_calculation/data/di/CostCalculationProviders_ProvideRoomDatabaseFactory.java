/*
 * Supplies the TariffsDatabase from CostCalculationProviders.INSTANCE, given an Android Context
 * taken from the stored provider. A null database from the module throws a NullPointerException.
 */
package nl.galsato.shared.cost_calculation.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.data.database.TariffsDatabase;

public final class CostCalculationProviders_ProvideRoomDatabaseFactory implements Factory<TariffsDatabase> {
  private final Provider<Context> contextProvider;

  public CostCalculationProviders_ProvideRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TariffsDatabase get() {
    // The Context is fetched and the module is called on every get(). Nothing here caches the
    // database, so whether one instance is reused depends on code outside this class.
    return provideRoomDatabase(contextProvider.get());
  }

  public static CostCalculationProviders_ProvideRoomDatabaseFactory create(Provider<Context> contextProvider) {
    return new CostCalculationProviders_ProvideRoomDatabaseFactory(contextProvider);
  }

  public static TariffsDatabase provideRoomDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(CostCalculationProviders.INSTANCE.provideRoomDatabase(context));
  }
}
