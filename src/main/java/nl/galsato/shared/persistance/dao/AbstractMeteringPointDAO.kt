/*
 * Reads and writes metering points, their registers, errors, campaigns and monthly prepayment
 * amounts through Room. Most queries are suspend calls, and the LiveData and Flow variants re-run
 * when their tables change. Writes go through the upsert helpers, which pair each @Update with an
 * @Insert: the update runs first, and the row count it returns decides whether an insert follows.
 * setMeteringPointError feeds back into getMeteringPoint, which skips any EAN flagged with a DATA
 * error. Many lookups read views such as ean_with_products and drop rows whose ean is an empty
 * string.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.entities.MeteringPointRegister
import nl.galsato.shared.persistance.models.CollectiveInfo
import nl.galsato.shared.persistance.models.DataPeriod
import nl.galsato.shared.persistance.models.DataPeriodRange
import nl.galsato.shared.persistance.models.EanWithProductDates
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs

/**
 * Declared abstract so Room generates the annotated queries, while the open upsert helpers keep
 * their own bodies and call those generated methods.
 */
@Dao
abstract class AbstractMeteringPointDAO {

    /**
     * Builds one row per EAN and commodity: electricity rows join periods through
     * active_electricity_movement_id, and gas rows join them through active_gas_movement_id.
     * last_data is the latest configured_until of those periods; with no period it falls back to
     * the first ten characters of the register's valid_from, since SQLite substr starting at 0
     * yields one character fewer than the length, so 11 gives 10. Only EANs that sit on their
     * active address, have a register with a non-empty meternumber and carry no DATA error pass.
     * UNION removes duplicate rows.
     */
    @Transaction
    @Query(
        """
            SELECT e.*
            FROM (
                SELECT mp.ean, mp.aansluitwaarde, 'electricity' as type, IFNULL(MAX(p.configured_until), substr(r.valid_from,0,11))       as last_data
                FROM metering_points mp
                     LEFT JOIN periods p on p.movement_id = mp.active_electricity_movement_id
                     LEFT JOIN registers r on mp.ean = r.ean
                WHERE r.meternumber != '' AND
                      mp.address_id = mp.active_address_id AND
                      mp.ean NOT IN (SELECT ean from metering_point_errors WHERE type = 'DATA')
                GROUP BY mp.ean, type
                UNION
                SELECT mp.ean, mp.aansluitwaarde, 'gas'                                                                              as type, IFNULL(MAX(p.configured_until), substr(r.valid_from,0,11))       as until1
                FROM metering_points mp
                     LEFT JOIN periods p on p.movement_id = mp.active_gas_movement_id
                     LEFT JOIN registers r on mp.ean = r.ean
                WHERE r.meternumber != '' AND
                    mp.address_id = mp.active_address_id AND
                    mp.ean NOT IN (SELECT ean from metering_point_errors WHERE type = 'DATA')
                GROUP BY mp.ean, type
            ) as e
            LEFT JOIN monthly_prepayment_amounts mpa on e.ean = mpa.ean
            WHERE e.ean = :ean
            ORDER BY e.ean
        """
    )
    abstract suspend fun getMeteringPoint(ean : String) : MeteringPointWithTariffs?

    @Query(
        """
            SELECT mc.campaign_id
            FROM meteringpoint_campaign mc
        """
    )
    /**
     * Returns every campaign id in the table across all EANs, with no DISTINCT, so repeated ids
     * come back repeatedly.
     */
    abstract suspend fun getCampaignIds(): Array<String>

    /**
     * With REPLACE, a clash on a unique key deletes the old row and inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMeteringPoint(meteringPoint: MeteringPoint)

    /**
     * With IGNORE, an existing conflicting row stays as it is, so this insert only adds registers
     * that are new.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMeteringPointRegister(register: MeteringPointRegister)

    /**
     * Returns the number of rows changed, matched by primary key; 0 means no stored register has
     * this key.
     */
    @Update
    abstract suspend fun updateMeteringPointRegister(register: MeteringPointRegister) : Int

    @Update
    abstract suspend fun updateMeteringPoint(meteringPoint: MeteringPoint) : Int

    // Updates each register and inserts the ones that did not exist yet
    open suspend fun upsertMeteringPointRegisters(vararg registers: MeteringPointRegister) {
        // Updating before inserting keeps an existing row in place, and only a count of 0 leads to
        // the insert; each register runs its own statements.
        registers.forEach { meteringPointRegister ->
            if (updateMeteringPointRegister(meteringPointRegister) == 0) {
                insertMeteringPointRegister(meteringPointRegister)
            }
        }
    }

