/*
 * Copies P4 status records for one ean from the authenticated API into the per-account database,
 * walking backwards from now in windows of at most 180 days. updateP4Statuses works out a lower
 * bound with getSyncFrom and calls getAndStore once per window. It writes a completion timestamp
 * into a CustomValue keyed by prefix and ean, but only if the last window succeeded.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import android.content.Context

import nl.galsato.shared.C
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.CustomValue
import nl.galsato.shared.persistance.entities.getP4Statuses

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

object P4StatusRoomRepository : P4StatusRepository {

    /**
     * Full key is this prefix, an underscore and the ean. getSyncFrom and storeLastUpdate must
     * build it the same way.
     */
    private const val LAST_UPDATE_PREFIX = "p4_last_update"

    // synchronization bulk range max 180 days
    private const val BULK_RANGE_IN_DAYS = 180

    // how much history do we fetch
    private const val HISTORY_IN_DAYS = 14

    override suspend fun updateP4Statuses(context: Context, account: Account, ean: String) {
        // sync all p4 from synchronizationDate of last measurement bulk query
        val db = AbstractAccountDatabase.getInstance(context.applicationContext, account)
        val synchronizeFrom = getSyncFrom(db, ean)
        val now = DateTime.now()
        var firstTo = now

        // first call at most 180 days lookup, never before the synchronization date
        var firstFrom = maxOf(now.minusDays(BULK_RANGE_IN_DAYS), synchronizeFrom)
        var retrieved = getAndStore(db, ean, firstFrom, firstTo)

        while (retrieved) {
            // next lookups till no more results
            // to := previous from, from := to - 180 days
            val to = firstFrom
            // Example with synchronizeFrom 200 days ago: the first window is now-180..now. The
            // next is max(now-360, now-200)..now-180, so now-200..now-180. After that, to equals
            // synchronizeFrom and the loop breaks.
            val from = maxOf(firstFrom.minusDays(BULK_RANGE_IN_DAYS), synchronizeFrom)

            // Stops once the previous window started at synchronizeFrom, so the loop always ends.
            if (!to.isAfter(synchronizeFrom)) {
                // no more lookups till this date
                break
            }
            firstFrom = from
            retrieved = getAndStore(db, ean, firstFrom, to)
        }

        // A failed window leaves retrieved false, so the stored marker stays unchanged. Records
        // fetched before the failure remain in the database.
        if (retrieved) storeLastUpdate(db, ean)
    }

    private suspend fun getSyncFrom(db: AbstractAccountDatabase, ean: String) : DateTime {
        val lastUpdate = CustomValueRepository.requireCustomValue(db, "${LAST_UPDATE_PREFIX}_$ean")
        var synchronizeFrom = db.p4Status().getSyncFrom(ean, lastUpdate.value)
        // A year-1 result is treated as having no usable date, so syncing starts from the current
        // time.
        if (synchronizeFrom.year == 1)
            synchronizeFrom = DateTime.now()
        // Steps back 14 days before querying the DAO. This string is year-first, unlike the
        // day-first dates sent in P4Request.
        val limitFrom = synchronizeFrom.minusDays(HISTORY_IN_DAYS).toString(C.dateFormatYearFirst)
        return db.p4Status().getLimitedFrom(ean, limitFrom)
    }

    suspend fun getAndStore(db: AbstractAccountDatabase, ean: String, from: DateTime, to: DateTime) : Boolean {
        val request = P4Request(
            ean,
            from.toString(C.dateFormatDayFirst),
            to.toString(C.dateFormatDayFirst)
        )

        val api = MGW.getRetrofit().create(AuthenticatedAPI::class.java)

        try {
            val p4StatusResponses = api.p4Errors(listOf(request))
            for (p4StatusResponse in p4StatusResponses) {
                db.p4Status().upsert(p4StatusResponse.getP4Statuses())
            }
        } catch (ex: Exception) {
            // Any exception, from the network call or the upserts, becomes false. Rows upserted
            // before it are kept.
            return false
        }
        return true
    }

    private suspend fun storeLastUpdate(db: AbstractAccountDatabase, ean: String) {
        val lastUpdate = CustomValueRepository.requireCustomValue(db, "${LAST_UPDATE_PREFIX}_$ean")
        lastUpdate.update(db) {
            it.value = DateTime.now().toString(ISODateTimeFormat.dateTimeNoMillis())
            it.status = CustomValue.Status.DONE
        }
    }
}
