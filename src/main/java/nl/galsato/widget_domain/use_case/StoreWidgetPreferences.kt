/*
 * Contract saving a UsageWidgetPreferences; it takes no widget id, and the account may be null.
 */
package nl.galsato.widget_domain.use_case

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.widget_domain.proto.UsageWidgetPreferences

interface StoreWidgetPreferences {

    suspend operator fun invoke(
        account: GALSATOAccount?,
        usageWidgetPreferences: UsageWidgetPreferences,
    )

}
