/*
 * Registers UsageAppWidgetConfigureViewModel with Hilt's view model lookup under its fully
 * qualified class name. One nested module binds the view model into the map of ViewModel instances
 * in the view model component. The other adds the same name to the key set in the
 * activity-retained component. The two strings have to match for the lookup to find the binding.
 */
package nl.galsato.widget_presentation.usage.config;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UsageAppWidgetConfigureViewModel.class
)
public final class UsageAppWidgetConfigureViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two modules.
   */
  private UsageAppWidgetConfigureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the string key to the injected view model as its ViewModel supertype; the method is
     * abstract because Dagger supplies the binding.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.widget_presentation.usage.config.UsageAppWidgetConfigureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsageAppWidgetConfigureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key string, marking that a view model binding exists under that name.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "nl.galsato.widget_presentation.usage.config.UsageAppWidgetConfigureViewModel";
    }
  }
}
