/*
 * Builds ResetTroubleStepsImpl from a sync status repo, a manual check repo and the use case that
 * discards a stored feedback form. get pulls one value from each provider and passes them to
 * newInstance, which invokes the constructor. The metadata marks the binding singleton-scoped.
 */
package nl.galsato.feedback.domain.use_case.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.galsato.feedback.domain.repository.ManualCheckRepo;
import nl.galsato.feedback.domain.repository.SyncStatusRepo;
import nl.galsato.feedback.use_case.DiscardStoredFeedbackForm;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetTroubleStepsImpl_Factory implements Factory<ResetTroubleStepsImpl> {
  private final Provider<SyncStatusRepo> syncStatusRepoProvider;

  private final Provider<ManualCheckRepo> manualCheckRepoProvider;

  // Both this factory and CreateReportViewModel_Factory depend on the discard use case, so the
  // reset and the report screen share how a stored form is discarded.
  private final Provider<DiscardStoredFeedbackForm> discardStoredFeedbackFormProvider;

  public ResetTroubleStepsImpl_Factory(Provider<SyncStatusRepo> syncStatusRepoProvider,
      Provider<ManualCheckRepo> manualCheckRepoProvider,
      Provider<DiscardStoredFeedbackForm> discardStoredFeedbackFormProvider) {
    this.syncStatusRepoProvider = syncStatusRepoProvider;
    this.manualCheckRepoProvider = manualCheckRepoProvider;
    this.discardStoredFeedbackFormProvider = discardStoredFeedbackFormProvider;
  }

  @Override
  public ResetTroubleStepsImpl get() {
    // Each call resolves all three providers afresh and builds a new object; this class holds no
    // cached instance.
    return newInstance(syncStatusRepoProvider.get(), manualCheckRepoProvider.get(), discardStoredFeedbackFormProvider.get());
  }

  public static ResetTroubleStepsImpl_Factory create(
      Provider<SyncStatusRepo> syncStatusRepoProvider,
      Provider<ManualCheckRepo> manualCheckRepoProvider,
      Provider<DiscardStoredFeedbackForm> discardStoredFeedbackFormProvider) {
    return new ResetTroubleStepsImpl_Factory(syncStatusRepoProvider, manualCheckRepoProvider, discardStoredFeedbackFormProvider);
  }

  // Plain constructor call with no null checks; the dependencies reach the constructor in the same
  // order they arrive here.
  public static ResetTroubleStepsImpl newInstance(SyncStatusRepo syncStatusRepo,
      ManualCheckRepo manualCheckRepo, DiscardStoredFeedbackForm discardStoredFeedbackForm) {
    return new ResetTroubleStepsImpl(syncStatusRepo, manualCheckRepo, discardStoredFeedbackForm);
  }
}
