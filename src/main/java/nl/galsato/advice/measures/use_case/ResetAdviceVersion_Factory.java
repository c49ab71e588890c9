/*
 * Supplies ResetAdviceVersion objects by resolving an IMeasureStatusRepo from its provider on each
 * get call and passing it to newInstance, which runs the constructor.
 */
package nl.galsato.advice.measures.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.advice.measures.status.IMeasureStatusRepo;

public final class ResetAdviceVersion_Factory implements Factory<ResetAdviceVersion> {
  private final Provider<IMeasureStatusRepo> measuresRepoProvider;

  public ResetAdviceVersion_Factory(Provider<IMeasureStatusRepo> measuresRepoProvider) {
    this.measuresRepoProvider = measuresRepoProvider;
  }

  /**
   * The repository provider is asked on every call, so its scoping decides whether separate
   * ResetAdviceVersion objects share one repo.
   */
  @Override
  public ResetAdviceVersion get() {
    return newInstance(measuresRepoProvider.get());
  }

  public static ResetAdviceVersion_Factory create(
      Provider<IMeasureStatusRepo> measuresRepoProvider) {
    return new ResetAdviceVersion_Factory(measuresRepoProvider);
  }

  public static ResetAdviceVersion newInstance(IMeasureStatusRepo measuresRepo) {
    return new ResetAdviceVersion(measuresRepo);
  }
}
