/*
 * Supplies the InsightEditorViewModel key string as a Dagger Factory<String> by delegating to
 * KeyModule.provide().
 */
package nl.galsato.insight.presentation.editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsightEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsightEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so a single shared instance, created lazily through the holder
    // class, serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InsightEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsightEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
