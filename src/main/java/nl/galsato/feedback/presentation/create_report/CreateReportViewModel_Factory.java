/*
 * Creates CreateReportViewModel from six dependencies: the application Context, the send, store,
 * get and discard feedback-form use cases, and the manual check repo. Each get resolves every
 * provider and passes the values in order to newInstance, which calls the constructor. No scope is
 * recorded, so every request yields a separate view model, and Hilt finds this factory through the
 * keys registered in CreateReportViewModel_HiltModules.
 */
package nl.galsato.feedback.presentation.create_report;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.galsato.feedback.domain.repository.ManualCheckRepo;
import nl.galsato.feedback.use_case.DiscardStoredFeedbackForm;
import nl.galsato.feedback.use_case.GetStoredFeedbackForm;
import nl.galsato.feedback.use_case.SendFeedbackForm;
import nl.galsato.feedback.use_case.StoreFeedbackForm;

/**
 * Empty scope metadata, unlike the Singleton marking on the repo factories, means the view model
 * is not shared.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateReportViewModel_Factory implements Factory<CreateReportViewModel> {
  // The qualifier metadata ties this Context to the application context, not an activity context.
  private final Provider<Context> contextProvider;

  private final Provider<SendFeedbackForm> sendFeedbackFormProvider;

  private final Provider<StoreFeedbackForm> storeFeedbackFormProvider;

  private final Provider<GetStoredFeedbackForm> getStoredFeedbackFormProvider;

  private final Provider<DiscardStoredFeedbackForm> discardStoredFeedbackFormProvider;

  private final Provider<ManualCheckRepo> manualCheckRepoProvider;

  public CreateReportViewModel_Factory(Provider<Context> contextProvider,
      Provider<SendFeedbackForm> sendFeedbackFormProvider,
      Provider<StoreFeedbackForm> storeFeedbackFormProvider,
      Provider<GetStoredFeedbackForm> getStoredFeedbackFormProvider,
      Provider<DiscardStoredFeedbackForm> discardStoredFeedbackFormProvider,
      Provider<ManualCheckRepo> manualCheckRepoProvider) {
    this.contextProvider = contextProvider;
    this.sendFeedbackFormProvider = sendFeedbackFormProvider;
    this.storeFeedbackFormProvider = storeFeedbackFormProvider;
    this.getStoredFeedbackFormProvider = getStoredFeedbackFormProvider;
    this.discardStoredFeedbackFormProvider = discardStoredFeedbackFormProvider;
    this.manualCheckRepoProvider = manualCheckRepoProvider;
  }

  @Override
  public CreateReportViewModel get() {
    // All six providers are called in declaration order on each get; a singleton provider such as
    // the manual check repo returns the same object each time, while the view model itself is new.
    return newInstance(contextProvider.get(), sendFeedbackFormProvider.get(), storeFeedbackFormProvider.get(), getStoredFeedbackFormProvider.get(), discardStoredFeedbackFormProvider.get(), manualCheckRepoProvider.get());
  }

  // create only stores the providers; no dependency is resolved until get is called.
  public static CreateReportViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SendFeedbackForm> sendFeedbackFormProvider,
      Provider<StoreFeedbackForm> storeFeedbackFormProvider,
      Provider<GetStoredFeedbackForm> getStoredFeedbackFormProvider,
      Provider<DiscardStoredFeedbackForm> discardStoredFeedbackFormProvider,
      Provider<ManualCheckRepo> manualCheckRepoProvider) {
    return new CreateReportViewModel_Factory(contextProvider, sendFeedbackFormProvider, storeFeedbackFormProvider, getStoredFeedbackFormProvider, discardStoredFeedbackFormProvider, manualCheckRepoProvider);
  }

  // Callers holding ready dependencies use this directly; the order must match the view model's
  // constructor exactly.
  public static CreateReportViewModel newInstance(Context context,
      SendFeedbackForm sendFeedbackForm, StoreFeedbackForm storeFeedbackForm,
      GetStoredFeedbackForm getStoredFeedbackForm,
      DiscardStoredFeedbackForm discardStoredFeedbackForm, ManualCheckRepo manualCheckRepo) {
    return new CreateReportViewModel(context, sendFeedbackForm, storeFeedbackForm, getStoredFeedbackForm, discardStoredFeedbackForm, manualCheckRepo);
  }
}
