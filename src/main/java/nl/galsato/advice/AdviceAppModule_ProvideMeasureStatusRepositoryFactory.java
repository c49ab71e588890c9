/*
 * Supplies the IMeasureStatusRepo binding by passing a Context from the stored provider to
 * AdviceAppModule's provideMeasureStatusRepository and returning its result, with get() and the
 * static method sharing that path.
 */
package nl.galsato.advice;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.advice.measures.status.IMeasureStatusRepo;

public final class AdviceAppModule_ProvideMeasureStatusRepositoryFactory implements Factory<IMeasureStatusRepo> {
  private final Provider<Context> contextProvider;

  public AdviceAppModule_ProvideMeasureStatusRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IMeasureStatusRepo get() {
    return provideMeasureStatusRepository(contextProvider.get());
  }

  public static AdviceAppModule_ProvideMeasureStatusRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AdviceAppModule_ProvideMeasureStatusRepositoryFactory(contextProvider);
  }

  public static IMeasureStatusRepo provideMeasureStatusRepository(Context context) {
    // The module method is called on the shared INSTANCE rather than on a new module object, and a
    // null result is rejected with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AdviceAppModule.INSTANCE.provideMeasureStatusRepository(context));
  }
}
