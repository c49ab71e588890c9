/*
 * Contract for removing one widget's stored preferences under an account.
 */
package nl.galsato.widget_domain.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface DeleteUsageWidgetPreferences {

    suspend operator fun invoke(
        account: GALSATOAccount,
        widgetId: Int,
    )

}
