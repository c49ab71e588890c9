/*
 * Same fetch-and-upsert as the array overload, but hands the EAN list straight to the API's list
 * form of approvals.
 */
package nl.galsato.shared.repositories

import java.util.concurrent.CancellationException
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.models.extensions.getApprovals
import nl.galsato.shared.persistance.AbstractAccountDatabase

suspend fun updateApprovals(
    api: AuthenticatedAPI,
    eans: List<String>,
    database: AbstractAccountDatabase
) {
    try {
        api.approvals(eans).let { result ->
            database.approvals().upsertApprovals(*result.getApprovals())
        }
    } catch (e: Exception) {
        // Cancellation must propagate; any other exception is swallowed, so callers cannot tell a
        // failed fetch from success.
        if (e is CancellationException) {
            throw e
        }
    }
}
