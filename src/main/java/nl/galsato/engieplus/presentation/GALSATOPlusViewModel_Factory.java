package nl.galsato.engieplus.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled;

/**
 * Creates a new GALSATOPlusViewModel per get(), reading IsGALSATOPlusEnabled from its provider each
 * time. newInstance builds one from a use case already obtained.
 */
public final class GALSATOPlusViewModel_Factory implements Factory<GALSATOPlusViewModel> {
  private final Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider;

  public GALSATOPlusViewModel_Factory(
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider) {
    this.isGALSATOPlusEnabledProvider = isGALSATOPlusEnabledProvider;
  }

  @Override
  public GALSATOPlusViewModel get() {
    return newInstance(isGALSATOPlusEnabledProvider.get());
  }

  public static GALSATOPlusViewModel_Factory create(
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider) {
    return new GALSATOPlusViewModel_Factory(isGALSATOPlusEnabledProvider);
  }

  public static GALSATOPlusViewModel newInstance(IsGALSATOPlusEnabled isGALSATOPlusEnabled) {
    return new GALSATOPlusViewModel(isGALSATOPlusEnabled);
  }
}
