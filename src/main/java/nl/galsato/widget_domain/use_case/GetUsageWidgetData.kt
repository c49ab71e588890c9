/*
 * Contract yielding a widget's usage state; the account may be null.
 */
package nl.galsato.widget_domain.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface GetUsageWidgetData {

    suspend operator fun invoke(
        account: GALSATOAccount?,
        widgetId: Int,
    ): LastUsageResult

}
