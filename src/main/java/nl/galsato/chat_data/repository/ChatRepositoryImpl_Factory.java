/*
 * Builds ChatRepositoryImpl objects for Dagger by resolving a Seamly from the held provider and
 * passing it to the repository constructor.
 */
package nl.galsato.chat_data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.seamlysdk.Seamly;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<Seamly> seamlyProvider;

  public ChatRepositoryImpl_Factory(Provider<Seamly> seamlyProvider) {
    this.seamlyProvider = seamlyProvider;
  }

  /**
   * The provider is queried on every call and a new repository is constructed each time; whether
   * the Seamly is shared depends on how that provider is scoped.
   */
  @Override
  public ChatRepositoryImpl get() {
    return newInstance(seamlyProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<Seamly> seamlyProvider) {
    return new ChatRepositoryImpl_Factory(seamlyProvider);
  }

  public static ChatRepositoryImpl newInstance(Seamly seamly) {
    return new ChatRepositoryImpl(seamly);
  }
}
