/*
 * Supplies, as a Dagger Factory of String, the value of
 * ChatViewModel_HiltModules.KeyModule.provide(). Preconditions.checkNotNullFromProvides throws if
 * that value is null, so get() and provide() never return null.
 */
package nl.galsato.chat_presentation.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE the first time create() touches this holder, and class initialisation
   * is thread-safe, so all callers share one factory without locking.
   */
  private static final class InstanceHolder {
    private static final ChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
