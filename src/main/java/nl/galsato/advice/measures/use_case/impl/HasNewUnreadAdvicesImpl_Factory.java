/*
 * Supplies HasNewUnreadAdvicesImpl objects, each wired to an IMeasureStatusRepo and an
 * IMeasureRepository. get resolves both repository providers on every call, status repo first, and
 * passes them to newInstance, which runs the constructor.
 */
package nl.galsato.advice.measures.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.advice.measures.repository.IMeasureRepository;
import nl.galsato.advice.measures.status.IMeasureStatusRepo;

public final class HasNewUnreadAdvicesImpl_Factory implements Factory<HasNewUnreadAdvicesImpl> {
  /**
   * The two providers hold different repository interfaces; the status repo goes first and the
   * measure repo second, matching the constructor's parameter order.
   */
  private final Provider<IMeasureStatusRepo> measureStatusRepoProvider;

  private final Provider<IMeasureRepository> measureRepoProvider;

  public HasNewUnreadAdvicesImpl_Factory(Provider<IMeasureStatusRepo> measureStatusRepoProvider,
      Provider<IMeasureRepository> measureRepoProvider) {
    this.measureStatusRepoProvider = measureStatusRepoProvider;
    this.measureRepoProvider = measureRepoProvider;
  }

  @Override
  public HasNewUnreadAdvicesImpl get() {
    return newInstance(measureStatusRepoProvider.get(), measureRepoProvider.get());
  }

  /**
   * create only stores the providers; no repository is resolved until get is called.
   */
  public static HasNewUnreadAdvicesImpl_Factory create(
      Provider<IMeasureStatusRepo> measureStatusRepoProvider,
      Provider<IMeasureRepository> measureRepoProvider) {
    return new HasNewUnreadAdvicesImpl_Factory(measureStatusRepoProvider, measureRepoProvider);
  }

  public static HasNewUnreadAdvicesImpl newInstance(IMeasureStatusRepo measureStatusRepo,
      IMeasureRepository measureRepo) {
    return new HasNewUnreadAdvicesImpl(measureStatusRepo, measureRepo);
  }
}
