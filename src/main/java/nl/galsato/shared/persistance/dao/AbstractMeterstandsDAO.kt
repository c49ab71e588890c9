/*
 * Stores and queries meter readings in meterstanden for one or more EANs, with extra lookups in
 * a_readings and technical_movements. Most queries narrow by EAN and lezingencode and sort newest
 * first by meterstand_datum. These dates are compared as text, so they must be stored year first
 * for the ordering and the > and <= tests to hold. upsert tries an update for each reading and
 * falls back to an insert. The two delete methods clear readings by EAN, one of them only up to a
 * date.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import nl.galsato.shared.persistance.entities.MeterStand
import nl.galsato.shared.persistance.models.MeterstandRegister

@Dao
abstract class AbstractMeterstandsDAO {

    /**
     * Keeps readings whose active is null, whose undeleted is 0 and whose date is after
     * '1970-01-01', which drops rows holding that value or anything earlier; the result re-emits
     * when meterstanden changes.
     */
    @Query("""
        SELECT *
        FROM   meterstanden
        WHERE  ean IN (:eans) AND
               active IS NULL AND 
               meterstand_datum > '1970-01-01' AND 
               undeleted = 0
    """)
    abstract fun getRegistersLiveData(vararg eans: String): LiveData<List<MeterstandRegister>>

    @Insert
    abstract suspend fun insert(meterstand: MeterStand)

    @Update
    abstract suspend fun update(meterstand: MeterStand): Int

    /**
     * Updates each meterstand and inserts the ones that did not exist yet
     */
    open suspend fun upsert(meterstands: List<MeterStand>) {
        // update returns the number of rows matched by primary key; 0 means the reading is new and
        // gets inserted.
        meterstands.forEach { meterstand ->
            if(update(meterstand) == 0) insert(meterstand)
        }
    }

    /**
     * DATE() on both sides compares calendar days, so readings later on the given day are deleted
     * as well; eans is expanded into the IN list.
     */
    @Query("DELETE FROM meterstanden\n" +
            "    WHERE ean in (:eans) AND\n" +
            "    DATE(meterstand_datum) <= DATE(:date)")
    abstract suspend fun deleteForDate(date: String, vararg eans: String)

    @Query("DELETE FROM meterstanden\n" +
            "    WHERE ean in (:eans)")
    abstract suspend fun deleteForEans(vararg eans: String)

    /**
     * Returns only active readings of one EAN and lezingencode, newest first.
     */
    @Query(
        """SELECT * from meterstanden WHERE ean = :ean AND lezingencode = :name AND active = 1 AND 
        (lezingencode = :name OR lezingencode = '' AND kwh = '0') 
        ORDER BY meterstand_datum desc"""
    )
    abstract fun getMeterstandsLiveData(ean : String, name: String) : LiveData<List<MeterStand>>

    /**
     * The CTE takes the EAN's newest technical movement (highest id) and collects every movement
     * of the same separtner_id whose product_id is not 3 or 6. It keeps their latest valid_from,
     * or '1970-01-01' when none match. The query then returns at most the two newest readings
     * after that date, skipping tariefcode '2' and skipping tariefcode '1' with dal 'D'; ties on
     * date go to the higher id.
     */
    @Query("""
        WITH valid_technic_from AS (SELECT COALESCE(MAX(valid_from), '1970-01-01') valid_from 
                                    FROM technical_movements 
                                    WHERE separtner_id = (SELECT separtner_id
                                                          FROM technical_movements 
                                                          WHERE ean = :ean
                                                          ORDER BY id DESC
                                                          LIMIT 1
                                                         ) AND
                                          product_id NOT IN (3, 6)
                                )
        SELECT *
        FROM meterstanden m
        WHERE m.ean = :ean AND
              m.lezingencode = :name AND
              m.meterstand_datum > (SELECT * FROM valid_technic_from) AND
              NOT (m.tariefcode = '2' OR (m.tariefcode = '1' and m.dal = 'D') ) and 
              (lezingencode = :name OR lezingencode = '' AND kwh = '0') 
        ORDER BY m.meterstand_datum desc, m.id DESC LIMIT 2""")
    abstract suspend fun getTopMeterstands(ean: String, type: String, name: String) : List<MeterStand>

    /**
     * Returns up to 15 of the newest readings of the EAN and lezingencode that have hierdiffdate =
     * 1 or tariefcode '3'.
     */
    @Query("""SELECT * from meterstanden WHERE ean = :ean AND 
        lezingencode = :name AND (hierdiffdate = 1 or tariefcode = '3') AND 
        (lezingencode = :name OR lezingencode = '' AND kwh = '0') 
         ORDER BY meterstand_datum desc LIMIT 15""")
    abstract suspend fun getMeterstands(ean : String, name: String) : List<MeterStand>

    /**
     * The date is matched with LIKE, so a caller can pass a prefix ending in % to cover a whole
     * day or month; only the newest active tariefcode '2' reading for that sequence is returned.
     */
    @Query("""SELECT * FROM meterstanden
        WHERE ean = :ean
        AND meterstand_datum LIKE :date
        AND tariefcode = '2'
        AND lezingencode = :sequence
        AND active = 1
        ORDER BY meterstand_datum DESC LIMIT 1"""
    )
    abstract suspend fun lastMeterstand(ean : String, date : String, sequence : String) : MeterStand

    /**
     * Reads a_gebeurtenisdatum as day, month and year at character positions 1, 4 and 7, rebuilds
     * it year first, and sorts on those parts to find the latest reading with lezing_code '0';
     * rows holding the text 'NULL' are skipped.
     */
    @Query("SELECT substring(a_gebeurtenisdatum, 7, 4) ||\n" +
            "             '-' || substring(a_gebeurtenisdatum, 4, 2) || -- MM\n" +
            "             '-' || substring(a_gebeurtenisdatum, 1, 2) -- DD\n" +
            "            FROM a_readings\n" +
            "            WHERE ean = :ean AND\n" +
            "                 lezing_code = '0' AND\n" +
            "                 a_gebeurtenisdatum IS NOT 'NULL' \n" +
            "            ORDER BY substring(a_gebeurtenisdatum, 7, 4) DESC, substring(a_gebeurtenisdatum, 4, 2) DESC, substring(a_gebeurtenisdatum, 1, 2) DESC \n" +
            "            LIMIT 1")
    abstract suspend fun isUpToDate(ean :String) : Boolean

    /**
     * Counts readings of the EAN that are not deleted, have a null active and are dated after
     * dateYearFirst; the text comparison needs a year-first date.
     */
    @Query(
        """SELECT count(*) 
            FROM   meterstanden m 
            WHERE  m.meterstand_datum > :dateYearFirst AND
                   m.ean = :ean AND
                   m.active IS NULL AND
                   undeleted = '0'
            """)
    abstract suspend fun readingCount(dateYearFirst: String, ean: String): Int
}
