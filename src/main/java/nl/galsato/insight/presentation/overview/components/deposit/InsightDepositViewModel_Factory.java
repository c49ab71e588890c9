/*
 * Creates InsightDepositViewModel for Dagger from a single IsUserType use case. The constructor
 * stores its provider, get resolves it on every call and passes it to newInstance, and create is a
 * static wrapper around the constructor.
 */
package nl.galsato.insight.presentation.overview.components.deposit;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.IsUserType;

public final class InsightDepositViewModel_Factory implements Factory<InsightDepositViewModel> {
  private final Provider<IsUserType> isUserTypeProvider;

  public InsightDepositViewModel_Factory(Provider<IsUserType> isUserTypeProvider) {
    this.isUserTypeProvider = isUserTypeProvider;
  }

  @Override
  public InsightDepositViewModel get() {
    // A new view model is returned on each call, and nothing is cached here.
    return newInstance(isUserTypeProvider.get());
  }

  public static InsightDepositViewModel_Factory create(Provider<IsUserType> isUserTypeProvider) {
    return new InsightDepositViewModel_Factory(isUserTypeProvider);
  }

  public static InsightDepositViewModel newInstance(IsUserType isUserType) {
    return new InsightDepositViewModel(isUserType);
  }
}
