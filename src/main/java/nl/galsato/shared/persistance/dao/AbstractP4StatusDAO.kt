package nl.galsato.shared.persistance.dao

import androidx.room.Dao
import androidx.room.Query
import nl.galsato.shared.persistance.entities.P4Status
import org.joda.time.DateTime

@Dao
abstract class AbstractP4StatusDAO : AbstractBaseDAO<P4Status> {

    /**
     * sync_from is the earliest register start day for the EAN. sync_until is the latest labelled
     * status day (p4_unlabeled = 0), or sync_from when there is none. sync_until is returned only
     * when it lies between sync_from and now; otherwise sync_from is returned.
     */
    @Query(
        """
        WITH min_date AS (
            SELECT MIN(substring(startdate, 1, 10)) :: TIMESTAMP sync_from
            FROM registers r
            WHERE ean = :ean
        ),
        max_date AS (
            SELECT coalesce(MAX(substring(start_date, 1, 10)), (SELECT sync_from FROM min_date)) :: TIMESTAMP sync_until
            FROM p4_statuses
            WHERE ean = :ean AND p4_unlabeled = 0
        )
        SELECT CASE
                WHEN ((SELECT sync_until FROM max_date) BETWEEN (SELECT sync_from FROM min_date) AND NOW()) THEN
                    (SELECT sync_until FROM max_date)
                ELSE (SELECT sync_from FROM min_date)
            END as sync_from
        """
    )
    abstract suspend fun getSyncFrom(ean: String, lastSyncDate: String? = null): DateTime

    /**
     * Returns the latest day with exactly 96 * 3 = 288 status rows for the EAN. Days with fewer or
     * more rows are skipped.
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
     * Rows come grouped per EAN in start order, with the lower p4_unlabeled first at the same
     * start.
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
