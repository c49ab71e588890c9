/*
 * Provides the CreateReportViewModel key string to the container, delegating to KeyModule.provide
 * and checking that the result is not null. Because it has no dependencies, one shared instance
 * held in a nested holder class serves every create call.
 */
package nl.galsato.feedback.presentation.create_report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the shared instance is created once,
    // with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key would make checkNotNullFromProvides throw at this point.
    return Preconditions.checkNotNullFromProvides(CreateReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
