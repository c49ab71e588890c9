/*
 * A suspendable action that reports app usage for one account.
 */
package nl.galsato.sync.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface ReportAppUsage  {
    suspend operator fun invoke(account: GALSATOAccount)
}
