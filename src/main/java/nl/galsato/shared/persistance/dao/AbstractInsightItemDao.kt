/*
 * Room access to insight items: two position-ordered Flows split by the isCustom flag, single-row
 * position reads and writes, and change, which swaps the positions of two items inside one
 * transaction.
 */
package nl.galsato.shared.persistance.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.persistance.entities.InsightItemEntity

/**
 * Dao for managing insight items
 */
@Dao
abstract class AbstractInsightItemDao {

    @Query("SELECT * FROM insightitem WHERE isCustom = 1  ORDER BY position ASC")
    abstract fun getInsightItemsOrderedForCustomer(): Flow<List<InsightItemEntity>?>

    @Query("SELECT * FROM insightitem WHERE isCustom = 0 ORDER BY position ASC")
    abstract fun getInsightItemsOrderedForNonCustomer(): Flow<List<InsightItemEntity>?>

    @Query("UPDATE insightitem SET position = :position WHERE id = :id")
    abstract suspend fun updatePosition(id: Int, position: Int): Int

    @Query("SELECT position FROM insightItem WHERE id = :id")
    abstract suspend fun getPositionFor(id: Int): Int

    @Query("SELECT id FROM insightItem WHERE position = :position")
    abstract suspend fun getIdFor(position: Int): Int

    @Update
    abstract suspend fun updateItems(items: List<InsightItemEntity>)

    /**
     * Swaps the position of the item with [id] and the item currently at [toPosition].
     */
    @Transaction
    open suspend fun change(id: Int, toPosition: Int) {
        // Example: moving item 5 from position 2 to 4, where item 9 sits, leaves item 5 at 4 and
        // item 9 at 2; both reads happen before either write so the old position is kept.
        val fromPosition = getPositionFor(id)
        val toId = getIdFor(toPosition)
        updatePosition(id, toPosition)
        updatePosition(toId, fromPosition)
    }
}
