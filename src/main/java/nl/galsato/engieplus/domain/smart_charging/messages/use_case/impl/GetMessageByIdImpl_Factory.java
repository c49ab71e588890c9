/*
 * Creates GetMessageByIdImpl for Dagger: get() pulls a MessageRepository from repoProvider at call
 * time and passes it to newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository;

public final class GetMessageByIdImpl_Factory implements Factory<GetMessageByIdImpl> {
  private final Provider<MessageRepository> repoProvider;

  public GetMessageByIdImpl_Factory(Provider<MessageRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMessageByIdImpl get() {
    // Calls the provider again on every get() and builds a distinct use-case object each time, so
    // callers must not expect a shared instance from this factory.
    return newInstance(repoProvider.get());
  }

  public static GetMessageByIdImpl_Factory create(Provider<MessageRepository> repoProvider) {
    return new GetMessageByIdImpl_Factory(repoProvider);
  }

  public static GetMessageByIdImpl newInstance(MessageRepository repo) {
    return new GetMessageByIdImpl(repo);
  }
}
