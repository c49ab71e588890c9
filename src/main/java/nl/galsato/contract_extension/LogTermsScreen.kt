/*
 * Logs a screen view for the contract extension terms screen, tagged with the context's class
 * name.
 */
package nl.galsato.contract_extension

import android.content.Context
import nl.galsato.shared.analytics.AnalyticsHelper

internal suspend fun logTermsScreen(context: Context) {
    AnalyticsHelper.logScreen(
        context,
        AnalyticsHelper.Screen.CONTRACT_EXTENSION_TERMS,
        context.javaClass.simpleName
    )
}
