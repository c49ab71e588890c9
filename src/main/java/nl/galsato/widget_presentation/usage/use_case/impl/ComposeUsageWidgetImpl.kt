/*
 * Routes a usage result to the composer for its concrete type, so callers need one entry point for
 * success, loading and message states.
 */
package nl.galsato.widget_presentation.usage.use_case.impl

import javax.inject.Inject
import nl.galsato.widget_domain.use_case.LastUsageResult
import nl.galsato.widget_domain.use_case.Loading
import nl.galsato.widget_domain.use_case.Message
import nl.galsato.widget_domain.use_case.Success
import nl.galsato.widget_presentation.usage.use_case.ComposeLastUsageWidget
import nl.galsato.widget_presentation.usage.use_case.ComposeUsageWidget

class ComposeUsageWidgetImpl @Inject constructor(
    private val composeSuccessWidget: ComposeLastUsageWidget<Success>,
    private val composeLoadingWidget: ComposeLastUsageWidget<Loading>,
    private val composeMessageWidget: ComposeLastUsageWidget<Message>
) : ComposeUsageWidget {

    override operator fun invoke(widgetId: Int, lastUsageResult: LastUsageResult) {
        // Checks run in order Success, Loading, Message; a result matching none of them leaves the
        // widget untouched, with no error.
        when (lastUsageResult) {
            is Success -> composeSuccessWidget(widgetId, lastUsageResult)
            is Loading -> composeLoadingWidget(widgetId, lastUsageResult)
            is Message -> composeMessageWidget(widgetId, lastUsageResult)
        }
    }
}
