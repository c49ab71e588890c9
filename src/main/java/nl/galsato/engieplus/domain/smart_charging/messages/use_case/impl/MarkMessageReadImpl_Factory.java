/*
 * Produces MarkMessageReadImpl from a MessageRepository supplied by repoProvider; get() resolves
 * the repository and newInstance wraps the constructor call.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository;

public final class MarkMessageReadImpl_Factory implements Factory<MarkMessageReadImpl> {
  private final Provider<MessageRepository> repoProvider;

  public MarkMessageReadImpl_Factory(Provider<MessageRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MarkMessageReadImpl get() {
    return newInstance(repoProvider.get());
  }

  public static MarkMessageReadImpl_Factory create(Provider<MessageRepository> repoProvider) {
    return new MarkMessageReadImpl_Factory(repoProvider);
  }

  /**
   * Skips the provider entirely, so code that already has a MessageRepository can build the use
   * case without a Factory object.
   */
  public static MarkMessageReadImpl newInstance(MessageRepository repo) {
    return new MarkMessageReadImpl(repo);
  }
}
