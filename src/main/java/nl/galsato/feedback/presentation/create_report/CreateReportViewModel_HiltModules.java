/*
 * Registers CreateReportViewModel with Hilt's view-model lookup inside the ViewModelComponent.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set. The two strings must match for the lookup to find
 * the binding.
 */
package nl.galsato.feedback.presentation.create_report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@Module
@DaggerGenerated
@InstallIn({ViewModelComponent.class})
public final class CreateReportViewModel_HiltModules {
  private CreateReportViewModel_HiltModules() {
  }

  @Module
  @DaggerGenerated
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: the container uses the CreateReportViewModel instance as the
     * ViewModel stored under this string key.
     */
    @Binds
    @IntoMap
    @StringKey("nl.galsato.feedback.presentation.create_report.CreateReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateReportViewModel vm);
  }

  @OriginatingElement(
      topLevelClass = CreateReportViewModel.class
  )
  @DaggerGenerated
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string used as the map key in BindsModule, placing it in the set of known
     * view-model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "nl.galsato.feedback.presentation.create_report.CreateReportViewModel";
    }
  }
}
