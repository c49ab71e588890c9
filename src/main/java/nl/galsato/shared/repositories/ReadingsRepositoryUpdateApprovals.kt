/*
 * Fetches approvals for the given vararg EAN array and upserts them into the account database,
 * silently dropping every failure except cancellation.
 */
package nl.galsato.shared.repositories

import java.util.concurrent.CancellationException
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.models.extensions.getApprovals
import nl.galsato.shared.persistance.AbstractAccountDatabase

suspend fun updateApprovals(
    api: AuthenticatedAPI,
    eans: Array<out String>,
    db: AbstractAccountDatabase
) {
    try {
        api.approvals(*eans).let {
            db.approvals().upsertApprovals(*it.getApprovals())
        }
    } catch (e: Exception) {
        // Rethrowing cancellation lets the calling coroutine stop; other errors leave stored
        // approvals untouched.
        if (e is CancellationException) {
            throw e
        }
    }
}
