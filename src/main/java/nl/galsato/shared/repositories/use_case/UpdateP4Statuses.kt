/*
 * Suspending contract that refreshes P4 statuses for one address of an account between two dates.
 */
package nl.galsato.shared.repositories.use_case

import nl.galsato.shared.account.models.GALSATOAccount

import org.joda.time.DateTime

fun interface UpdateP4Statuses {
    suspend operator fun invoke(account: GALSATOAccount, addressId: String, startDate: DateTime, endDate: DateTime)
}