    // Updates each metering point and inserts the ones that did not exist yet
    open suspend fun upsertMeteringPoints(vararg meteringPoints: MeteringPoint) {
        // Uses the same update-then-insert order as the register upsert; because the insert uses
        // REPLACE, a row that appears between the two calls is overwritten rather than raising a
        // conflict.
        meteringPoints.forEach { mp ->
            if (updateMeteringPoint(mp) == 0) {
                insertMeteringPoint(mp)
            }
        }
    }

    /**
     * A row with type 'DATA' removes the EAN from getMeteringPoint's results, and OR REPLACE lets
     * a repeated call for the same key overwrite the old row instead of failing.
     */
    @Query("INSERT OR REPLACE INTO metering_point_errors (ean, type) VALUES (:ean, :error)")
    abstract suspend fun setMeteringPointError(ean: String, error: String?)

    @Query(
        """
            SELECT  ean_with_product_dates.* FROM ean_with_product_dates
            WHERE ean_with_product_dates.a_adres_id = :addressId AND
            ean_with_product_dates.ean != ''
        """
    )
    /**
     * Reads rows from the ean_with_product_dates view for one address and leaves out rows with an
     * empty EAN.
     */
    abstract suspend fun getEansWithContractDates(addressId: String): List<EanWithProductDates>

    @Query(
        """
            SELECT ean_with_products.* FROM ean_with_products
            WHERE ean_with_products.a_adres_id = :addressId AND
            ean_with_products.ean != ''
        """
    )
    abstract suspend fun getEansForSolarPotential(addressId: String): Array<String>

    @Query(
        """
            SELECT  ean from ean_with_products
            WHERE   ean_with_products.ean != '' 
       """
    )
    /**
     * Returns EANs across all addresses with no DISTINCT, so an EAN listed in several view rows
     * appears once per row.
     */
    abstract suspend fun getEANs(): List<String>


    /**
     * GROUP BY returns each EAN once; HAVING count(1) > 0 holds for every group, since each group
     * has at least one row.
     */
    @Query(
        """
            SELECT  ean_with_mandates.ean
            FROM    ean_with_mandates
            WHERE   ean_with_mandates.a_adres_id = :addressId AND
                    ean_with_mandates.ean != ''
            GROUP BY ean
            HAVING count(1) > 0
       """
    )
    abstract suspend fun getEansForMandates(addressId: String): List<String>


    /**
     * Returns only EANs of the one address passed whose electricity and gas product ids both
     * differ from -1; the IN list holds that single value.
     */
    @Query(
        """
            SELECT  ean_with_products.ean from ean_with_products WHERE   ean_with_products.ean != '' and  
                    ean_with_products.a_adres_id IN (:addressId) and elektriciteit_product_id != -1 and gas_product_id != -1
       """
    )
    abstract suspend fun getEANs(addressId: String): Array<String>

    @Query(
        """
            SELECT  ean_with_products.* from ean_with_products WHERE
                    ean_with_products.ean != '' and elektriciteit_product_id != -1 and gas_product_id != -1
       """
    )
    abstract suspend fun getEansForSolarPotential(): Array<String>

    /**
     * Applies the same filter as getEANs(addressId), written as a plain equality on the address.
     */
    @Query("SELECT ean FROM ean_with_products WHERE elektriciteit_product_id != -1 and gas_product_id != -1 and ean != '' and a_adres_id = :addressId")
    abstract suspend fun getSmartMeterEANsForAddress(addressId: String): Array<String>

    /**
     * Emits true when metering_points holds any row at all, without filtering on an address, and
     * emits again whenever that table changes.
     */
    @Query("SELECT EXISTS(SELECT * FROM metering_points)")
    abstract fun doesActiveAddressHaveSmartMeters(): Flow<Boolean>

    /**
     * Returns EANs whose row in meternumbers has a null meternumber.
     */
    @Query("SELECT ean FROM meternumbers WHERE meternumbers.meternumber IS NULL")
    abstract suspend fun getConventionalMeterEANs(): Array<String>

    @Query("SELECT ean FROM metering_points")
    abstract suspend fun getSmartMeterEANs(): Array<String>

    /**
     * Room expands the array into the IN list; an empty array matches nothing.
     */
    @Query("SELECT  ean FROM metering_points WHERE address_id IN (:addressIds)")
    abstract suspend fun getSmartMeterEansForAddresses(addressIds: Array<String>): List<String>

