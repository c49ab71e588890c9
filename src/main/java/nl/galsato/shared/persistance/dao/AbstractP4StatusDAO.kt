/*
 * Reads per-EAN P4 status rows, both to decide from which date to sync and to load the statuses of
 * a single day.
 */
package nl.galsato.shared.persistance.dao

import androidx.room.Dao
import androidx.room.Query
import nl.galsato.shared.persistance.entities.P4Status
import org.joda.time.DateTime

@Dao
abstract class AbstractP4StatusDAO : AbstractBaseDAO<P4Status> {

    /**
     * The latest stored status date of the EAN; with none, lastSyncDate; with neither, year 1.
     */
    @Query("SELECT COALESCE(MAX(date), :lastSyncDate, '0001-01-01') FROM P4Status WHERE ean = :ean")
    abstract suspend fun getSyncFrom(ean: String, lastSyncDate: String? = null): DateTime

    /**
     * Groups the EAN's statuses by the first ten characters of start_date and keeps only days with
     * exactly 96 * 3 = 288 rows; the outer MAX returns the latest such day.
     */
    @Query(
        """
        SELECT MAX(max_date) FROM (
            SELECT min(substring(s.start_date, 1, 10))::TIMESTAMP max_date
            FROM p4_statuses s
            WHERE s.ean = :ean
            GROUP BY substring(s.start_date, 1, 10)
            HAVING count(1) = 96 * 3
        )
        """
    )
    abstract suspend fun getLimitedFrom(ean: String, fromDate: String): DateTime

    /**
     * Returns the statuses whose start_date begins with the given date for all the given EANs,
     * ordered by EAN, then start time, then p4_unlabeled.
     */
    @Query(
        """
        SELECT s.* FROM p4_statuses s
        WHERE substring(s.start_date, 1, 10) = :date AND
                s.ean IN (:eans)
        ORDER BY s.ean, s.start_date, s.p4_unlabeled
        """
    )
    abstract suspend fun getP4Statuses(date: String, eans: List<String>): List<P4Status>
}
