/*
 * Builds MeasuresDatabase objects from a Context provider; get reads the current Context and calls
 * the constructor through newInstance.
 */
package nl.galsato.advice.measures.persistance;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasuresDatabase_Factory {
  private final Provider<Context> contextProvider;

  public MeasuresDatabase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Nothing is cached: each get makes a new MeasuresDatabase with whatever Context the provider
  // returns at that moment.
  public MeasuresDatabase get() {
    return newInstance(contextProvider.get());
  }

  public static MeasuresDatabase_Factory create(Provider<Context> contextProvider) {
    return new MeasuresDatabase_Factory(contextProvider);
  }

  public static MeasuresDatabase newInstance(Context context) {
    return new MeasuresDatabase(context);
  }
}
