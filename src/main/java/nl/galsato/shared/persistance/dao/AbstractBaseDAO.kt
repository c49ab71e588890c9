/*
 * Generic Room write operations that a DAO inherits by extending this interface with its entity
 * type. Insert returns the new row id and update returns the number of rows changed.
 */
package nl.galsato.shared.persistance.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

interface AbstractBaseDAO<A : Any> {
    @Suppress("FINAL_UPPER_BOUND")
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: A): Long

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(item: A): Int

    @Delete
    suspend fun delete(item: A)

    /**
     * REPLACE deletes any conflicting row before inserting, rather than updating it in place.
     */
    @Suppress("FINAL_UPPER_BOUND")
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(items: Iterable<A>)

    @Suppress("FINAL_UPPER_BOUND")
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(vararg items: A)
}
