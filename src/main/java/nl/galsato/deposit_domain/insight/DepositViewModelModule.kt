/*
 * Dagger module mapping eleven estimation use cases to their implementations, covering details,
 * costs, contract period and summary data plus error and visibility checks. Each @Binds method
 * only aliases an interface to its implementation. Construction and any scoping come from the
 * implementation classes, not from this module.
 */
package nl.galsato.deposit_domain.insight

import dagger.Binds
import dagger.Module
import nl.galsato.deposit_domain.insight.use_case.GetContractPeriod
import nl.galsato.deposit_domain.insight.use_case.GetEstimatedCostDetails
import nl.galsato.deposit_domain.insight.use_case.GetEstimationCosts
import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetails
import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummary
import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummaryDateRange
import nl.galsato.deposit_domain.insight.use_case.GetMessageForEstimationCostsError
import nl.galsato.deposit_domain.insight.use_case.GetPaidMonths
import nl.galsato.deposit_domain.insight.use_case.HasEstimationError
import nl.galsato.deposit_domain.insight.use_case.ShouldShowCard
import nl.galsato.deposit_domain.insight.use_case.ShouldShowPriceCeilingInfo
import nl.galsato.deposit_domain.insight.use_case.impl.GetContractPeriodImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetEstimatedCostDetailsImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetEstimationCostsImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetEstimationDetailsImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetEstimationSummaryDateRangeImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetEstimationSummaryImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetMessageForEstimationCostsErrorImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetPaidMonthsImpl
import nl.galsato.deposit_domain.insight.use_case.impl.HasEstimationErrorImpl
import nl.galsato.deposit_domain.insight.use_case.impl.ShouldShowCardImpl
import nl.galsato.deposit_domain.insight.use_case.impl.ShouldShowPriceCeilingInfoImpl

/**
 * Kept separate from DepositModule, so a component can include these bindings without the sync
 * bindings, or the other way round.
 */
@Module
internal abstract class DepositViewModelModule {

    /**
     * The method name says deposit details but the binding is for GetEstimationDetails; Dagger
     * ignores the name, so renaming it changes nothing at runtime.
     */
    @Binds
    abstract fun bindGetDepositDetails(getDepositDetailsImpl: GetEstimationDetailsImpl): GetEstimationDetails

    @Binds
    abstract fun bindGetEstimatedCostDetails(getEstimatedCostDetailsImpl: GetEstimatedCostDetailsImpl): GetEstimatedCostDetails

    @Binds
    abstract fun bindGetContractPeriod(getContractPeriodImpl: GetContractPeriodImpl): GetContractPeriod

    @Binds
    abstract fun bindGetPaidMonths(getPaidMonthsImpl: GetPaidMonthsImpl): GetPaidMonths

    @Binds
    abstract fun bindGetEstimationCosts(getEstimationCostsImpl: GetEstimationCostsImpl): GetEstimationCosts

    @Binds
    abstract fun bindHasEstimationError(hasEstimationErrorImpl: HasEstimationErrorImpl): HasEstimationError

    @Binds
    abstract fun bindShouldShowCard(shouldShowCardImpl: ShouldShowCardImpl): ShouldShowCard

    @Binds
    abstract fun bindGetEstimationSummary(getEstimationSummaryImpl: GetEstimationSummaryImpl): GetEstimationSummary

    /**
     * Callers request ShouldShowPriceCeilingInfo by type, so the shorter method name has no
     * effect.
     */
    @Binds
    abstract fun bindShowPriceCeilingInfo(showPriceCeilingInfoImpl: ShouldShowPriceCeilingInfoImpl): ShouldShowPriceCeilingInfo

    @Binds
    abstract fun bindGetEstimationSummaryDateRange(getEstimationSummaryDateRangeImpl: GetEstimationSummaryDateRangeImpl): GetEstimationSummaryDateRange

    @Binds
    abstract fun bindGetMessageForEstimationCostsError(getMessageForEstimationCostsErrorImpl: GetMessageForEstimationCostsErrorImpl): GetMessageForEstimationCostsError
}
