/*
 * Contract for refreshing one widget by id, given a possibly absent account.
 */
package nl.galsato.widget_presentation.usage.use_case

import nl.galsato.shared.account.models.GALSATOAccount

fun interface UpdateUsageWidget {
    suspend operator fun invoke(widgetId: Int, account: GALSATOAccount?)
}
