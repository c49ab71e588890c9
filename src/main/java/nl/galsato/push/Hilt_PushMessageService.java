/*
 * Gives PushMessageService, its subclass, Hilt field injection inside a FirebaseMessagingService.
 * A service is itself a Context, so no wrapper is made. onCreate() injects through the component
 * that componentManager() creates on first use, then lets the Firebase base start.
 */
package nl.galsato.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PushMessageService, in the shape hilt-android 2.48.1 generates (written by hand: no Hilt
 * processor runs over the committed sources).
 */
public abstract class Hilt_PushMessageService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  protected Hilt_PushMessageService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate() means fields are set before the base class's own setup and
    // before any message callback.
    inject();
    super.onCreate();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked creation; the volatile field makes a manager built by one thread visible to
    // the others.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PushMessageService_GeneratedInjector) this.generatedComponent())
          .injectPushMessageService(UnsafeCasts.<PushMessageService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
