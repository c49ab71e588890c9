/*
 * Fills the handleInvoicePushMessage field of a PushMessageService that already exists.
 * injectMembers takes a HandleInvoicePushMessage from the stored provider and passes it to the
 * static setter, which writes the field directly.
 */
package nl.galsato.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.push.use_case.HandleInvoicePushMessage;

public final class PushMessageService_MembersInjector implements MembersInjector<PushMessageService> {
  private final Provider<HandleInvoicePushMessage> handleInvoicePushMessageProvider;

  public PushMessageService_MembersInjector(
      Provider<HandleInvoicePushMessage> handleInvoicePushMessageProvider) {
    this.handleInvoicePushMessageProvider = handleInvoicePushMessageProvider;
  }

  public static MembersInjector<PushMessageService> create(
      Provider<HandleInvoicePushMessage> handleInvoicePushMessageProvider) {
    return new PushMessageService_MembersInjector(handleInvoicePushMessageProvider);
  }

  @Override
  public void injectMembers(PushMessageService instance) {
    // Calls get on every injection, so the provider's scope decides whether services share one
    // instance.
    injectHandleInvoicePushMessage(instance, handleInvoicePushMessageProvider.get());
  }

  public static void injectHandleInvoicePushMessage(PushMessageService instance,
      HandleInvoicePushMessage handleInvoicePushMessage) {
    // Writes the field with no null check, so the field must be reachable from this package.
    instance.handleInvoicePushMessage = handleInvoicePushMessage;
  }
}
