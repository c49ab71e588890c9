/*
 * Supplies a GetTariffType from CostCalculationDomainProvider.INSTANCE.providerGetTariffType() and
 * rejects a null result with a NullPointerException. The factory takes no inputs, so every
 * create() call returns the same lazily built instance.
 */
package nl.galsato.shared.cost_calculation.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.costcalculator.use_case.GetTariffType;

public final class CostCalculationDomainProvider_ProviderGetTariffTypeFactory implements Factory<GetTariffType> {
  @Override
  public GetTariffType get() {
    return providerGetTariffType();
  }

  public static CostCalculationDomainProvider_ProviderGetTariffTypeFactory create() {
    // The holder class is loaded on first access here, so the shared instance is not built until
    // it is first requested.
    return InstanceHolder.INSTANCE;
  }

  public static GetTariffType providerGetTariffType() {
    return Preconditions.checkNotNullFromProvides(CostCalculationDomainProvider.INSTANCE.providerGetTariffType());
  }

  private static final class InstanceHolder {
    private static final CostCalculationDomainProvider_ProviderGetTariffTypeFactory INSTANCE = new CostCalculationDomainProvider_ProviderGetTariffTypeFactory();
  }
}
