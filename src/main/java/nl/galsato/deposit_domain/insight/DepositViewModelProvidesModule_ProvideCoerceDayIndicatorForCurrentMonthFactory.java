/*
 * Supplies a CoerceDayIndicatorForCurrentMonth to a Dagger graph by delegating to a
 * DepositViewModelProvidesModule instance. get() goes through the static helper, which calls the
 * module's provide method and rejects a null result.
 */
package nl.galsato.deposit_domain.insight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.deposit_domain.insight.use_case.CoerceDayIndicatorForCurrentMonth;

public final class DepositViewModelProvidesModule_ProvideCoerceDayIndicatorForCurrentMonthFactory implements Factory<CoerceDayIndicatorForCurrentMonth> {
  /**
   * Kept for the factory's lifetime, and each get() calls back into this same module.
   */
  private final DepositViewModelProvidesModule module;

  public DepositViewModelProvidesModule_ProvideCoerceDayIndicatorForCurrentMonthFactory(
      DepositViewModelProvidesModule module) {
    this.module = module;
  }

  @Override
  public CoerceDayIndicatorForCurrentMonth get() {
    return provideCoerceDayIndicatorForCurrentMonth(module);
  }

  public static DepositViewModelProvidesModule_ProvideCoerceDayIndicatorForCurrentMonthFactory create(
      DepositViewModelProvidesModule module) {
    return new DepositViewModelProvidesModule_ProvideCoerceDayIndicatorForCurrentMonthFactory(module);
  }

  public static CoerceDayIndicatorForCurrentMonth provideCoerceDayIndicatorForCurrentMonth(
      DepositViewModelProvidesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so consumers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCoerceDayIndicatorForCurrentMonth());
  }
}
