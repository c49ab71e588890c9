/*
 * Reads and writes approval rows through Room: EAN-filtered and active-only lookups, one-shot or
 * as LiveData, plus an update-or-insert built from the two abort-on-conflict write methods.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import nl.galsato.shared.persistance.entities.Approval

@Dao
abstract class AbstractApprovalDAO {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertApproval(approval: Approval)

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun updateApproval(approval: Approval): Int

    @Query("SELECT * FROM approvals WHERE ean in (:eans)")
    abstract fun getApprovalsLiveData(vararg eans: String): LiveData<List<Approval>>

    @Query("SELECT * FROM approvals WHERE ean in (:eans)")
    abstract suspend fun getApprovals(vararg eans: String): List<Approval>

    @Query("SELECT * FROM approvals WHERE ean in (:eans)")
    abstract suspend fun getApprovals(eans: List<String>): List<Approval>

    /**
     * This is not a suspend function, so the query runs synchronously on the calling thread.
     */
    @Query("SELECT * FROM approvals WHERE active = 1")
    abstract fun getActiveApprovals(): List<Approval>

    @Query("SELECT * FROM approvals WHERE active = 1")
    abstract fun getActiveApprovalsLiveData(): LiveData<List<Approval>>

    @Transaction
    open suspend fun upsertApprovals(vararg approvals: Approval) {
        for (approvalItem in approvals) {
            // Update matches on the primary key and returns how many rows changed, so 0 means
            // there is no stored row yet and the item is inserted. An insert conflict aborts, and
            // because this runs in one transaction the whole batch is undone.
            if (updateApproval(approvalItem) == 0) {
                insertApproval(approvalItem)
            }
        }
    }

}
