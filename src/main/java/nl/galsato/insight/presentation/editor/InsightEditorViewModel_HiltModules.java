/*
 * Registers InsightEditorViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by the class's fully qualified name. BindsModule binds the view model into the view-model map,
 * and KeyModule adds the same key to the key set.
 */
package nl.galsato.insight.presentation.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightEditorViewModel_HiltModules {
  private InsightEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("nl.galsato.insight.presentation.editor.InsightEditorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsightEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.insight.presentation.editor.InsightEditorViewModel";
    }
  }
}
