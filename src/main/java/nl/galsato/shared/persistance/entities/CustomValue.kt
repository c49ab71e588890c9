/*
 * A stored key/value record identified by `key`, carrying a string value, the time it was last
 * written, a status and an optional extra string. Callers change it through `update`, which runs
 * their block, stamps `lastUpdate` and upserts the row, either into a given database or into the
 * account's database on the IO dispatcher. `isExpired` and `needsRefresh` read that stamp and the
 * status to decide whether the value should be fetched again.
 */
package nl.galsato.shared.persistance.entities

import android.accounts.Account

import androidx.room.Entity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.galsato.shared.AbstractApp
import nl.galsato.shared.persistance.AbstractAccountDatabase

import org.joda.time.DateTime
import org.joda.time.Seconds

/**
 * Rows are identified by `key` alone; `id` is not part of the primary key.
 */
@Entity(primaryKeys = ["key"])
data class CustomValue(
    var id: Long = 0L,
    var key: String,
    var value: String? = null,
    var lastUpdate: DateTime = DateTime.now(),
    var status: Status = Status.NEW,
    var extra: String? = null
) {

    enum class Status { NEW, BUSY, DONE, ERROR, CUSTOM }

    /**
     * The value read as a flag, stored as "1" or "0" so that queries comparing `value` with 1 see it.
     */
    var bool: Boolean
        get() = value == "1"
        set(flag) { value = if (flag) "1" else "0" }

    /**
     * The block runs before the stamp, so any `lastUpdate` it sets is overwritten; unlike the
     * account overload, this one upserts on the caller's coroutine context.
     */
    suspend fun update(database: AbstractAccountDatabase, block: (CustomValue) -> Unit) {
        block(this)
        lastUpdate = DateTime.now()
        val customValueDao = database.customValues()
        customValueDao.upsert(this)
    }

    suspend fun update(account: Account, block: (CustomValue) -> Unit) {
        block(this)
        lastUpdate = DateTime.now()
        store(account)
    }

    private suspend fun store(account: Account) {
        withContext(Dispatchers.IO) {
            AbstractAccountDatabase.getInstance(AbstractApp.getInstance(), account)
                .customValues().upsert(this@CustomValue)
        }
    }

    /**
     * Counts whole seconds since the last write: 90 s elapsed with a limit of 60 gives 90 >= 60,
     * so it is expired, and exactly 60 counts too.
     */
    fun isExpired(expirationInSeconds: Int): Boolean {
        val now = DateTime.now()
        val seconds = Seconds.secondsBetween(lastUpdate, now).seconds
        return seconds >= expirationInSeconds
    }

    fun needsRefresh(expirationInSeconds: Int): Boolean {
        val expired = isExpired(expirationInSeconds)
        // NEW and ERROR always need a refresh whatever their age; BUSY, DONE and CUSTOM need one
        // only once expired.
        return expired || status == Status.NEW || status == Status.ERROR
    }
}
