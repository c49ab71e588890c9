/*
 * Contract for drawing one result type R onto a given widget.
 */
package nl.galsato.widget_presentation.usage.use_case

import nl.galsato.widget_domain.use_case.LastUsageResult

fun interface ComposeLastUsageWidget<R : LastUsageResult> {
    operator fun invoke(widgetId: Int, data: R)
}
