/*
 * Contract for refreshing every usage widget, given a possibly absent account.
 */
package nl.galsato.widget_presentation.usage.use_case

import nl.galsato.shared.account.models.GALSATOAccount

fun interface UpdateAllUsageWidgets {
    suspend operator fun invoke(account: GALSATOAccount?)
}
