/*
 * Builds the RefreshMeasures use case from a local and a remote IMeasureRepository, taking one
 * from each provider on every get and passing both to
 * MeasuresModule.INSTANCE.provideRefreshMeasures.
 */
package nl.galsato.advice.measures.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.advice.measures.repository.IMeasureRepository;
import nl.galsato.advice.measures.use_case.RefreshMeasures;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasuresModule_ProvideRefreshMeasuresFactory implements Factory<RefreshMeasures> {
  // Both providers have the same type, so only argument position keeps local and remote apart:
  // swapping them in create or the constructor still compiles but feeds the remote repository
  // where the local one is expected.
  private final Provider<IMeasureRepository> localMeasuresRepoProvider;

  private final Provider<IMeasureRepository> remoteMeasuresRepoProvider;

  public MeasuresModule_ProvideRefreshMeasuresFactory(
      Provider<IMeasureRepository> localMeasuresRepoProvider,
      Provider<IMeasureRepository> remoteMeasuresRepoProvider) {
    this.localMeasuresRepoProvider = localMeasuresRepoProvider;
    this.remoteMeasuresRepoProvider = remoteMeasuresRepoProvider;
  }

  @Override
  public RefreshMeasures get() {
    return provideRefreshMeasures(localMeasuresRepoProvider.get(), remoteMeasuresRepoProvider.get());
  }

  public static MeasuresModule_ProvideRefreshMeasuresFactory create(
      Provider<IMeasureRepository> localMeasuresRepoProvider,
      Provider<IMeasureRepository> remoteMeasuresRepoProvider) {
    return new MeasuresModule_ProvideRefreshMeasuresFactory(localMeasuresRepoProvider, remoteMeasuresRepoProvider);
  }

  public static RefreshMeasures provideRefreshMeasures(IMeasureRepository localMeasuresRepo,
      IMeasureRepository remoteMeasuresRepo) {
    // A null RefreshMeasures from the module makes this throw a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(MeasuresModule.INSTANCE.provideRefreshMeasures(localMeasuresRepo, remoteMeasuresRepo));
  }
}
