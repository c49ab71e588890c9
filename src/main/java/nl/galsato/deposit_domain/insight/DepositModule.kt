/*
 * Dagger module that binds five use-case interfaces for estimation details and costs to their
 * implementations. One updates estimation costs; the others store, read and check the last
 * estimation-details sync date and supply a sync key. Consumers inject only the interfaces, so
 * swapping an implementation needs a change here alone.
 */
package nl.galsato.deposit_domain.insight

import dagger.Binds
import dagger.Module
import nl.galsato.deposit_domain.insight.use_case.AreEstimationDetailsUpToDate
import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetailsSyncKey
import nl.galsato.deposit_domain.insight.use_case.GetLastEstimationDetailsSyncDate
import nl.galsato.deposit_domain.insight.use_case.StoreLastEstimationDetailsSyncDate
import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts
import nl.galsato.deposit_domain.insight.use_case.impl.AreEstimationDetailsUpToDateImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetEstimationDetailsSyncKeyImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetLastEstimationDetailsSyncDateImpl
import nl.galsato.deposit_domain.insight.use_case.impl.StoreLastEstimationDetailsSyncDateImpl
import nl.galsato.deposit_domain.insight.use_case.impl.UpdateEstimationCostsImpl

@Module
internal abstract class DepositModule {

    /**
     * Method names carry no meaning to Dagger; bindings are matched by parameter and return type
     * only.
     */
    @Binds
    abstract fun bindUpdateEstimationCosts(updateEstimationCostsImpl: UpdateEstimationCostsImpl): UpdateEstimationCosts

    @Binds
    abstract fun bindStoreLastEstimationDetailsSyncDate(storeLastEstimationDetailsSyncDateImpl: StoreLastEstimationDetailsSyncDateImpl): StoreLastEstimationDetailsSyncDate

    @Binds
    abstract fun bindGetLastEstimationDetailsSyncDate(getLastEstimationDetailsSyncDateImpl: GetLastEstimationDetailsSyncDateImpl): GetLastEstimationDetailsSyncDate

    @Binds
    abstract fun bindAreEstimationDetailsUpToDate(areEstimationDetailsUpToDateImpl: AreEstimationDetailsUpToDateImpl): AreEstimationDetailsUpToDate

    @Binds
    abstract fun bindGetEstimationDetailsSyncKey(getEstimationDetailsSyncKeyImpl: GetEstimationDetailsSyncKeyImpl): GetEstimationDetailsSyncKey
}
