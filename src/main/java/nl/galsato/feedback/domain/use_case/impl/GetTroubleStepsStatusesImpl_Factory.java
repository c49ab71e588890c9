/*
 * Builds GetTroubleStepsStatusesImpl from three providers: update info, the sync status repo and
 * the manual check repo. get resolves each provider and hands the results to newInstance, which
 * calls the constructor directly. create wraps a set of providers in a factory, while newInstance
 * serves callers that already hold the objects. The metadata marks the result singleton-scoped.
 */
package nl.galsato.feedback.domain.use_case.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.galsato.feedback.domain.repository.ManualCheckRepo;
import nl.galsato.feedback.domain.repository.SyncStatusRepo;
import nl.galsato.update.domain.use_case.GetUpdateInfo;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTroubleStepsStatusesImpl_Factory implements Factory<GetTroubleStepsStatusesImpl> {
  private final Provider<GetUpdateInfo> getUpdateInfoProvider;

  private final Provider<SyncStatusRepo> syncStatusRepoProvider;

  private final Provider<ManualCheckRepo> manualCheckRepoProvider;

  public GetTroubleStepsStatusesImpl_Factory(Provider<GetUpdateInfo> getUpdateInfoProvider,
      Provider<SyncStatusRepo> syncStatusRepoProvider,
      Provider<ManualCheckRepo> manualCheckRepoProvider) {
    this.getUpdateInfoProvider = getUpdateInfoProvider;
    this.syncStatusRepoProvider = syncStatusRepoProvider;
    this.manualCheckRepoProvider = manualCheckRepoProvider;
  }

  @Override
  public GetTroubleStepsStatusesImpl get() {
    // Providers are resolved in constructor-argument order on every call and nothing is stored, so
    // each get yields a fresh instance.
    return newInstance(getUpdateInfoProvider.get(), syncStatusRepoProvider.get(), manualCheckRepoProvider.get());
  }

  public static GetTroubleStepsStatusesImpl_Factory create(
      Provider<GetUpdateInfo> getUpdateInfoProvider, Provider<SyncStatusRepo> syncStatusRepoProvider,
      Provider<ManualCheckRepo> manualCheckRepoProvider) {
    return new GetTroubleStepsStatusesImpl_Factory(getUpdateInfoProvider, syncStatusRepoProvider, manualCheckRepoProvider);
  }

  // The arguments pass through in the same order the constructor takes them; changing the
  // constructor's parameter order means changing this call.
  public static GetTroubleStepsStatusesImpl newInstance(GetUpdateInfo getUpdateInfo,
      SyncStatusRepo syncStatusRepo, ManualCheckRepo manualCheckRepo) {
    return new GetTroubleStepsStatusesImpl(getUpdateInfo, syncStatusRepo, manualCheckRepo);
  }
}
