/*
 * Serves news items filtered by the kind of user: meter type (smart or conventional), the segment
 * flags mkb and hh, and customer or non-customer. getUnreadCount and getNewsItems share one
 * filter, and the count adds read = 0; both return LiveData that updates when newsitems changes.
 * markAsRead stores the current time in read, so read works both as an unread flag (0) and as the
 * moment the item was read.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import nl.galsato.shared.persistance.entities.NewsItem
import org.joda.time.DateTime

@Dao
abstract class AbstractNewsDAO : AbstractBaseDAO<NewsItem>
{
    /**
     * Each item's is_smartmeter and is_conventional pair selects a branch that checks the matching
     * user flag, with mkb and hh accepted as alternatives through the item's is_mkb and is_hh.
     * Items with both customer flags at 0 pass for every user; otherwise a flag that is set must
     * match :customer or :nonCustomer.
     */
    @Query("""
        SELECT COUNT(*) 
        FROM newsitems 
        WHERE read = 0 AND 
             ((is_smartmeter = 1 AND is_conventional = 0 AND (:smart = 1 OR (:mkb = 1 AND is_mkb = 1) OR (:hh = 1 AND is_hh = 1))) OR 
              (is_smartmeter = 0 AND is_conventional = 1 AND (:conventional = 1 OR (:mkb = 1 AND is_mkb = 1) OR (:hh = 1 AND is_hh = 1))) OR
              (is_smartmeter = 1 AND is_conventional = 1 AND (:smart = 1 OR :conventional = 1 OR (:mkb = 1 AND is_mkb = 1) OR (:hh = 1 AND is_hh = 1))) OR
              (is_smartmeter = 0 AND is_conventional = 0 AND (:mkb = 1 AND is_mkb = 1) OR (:hh = 1 AND is_hh = 1))) AND 
             ((is_customer = 0 AND is_noncustomer = 0) OR (is_customer = 1 AND :customer = 1) OR (is_noncustomer = 1 AND :nonCustomer = 1))
    """)
    abstract fun getUnreadCount(
            smart: Boolean,
            conventional: Boolean,
            mkb: Boolean,
            hh: Boolean,
            customer: Boolean,
            nonCustomer: Boolean
    ): LiveData<Int>

    @Query("""
        SELECT newsitems.* 
        FROM newsitems 
        WHERE (
             (is_smartmeter = 1 AND is_conventional = 0 AND (:smart = 1 OR (:mkb = 1 AND is_mkb = 1) OR (:hh = 1 AND is_hh = 1))) OR 
              (is_smartmeter = 0 AND is_conventional = 1 AND (:conventional = 1 OR (:mkb = 1 AND is_mkb = 1) OR (:hh = 1 AND is_hh = 1))) OR
              (is_smartmeter = 1 AND is_conventional = 1 AND (:smart = 1 OR :conventional = 1 OR (:mkb = 1 AND is_mkb = 1) OR (:hh = 1 AND is_hh = 1))) OR
              (is_smartmeter = 0 AND is_conventional = 0 AND (:mkb = 1 AND is_mkb = 1) OR (:hh = 1 AND is_hh = 1))) AND 
              ((is_customer = 0 AND is_noncustomer = 0) OR (is_customer = 1 AND :customer = 1) OR (is_noncustomer = 1 AND :nonCustomer = 1))
        ORDER BY activation_date DESC
    """)
    abstract fun getNewsItems(
            smart: Boolean,
            conventional: Boolean,
            mkb: Boolean,
            hh: Boolean,
            customer: Boolean,
            nonCustomer: Boolean
    ): LiveData<List<NewsItem>>

    /**
     * strftime('%s', 'now') gives epoch seconds, and multiplying by 1000 stores milliseconds.
     */
    @Query("UPDATE newsitems SET read = strftime('%s', 'now') * 1000 WHERE id = :id")
    abstract suspend fun markAsRead(id: String)

    @Query("""
        SELECT read
            FROM newsitems 
            WHERE id = :id
    """)
    abstract suspend fun getLastRead(id: String): DateTime

    @Query("""
        SELECT *
            FROM newsitems 
            WHERE id = :id
            LIMIT 1
    """)
    /**
     * LIMIT 1 yields at most one item; with no match the LiveData holds null.
     */
    abstract fun getNewsItem(id: String) : LiveData<NewsItem?>
}
