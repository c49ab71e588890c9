/*
 * Creates GetMessageListImpl objects by asking repoProvider for a MessageRepository inside get()
 * and passing it to the constructor through newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository;

public final class GetMessageListImpl_Factory implements Factory<GetMessageListImpl> {
  private final Provider<MessageRepository> repoProvider;

  public GetMessageListImpl_Factory(Provider<MessageRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMessageListImpl get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved here, so the repository
   * lookup happens only when get() runs.
   */
  public static GetMessageListImpl_Factory create(Provider<MessageRepository> repoProvider) {
    return new GetMessageListImpl_Factory(repoProvider);
  }

  public static GetMessageListImpl newInstance(MessageRepository repo) {
    return new GetMessageListImpl(repo);
  }
}
