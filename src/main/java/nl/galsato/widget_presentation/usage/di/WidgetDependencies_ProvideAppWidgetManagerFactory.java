/*
 * Provides the AppWidgetManager for a Context by forwarding to WidgetDependencies. get resolves
 * the context on every call. The static method throws if the result is null rather than passing
 * null on to dependent code.
 */
package nl.galsato.widget_presentation.usage.di;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetDependencies_ProvideAppWidgetManagerFactory implements Factory<AppWidgetManager> {
  private final Provider<Context> contextProvider;

  public WidgetDependencies_ProvideAppWidgetManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppWidgetManager get() {
    return provideAppWidgetManager(contextProvider.get());
  }

  public static WidgetDependencies_ProvideAppWidgetManagerFactory create(
      Provider<Context> contextProvider) {
    return new WidgetDependencies_ProvideAppWidgetManagerFactory(contextProvider);
  }

  public static AppWidgetManager provideAppWidgetManager(Context context) {
    // INSTANCE is the single WidgetDependencies instance that holds the provide method; this class
    // only forwards to it.
    return Preconditions.checkNotNullFromProvides(WidgetDependencies.INSTANCE.provideAppWidgetManager(context));
  }
}
