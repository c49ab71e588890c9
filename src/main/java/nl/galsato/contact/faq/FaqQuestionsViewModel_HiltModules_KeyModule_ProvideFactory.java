/*
 * Exposes KeyModule.provide's view-model key as a Factory<String>. Both get() and the static
 * provide() delegate to it and check that the result is non-null, and create() hands out one
 * shared instance.
 */
package nl.galsato.contact.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaqQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaqQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FaqQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays building the single instance until create() first touches it, through
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final FaqQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
