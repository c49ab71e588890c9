/*
 * Builds ComposeUsageWidgetImpl from three ComposeLastUsageWidget instances, one for each state
 * type: Success, Loading and Message. get resolves the providers in that order, and newInstance
 * passes them by position to the constructor. create only stores the providers.
 */
package nl.galsato.widget_presentation.usage.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.widget_domain.use_case.Loading;
import nl.galsato.widget_domain.use_case.Message;
import nl.galsato.widget_domain.use_case.Success;
import nl.galsato.widget_presentation.usage.use_case.ComposeLastUsageWidget;

public final class ComposeUsageWidgetImpl_Factory implements Factory<ComposeUsageWidgetImpl> {
  /**
   * Only the type argument tells the three providers apart, since all share the raw type
   * ComposeLastUsageWidget.
   */
  private final Provider<ComposeLastUsageWidget<Success>> composeSuccessWidgetProvider;

  private final Provider<ComposeLastUsageWidget<Loading>> composeLoadingWidgetProvider;

  private final Provider<ComposeLastUsageWidget<Message>> composeMessageWidgetProvider;

  public ComposeUsageWidgetImpl_Factory(
      Provider<ComposeLastUsageWidget<Success>> composeSuccessWidgetProvider,
      Provider<ComposeLastUsageWidget<Loading>> composeLoadingWidgetProvider,
      Provider<ComposeLastUsageWidget<Message>> composeMessageWidgetProvider) {
    this.composeSuccessWidgetProvider = composeSuccessWidgetProvider;
    this.composeLoadingWidgetProvider = composeLoadingWidgetProvider;
    this.composeMessageWidgetProvider = composeMessageWidgetProvider;
  }

  @Override
  public ComposeUsageWidgetImpl get() {
    // The order is success, loading, message, matching the constructor. Because the type arguments
    // differ, a swapped pair fails to compile instead of wiring the wrong composer to a state.
    return newInstance(composeSuccessWidgetProvider.get(), composeLoadingWidgetProvider.get(), composeMessageWidgetProvider.get());
  }

  public static ComposeUsageWidgetImpl_Factory create(
      Provider<ComposeLastUsageWidget<Success>> composeSuccessWidgetProvider,
      Provider<ComposeLastUsageWidget<Loading>> composeLoadingWidgetProvider,
      Provider<ComposeLastUsageWidget<Message>> composeMessageWidgetProvider) {
    return new ComposeUsageWidgetImpl_Factory(composeSuccessWidgetProvider, composeLoadingWidgetProvider, composeMessageWidgetProvider);
  }

  /**
   * Accepts ready composers, so the impl can be built without any provider.
   */
  public static ComposeUsageWidgetImpl newInstance(
      ComposeLastUsageWidget<Success> composeSuccessWidget,
      ComposeLastUsageWidget<Loading> composeLoadingWidget,
      ComposeLastUsageWidget<Message> composeMessageWidget) {
    return new ComposeUsageWidgetImpl(composeSuccessWidget, composeLoadingWidget, composeMessageWidget);
  }
}
