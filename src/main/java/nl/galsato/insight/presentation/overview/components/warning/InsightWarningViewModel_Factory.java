/*
 * Builds InsightWarningViewModel instances for dependency injection from a single GetWarning
 * provider: the injector gets the factory from create, and each get call fetches a GetWarning and
 * passes it to newInstance.
 */
package nl.galsato.insight.presentation.overview.components.warning;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.GetWarning;

public final class InsightWarningViewModel_Factory implements Factory<InsightWarningViewModel> {
  private final Provider<GetWarning> getWarningProvider;

  public InsightWarningViewModel_Factory(Provider<GetWarning> getWarningProvider) {
    this.getWarningProvider = getWarningProvider;
  }

  @Override
  public InsightWarningViewModel get() {
    return newInstance(getWarningProvider.get());
  }

  public static InsightWarningViewModel_Factory create(Provider<GetWarning> getWarningProvider) {
    return new InsightWarningViewModel_Factory(getWarningProvider);
  }

  /**
   * Takes a ready GetWarning rather than a provider, so it can be called without any factory
   * instance.
   */
  public static InsightWarningViewModel newInstance(GetWarning getWarning) {
    return new InsightWarningViewModel(getWarning);
  }
}
