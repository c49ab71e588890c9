/*
 * Fills the getStoredFeedbackForm and manualCheckRepo fields of a ContactFragment that already
 * exists. injectMembers resolves each provider and assigns the result through a static helper. The
 * helpers write the fields directly, so those fields cannot be private and must be visible within
 * this package.
 */
package nl.galsato.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.feedback.domain.repository.ManualCheckRepo;
import nl.galsato.feedback.use_case.GetStoredFeedbackForm;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<GetStoredFeedbackForm> getStoredFeedbackFormProvider;

  private final Provider<ManualCheckRepo> manualCheckRepoProvider;

  public ContactFragment_MembersInjector(
      Provider<GetStoredFeedbackForm> getStoredFeedbackFormProvider,
      Provider<ManualCheckRepo> manualCheckRepoProvider) {
    this.getStoredFeedbackFormProvider = getStoredFeedbackFormProvider;
    this.manualCheckRepoProvider = manualCheckRepoProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<GetStoredFeedbackForm> getStoredFeedbackFormProvider,
      Provider<ManualCheckRepo> manualCheckRepoProvider) {
    return new ContactFragment_MembersInjector(getStoredFeedbackFormProvider, manualCheckRepoProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Sets the feedback form use case before the manual check repo; calling this again fetches new
    // values from the providers and overwrites both fields.
    injectGetStoredFeedbackForm(instance, getStoredFeedbackFormProvider.get());
    injectManualCheckRepo(instance, manualCheckRepoProvider.get());
  }

  /**
   * Static setters let other injectors set a single field without building this class.
   */
  public static void injectGetStoredFeedbackForm(ContactFragment instance,
      GetStoredFeedbackForm getStoredFeedbackForm) {
    instance.getStoredFeedbackForm = getStoredFeedbackForm;
  }

  public static void injectManualCheckRepo(ContactFragment instance,
      ManualCheckRepo manualCheckRepo) {
    // A plain field write with no null check, so whatever the provider returned is stored as is.
    instance.manualCheckRepo = manualCheckRepo;
  }
}
