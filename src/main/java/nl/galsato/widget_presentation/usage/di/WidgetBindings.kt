/*
 * Wires the usage-widget use cases to their implementations for Dagger, so each interface resolves
 * to one shared singleton. The three ComposeLastUsageWidget bindings differ only by their result
 * type argument, which Dagger treats as distinct keys; ComposeUsageWidgetImpl asks for all three
 * and dispatches between them.
 */
package nl.galsato.widget_presentation.usage.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.widget_domain.use_case.Loading
import nl.galsato.widget_domain.use_case.Message
import nl.galsato.widget_domain.use_case.Success
import nl.galsato.widget_presentation.usage.use_case.ComposeLastUsageWidget
import nl.galsato.widget_presentation.usage.use_case.ComposeUsageWidget
import nl.galsato.widget_presentation.usage.use_case.UpdateAllUsageWidgets
import nl.galsato.widget_presentation.usage.use_case.UpdateUsageWidget
import nl.galsato.widget_presentation.usage.use_case.impl.ComposeLoadingWidget
import nl.galsato.widget_presentation.usage.use_case.impl.ComposeMessageWidget
import nl.galsato.widget_presentation.usage.use_case.impl.ComposeSuccessWidget
import nl.galsato.widget_presentation.usage.use_case.impl.ComposeUsageWidgetImpl
import nl.galsato.widget_presentation.usage.use_case.impl.UpdateAllUsageWidgetsImpl
import nl.galsato.widget_presentation.usage.use_case.impl.UpdateUsageWidgetImpl

@Module
abstract class WidgetBindings {

    /**
     * Success, Loading and Message each get their own binding; removing one leaves
     * ComposeUsageWidgetImpl without a dependency and breaks the graph.
     */
    @Binds
    @Singleton
    abstract fun bindUsageSuccessWidget(impl: ComposeSuccessWidget): ComposeLastUsageWidget<Success>

    @Binds
    @Singleton
    abstract fun bindLoadingWidget(impl: ComposeLoadingWidget): ComposeLastUsageWidget<Loading>

    @Binds
    @Singleton
    abstract fun bindMessageWidget(impl: ComposeMessageWidget): ComposeLastUsageWidget<Message>

    @Binds
    @Singleton
    abstract fun bindUsageWidget(impl: ComposeUsageWidgetImpl): ComposeUsageWidget

    @Binds
    @Singleton
    abstract fun bindUpdateAllWidgets(impl: UpdateAllUsageWidgetsImpl): UpdateAllUsageWidgets

    @Binds
    @Singleton
    abstract fun bindUpdateUsageWidget(impl: UpdateUsageWidgetImpl): UpdateUsageWidget

}
