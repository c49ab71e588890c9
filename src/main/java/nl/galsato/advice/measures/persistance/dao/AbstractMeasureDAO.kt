/*
 * Room DAO over the measures table, keyed by media_id, which extends a shared base DAO for
 * Measure. Suspend methods do one-shot reads, sort-order updates and deletions. Flow-returning
 * queries re-emit whenever the table changes, so callers can observe one measure, all eligible
 * measures, the measures awaiting camera, or a list filtered by profile and home details.
 */
package nl.galsato.advice.measures.persistance.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.shared.persistance.dao.AbstractBaseDAO

@Dao
abstract class AbstractMeasureDAO : AbstractBaseDAO<Measure> {
    @Query(
        "UPDATE measures SET sort_order = :order WHERE media_id = :id"
    )
    abstract suspend fun setSortOrder(id: String, order: Int)

    @Query("SELECT * FROM measures WHERE media_id = :id")
    abstract suspend fun getMeasure(id: String): Measure?

    @Query("SELECT * FROM measures WHERE media_id = :id")
    abstract fun getFlow(id: String): Flow<Measure?>

    /**
     * Deletes every row whose media_id is in the list; an empty list matches nothing.
     */
    @Transaction
    @Query("DELETE FROM measures WHERE media_id IN (:measureIds)")
    abstract suspend fun deleteMeasures(measureIds: List<String>)

    @Transaction
    @Query(
        "DELETE FROM measures"
    )
    abstract suspend fun deleteAllMeasures()

    @Query(
        "UPDATE measures SET is_eligible = 1, is_awaiting_camera = 0 WHERE media_id = 'ev_module_debug'"
    )
    /**
     * Makes the fixed 'ev_module_debug' row eligible and no longer awaiting camera, so it passes
     * the list queries' filters.
     */
    abstract suspend fun setShowEvModuleDebug()

    @Transaction
    @Query(
        "SELECT * FROM measures WHERE " +
                "(is_eligible_prospect = :isProspect) " +
                "AND (is_eligible_consumer = :isConsumer) " +
                "AND (is_eligible_mkb = :isMKB) " +
                "AND is_eligible = 1 " +
                "AND (construction_year IS NULL OR :constructionYear IS NULL OR construction_year <= :constructionYear) " +
                "AND (surface_size IS NULL OR :surfaceSize IS NULL OR surface_size <= :surfaceSize) " +
                "AND (environment IS NOT 'SOLAR_POWERED' OR :isSolarPowered = 1) " +
                "AND (environment IS NOT 'METERING_POINT_ELECTRICITY' OR :hasMeteringPointElec = 1) " +
                "AND (environment IS NOT 'METERING_POINT_GAS' OR :hasMeteringPointGas = 1) " +
                "AND (:energyLabel IS NULL OR target_audience_energy_label LIKE '%' || :energyLabel || '%') " +
                "AND ((target_audience_area_interests IN (:interestedAreas)) OR (target_audience_area_excluding IN (:notInterestedAreas))) " +
                "AND ((target_audience_ownership = :ownerShipType) OR (target_audience_ownership LIKE :ownerShipType) OR (target_audience_ownership LIKE 'NULL')) " +
                "AND ((target_audience_building_type = :buildingType) OR (target_audience_building_type LIKE :buildingType) OR (target_audience_building_type LIKE 'NULL')) " +
                "ORDER BY CASE WHEN sort_order IS NULL THEN 1 ELSE 0 END, sort_order ASC"
    )
    /**
     * Keeps eligible rows whose three audience flags equal the arguments. Null on either side
     * skips the year and size ceilings; for example, construction_year 1990 passes when
     * constructionYear is 2000 but not when it is 1980. A row tied to an environment needs the
     * matching Boolean to be true. A row must fall in an interest or exclusion list. Ownership and
     * building type must equal the argument or be the text 'NULL', so a null argument matches only
     * those rows. Rows with a null sort_order come last.
     */
    abstract fun getFilteredMeasures(
        ownerShipType: String?,
        buildingType: String?,
        hasMeteringPointGas: Boolean,
        hasMeteringPointElec: Boolean,
        energyLabel: String?,
        interestedAreas: List<String?>?,
        notInterestedAreas: List<String?>?,
        isProspect: Boolean,
        isConsumer: Boolean,
        isMKB: Boolean,
        isSolarPowered: Boolean,
        constructionYear: Int?,
        surfaceSize: Int?,
    ): Flow<List<Measure>>

    /**
     * Unlike the filtered query, rows with a null sort_order come first here, since SQLite sorts
     * NULL lowest in ascending order.
     */
    @Transaction
    @Query("SELECT * FROM measures WHERE is_awaiting_camera = 0 AND is_eligible = 1 ORDER BY sort_order ASC")
    abstract fun getAllFlow(): Flow<List<Measure>>

    @Transaction
    @Query("SELECT * FROM measures WHERE is_awaiting_camera = 1")
    abstract fun getForActiveAddress(): Flow<List<Measure>>

    /**
     * Not a suspend function, so it blocks its caller; Room rejects it on the main thread by
     * default.
     */
    @Query("SELECT COUNT(*) FROM measures")
    abstract fun getMeasuresCount(): Int
}
