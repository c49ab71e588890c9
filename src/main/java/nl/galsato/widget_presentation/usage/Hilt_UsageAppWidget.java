/*
 * Injects the widget provider's fields on its first broadcast and then passes the broadcast on to
 * AppWidgetProvider's own dispatch. The volatile flag and the lock form a double check, so
 * broadcasts arriving together still inject only once.
 */
package nl.galsato.widget_presentation.usage;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of UsageAppWidget, in the shape hilt-android 2.48.1 generates (written by hand: no Hilt
 * processor runs over the committed sources).
 */
public abstract class Hilt_UsageAppWidget extends AppWidgetProvider {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    // Injection runs before super.onReceive, so the fields are already set when AppWidgetProvider
    // routes the intent to onUpdate or its other callbacks.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((UsageAppWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectUsageAppWidget(UnsafeCasts.<UsageAppWidget>unsafeCast(this));
          // The flag is set only after the injector call returns, so if looking up the component
          // throws, the next broadcast tries again.
          injected = true;
        }
      }
    }
  }
}
