/*
 * Contract for drawing any usage result onto the given widget.
 */
package nl.galsato.widget_presentation.usage.use_case

import nl.galsato.widget_domain.use_case.LastUsageResult

fun interface ComposeUsageWidget {
    operator fun invoke(widgetId: Int, lastUsageResult: LastUsageResult)
}
