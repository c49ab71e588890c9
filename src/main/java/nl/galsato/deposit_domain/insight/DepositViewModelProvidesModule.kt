/*
 * Supplies the day-indicator coercion use case with @Provides, which needs a method body; being
 * unscoped, it creates a fresh instance per request.
 */
package nl.galsato.deposit_domain.insight

import dagger.Module
import dagger.Provides
import nl.galsato.deposit_domain.insight.use_case.CoerceDayIndicatorForCurrentMonth
import nl.galsato.deposit_domain.insight.use_case.impl.CoerceDayIndicatorForCurrentMonthImpl

@Module
internal class DepositViewModelProvidesModule {

    @Provides
    fun provideCoerceDayIndicatorForCurrentMonth(
    ): CoerceDayIndicatorForCurrentMonth = CoerceDayIndicatorForCurrentMonthImpl()
}
