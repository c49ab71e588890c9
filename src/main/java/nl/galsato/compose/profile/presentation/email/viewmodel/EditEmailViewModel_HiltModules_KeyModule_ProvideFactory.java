/*
 * Supplies Dagger with the key string from EditEmailViewModel_HiltModules.KeyModule and fails if
 * that string is null. create() returns one shared instance kept in a lazily loaded holder class,
 * since the factory carries no state.
 */
package nl.galsato.compose.profile.presentation.email.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(EditEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
