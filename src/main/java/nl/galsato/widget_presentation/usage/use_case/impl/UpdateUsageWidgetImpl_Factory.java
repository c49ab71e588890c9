/*
 * Creates UpdateUsageWidgetImpl from a GetUsageWidgetData use case and a ComposeUsageWidget. get
 * resolves both providers on each call, the data use case first, and passes them to newInstance,
 * the only constructor call here. create just stores the providers.
 */
package nl.galsato.widget_presentation.usage.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.widget_domain.use_case.GetUsageWidgetData;
import nl.galsato.widget_presentation.usage.use_case.ComposeUsageWidget;

public final class UpdateUsageWidgetImpl_Factory implements Factory<UpdateUsageWidgetImpl> {
  /**
   * Held as providers so lookup happens in get, not in the constructor.
   */
  private final Provider<GetUsageWidgetData> getUsageWidgetDataProvider;

  private final Provider<ComposeUsageWidget> composeUsageWidgetProvider;

  public UpdateUsageWidgetImpl_Factory(Provider<GetUsageWidgetData> getUsageWidgetDataProvider,
      Provider<ComposeUsageWidget> composeUsageWidgetProvider) {
    this.getUsageWidgetDataProvider = getUsageWidgetDataProvider;
    this.composeUsageWidgetProvider = composeUsageWidgetProvider;
  }

  @Override
  public UpdateUsageWidgetImpl get() {
    return newInstance(getUsageWidgetDataProvider.get(), composeUsageWidgetProvider.get());
  }

  public static UpdateUsageWidgetImpl_Factory create(
      Provider<GetUsageWidgetData> getUsageWidgetDataProvider,
      Provider<ComposeUsageWidget> composeUsageWidgetProvider) {
    return new UpdateUsageWidgetImpl_Factory(getUsageWidgetDataProvider, composeUsageWidgetProvider);
  }

  public static UpdateUsageWidgetImpl newInstance(GetUsageWidgetData getUsageWidgetData,
      ComposeUsageWidget composeUsageWidget) {
    // Constructor arguments in order: the data use case, then the composer.
    return new UpdateUsageWidgetImpl(getUsageWidgetData, composeUsageWidget);
  }
}
