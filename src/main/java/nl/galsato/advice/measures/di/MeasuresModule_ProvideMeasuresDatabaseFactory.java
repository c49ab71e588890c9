/*
 * Supplies the Room-backed AbstractMeasuresDatabase by reading a Context from its provider and
 * passing it to MeasuresModule.INSTANCE.provideMeasuresDatabase; create builds the factory and get
 * builds each value.
 */
package nl.galsato.advice.measures.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.advice.measures.persistance.AbstractMeasuresDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasuresModule_ProvideMeasuresDatabaseFactory implements Factory<AbstractMeasuresDatabase> {
  private final Provider<Context> contextProvider;

  public MeasuresModule_ProvideMeasuresDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AbstractMeasuresDatabase get() {
    // Nothing is cached here: each get calls the module method again, and a null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return provideMeasuresDatabase(contextProvider.get());
  }

  public static MeasuresModule_ProvideMeasuresDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new MeasuresModule_ProvideMeasuresDatabaseFactory(contextProvider);
  }

  public static AbstractMeasuresDatabase provideMeasuresDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(MeasuresModule.INSTANCE.provideMeasuresDatabase(context));
  }
}
