/*
 * Suspending contract that refreshes approvals for an account's given eans and returns the
 * resulting Approval list.
 */
package nl.galsato.shared.repositories.use_case

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.entities.Approval

fun interface UpdateApprovals {
    suspend operator fun invoke(account: GALSATOAccount, eans: List<String>): List<Approval>
}
