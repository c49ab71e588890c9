/*
 * Stores and reads Measure rows through measuresDatabase, while the filtering of reads depends on
 * the active account. getMeasures follows the active-account flow into that account's database. It
 * combines the measures filter with the account's interested and not-interested area lists, and
 * switches to the newest filtered query each time any of them changes. The write and lookup
 * methods hand off directly to the object returned by measures(). updateMeasures has no remote
 * source, so callers that collect it receive nothing.
 */
package nl.galsato.advice.measures.repository

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import nl.galsato.advice.measures.network.model.ArticlesResponse
import nl.galsato.advice.measures.persistance.AbstractMeasuresDatabase
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.use_case.impl.GetMeasuresFilter
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.persistance.AccountDatabase

/** Responsible for handling the persistence of [Measure] data. */
class LocalMeasuresRepo(
    val measuresDatabase: AbstractMeasuresDatabase,
    private val getActiveAccount: GetActiveAccount,
    val accountDbFactory: AccountDatabase.Factory,
    val getMeasuresFilter: GetMeasuresFilter
) : IMeasureRepository {

    // Local repository has no remote source; the flow completes without emitting.
    override fun updateMeasures(): Flow<ArticlesResponse> {
        return flow { }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getMeasures() : Flow<List<Measure>> {
        // transformLatest cancels the previous account's pipeline when a new account value
        // arrives, so measures filtered for an earlier account stop being emitted once another
        // account or null appears. With null the flow emits a single empty list.
        return getActiveAccount().transformLatest { account ->
            emitAll(
                if (account == null) flowOf(emptyList())
                else {
                    // The account database supplies only the area preferences, while the measures
                    // themselves are still queried from measuresDatabase, which does not depend on
                    // the account.
                    val db = accountDbFactory.create(account).db
                    // combine emits only after all three flows have emitted once, then re-queries
                    // whenever the filter or either area list changes. The latest query is
                    // observed, so a change to the measures table also emits. Each area list
                    // is bound as a list, one value per area.
                    combine(
                        getMeasuresFilter(),
                        db.measureFilter().getInterestedAreas(),
                        db.measureFilter().getNotInterestedAreas()) { filter, interestedAreas, notInterestedAreas ->

                        measuresDatabase.measures().getFilteredMeasures(
                            ownerShipType = filter.ownerShipType,
                            buildingType = filter.buildingType,
                            hasMeteringPointGas = filter.hasMeteringPointGas,
                            hasMeteringPointElec = filter.hasMeteringPointElec,
                            energyLabel = filter.energyLabel,
                            interestedAreas = interestedAreas,
                            notInterestedAreas = notInterestedAreas,
                            isProspect = filter.isProspect,
                            isConsumer = filter.isConsumer,
                            isMKB = filter.isMKB,
                            isSolarPowered = filter.isSolarPowered,
                            constructionYear = filter.constructionYear,
                            surfaceSize = filter.surfaceSize
                        )
                    }.flatMapLatest { it }
                }
            )
        }
    }

    /**
     * The delete runs before the upsert, so with true the final contents are exactly measures.
     * With false, rows whose ids are absent from measures are kept.
     */
    override suspend fun insertMeasures(measures: List<Measure>, deleteExistingMeasures: Boolean) {
        if (deleteExistingMeasures)
            measuresDatabase.measures().deleteAllMeasures()
        measuresDatabase.measures().upsert(measures)
    }

    override suspend fun deleteMeasures(measureIds: List<String>) = measuresDatabase.measures().deleteMeasures(measureIds)

    /**
     * Returns null when no stored measure matches id.
     */
    override suspend fun getMeasureById(id: String): Measure? =
        measuresDatabase.measures().getMeasure(id = id)

    override suspend fun setSortOrder(id: String, order: Int) =
        measuresDatabase.measures().setSortOrder(id, order)

    override suspend fun getMeasureCount(): Int =
        measuresDatabase.measures().getMeasuresCount()

}
