/*
 * Builds EditEmailViewModel objects for Dagger from a GetContactData and an UpdateEmailAddress use
 * case. create() only stores the providers, so nothing is resolved until a view model is
 * requested. get() then pulls both use cases from their providers and passes them to newInstance.
 */
package nl.galsato.compose.profile.presentation.email.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.compose.profile.domain.use_case.GetContactData;
import nl.galsato.compose.profile.domain.use_case.UpdateEmailAddress;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  /**
   * Typed by the use case interface, so the implementation injected is whatever the graph binds to
   * it.
   */
  private final Provider<GetContactData> getContactDataProvider;

  private final Provider<UpdateEmailAddress> updateEmailAddressProvider;

  public EditEmailViewModel_Factory(Provider<GetContactData> getContactDataProvider,
      Provider<UpdateEmailAddress> updateEmailAddressProvider) {
    this.getContactDataProvider = getContactDataProvider;
    this.updateEmailAddressProvider = updateEmailAddressProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // Constructs a new view model on each call, resolving the contact-data use case before the
    // update use case.
    return newInstance(getContactDataProvider.get(), updateEmailAddressProvider.get());
  }

  public static EditEmailViewModel_Factory create(
      Provider<GetContactData> getContactDataProvider,
      Provider<UpdateEmailAddress> updateEmailAddressProvider) {
    return new EditEmailViewModel_Factory(getContactDataProvider, updateEmailAddressProvider);
  }

  /**
   * Static constructor route for callers that already hold both use cases.
   */
  public static EditEmailViewModel newInstance(GetContactData getContactData,
      UpdateEmailAddress updateEmailAddress) {
    return new EditEmailViewModel(getContactData, updateEmailAddress);
  }
}