    /**
     * Returns address ids with a smart meter whose privacy flag is off; the LiveData twin below
     * runs the same query and re-emits on change.
     */
    @Query("SELECT address_id from ean_with_products WHERE smartmeter = 1 AND privacy_active = 0")
    abstract suspend fun getAddressIdsForSmartMetersWithoutMandate(): Array<String>

    @Query("SELECT address_id from ean_with_products WHERE smartmeter = 1 AND privacy_active = 0")
    abstract fun getAddressIdsForSmartMetersWithoutMandateLiveData(): LiveData<Array<String>>

    /**
     * Returns address ids that have electricity or gas set and skips empty ids; duplicates are
     * kept.
     */
    @Query(
        """
            SELECT ean_with_a_adres_id.a_adres_id FROM ean_with_a_adres_id 
            WHERE ( elektriciteit = 1 OR gas = 1 ) AND
            ean_with_a_adres_id.a_adres_id != '' 
        """
    )
    abstract suspend fun getAddressIdsForSmartMeters(): Array<String>

    /**
     * Returns pairs of address id and EAN that have an empty collective_id and a truthy
     * privacy_active; the next method narrows this to one address.
     */
    @Query("SELECT a_adres_id, ean FROM ean_with_collective_info WHERE collective_id = '' AND privacy_active")
    abstract suspend fun getCollectivesInfo(): Array<CollectiveInfo>

    @Query("SELECT a_adres_id, ean FROM ean_with_collective_info WHERE a_adres_id = :addressId AND collective_id = '' AND privacy_active")
    abstract suspend fun getCollectivesInfoForAddress(addressId: String): Array<CollectiveInfo>

    /**
     * Room re-runs this query and pushes a new list whenever metering_points changes.
     */
    @Query("SELECT * FROM metering_points WHERE address_id = :addressId")
    abstract fun getMeteringPointsForAddressLiveData(addressId: String) : LiveData<List<MeteringPointWithTariffs>>

    @Query("SELECT * FROM metering_points WHERE address_id = :addressId")
    abstract suspend fun getMeteringPointsForAddress(addressId: String) : List<MeteringPointWithTariffs>

    /**
     * Uses the campaigns of a single metering point of the address; with no ORDER BY, which point
     * SQLite picks is not fixed, and with no point the subquery is null and no row matches.
     */
    @Query("SELECT campaign_id FROM meteringpoint_campaign WHERE ean = (SELECT ean FROM metering_points WHERE address_id = :addressId LIMIT 1)")
    abstract suspend fun getCampaignIdsForAddress(addressId: String) : Array<String>

    /**
     * Sums bedrag over every row, whatever its EAN.
     */
    @Query("SELECT SUM(bedrag) FROM monthly_prepayment_amounts")
    abstract fun getTotalPrepayment(): LiveData<Int>

    /**
     * Sets the amount on the rows with this EAN; when no row matches, nothing changes.
     */
    @Query("UPDATE monthly_prepayment_amounts SET bedrag = :amount WHERE ean = :ean")
    abstract fun updatePrepaymentAmount(amount: Int, ean: String)

    /**
     * The earliest dataFrom and latest dataTo of the metering points that have an approval with a
     * version. The aggregate always gives one row, so with no such point both ends are null.
     */
    @Query("""
        SELECT 
            min(dataFrom) `from`, 
            max(dataTo) `to` 
        FROM MeteringPoint 
        WHERE ean IN (SELECT ean FROM address JOIN approval ON MeteringPoint.ean=Approval.ean WHERE Address.id = :addressId AND Approval.version != '')
    """
    )
    abstract suspend fun getDataLimitsForActiveApprovals(addressId: String) : DataPeriodRange

    /**
     * One period per metering point of the address that has data from and to a date and an
     * approval with a version: from the later of dataFrom and lastSyncDate (dataFrom when it is
     * null) to the day before dataTo.
     */
    @Query(
        """
        SELECT 
            m.ean, 
            m.type, 
            max(dataFrom, ifnull(:lastSyncDate, dataFrom)) as startDate, 
            date(substr(dataTo, 0, 11), '-1 days') as endDate 
        FROM 
            meteringpoint m 
        JOIN 
            approval a ON a.ean = m.ean 
        WHERE m.addressId = :addressId 
        AND m.hasData 
        AND dataFrom NOT NULL
        AND dataTo NOT NULL
        AND a.version != ''
       """
    )
    /**
     * SQLite's two-argument max compares the values as strings, so with year-first dates the later
     * date wins; an EAN with several versioned approvals yields one row per approval.
     */
    abstract suspend fun getDataPeriodsForSmartMeters(addressId: String, lastSyncDate: String? = null): List<DataPeriod>

}
