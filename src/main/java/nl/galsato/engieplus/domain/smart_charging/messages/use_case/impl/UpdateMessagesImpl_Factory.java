/*
 * Builds UpdateMessagesImpl for Dagger by resolving a MessageRepository from the stored provider
 * in get() and forwarding it to newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository;

public final class UpdateMessagesImpl_Factory implements Factory<UpdateMessagesImpl> {
  private final Provider<MessageRepository> repoProvider;

  public UpdateMessagesImpl_Factory(Provider<MessageRepository> repoProvider) {
    // Only stores the provider; a null one is not rejected here and fails with a
    // NullPointerException when get() dereferences it.
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateMessagesImpl get() {
    return newInstance(repoProvider.get());
  }

  public static UpdateMessagesImpl_Factory create(Provider<MessageRepository> repoProvider) {
    return new UpdateMessagesImpl_Factory(repoProvider);
  }

  public static UpdateMessagesImpl newInstance(MessageRepository repo) {
    return new UpdateMessagesImpl(repo);
  }
}
