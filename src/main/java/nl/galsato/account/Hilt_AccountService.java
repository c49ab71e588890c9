/*
 * Injects AccountService from its Hilt service component the first time onCreate runs, before
 * Service.onCreate. The component manager is built lazily under a private lock, and both
 * generatedComponent and inject read it through componentManager().
 */
package nl.galsato.account;

import android.app.Service;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AccountService (the shape hilt-android 2.48.1 generates, made public): injects the
 * service in onCreate, before super.onCreate.
 */
public abstract class Hilt_AccountService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created by one thread in the double-checked block is seen fully
   * built by the others.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected Hilt_AccountService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so code a subclass runs after super.onCreate() already has its fields
    // filled.
    inject();
    super.onCreate();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked once without the lock and once inside it, so only one manager is ever stored for
    // this service.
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
    // Guards against a second injection if inject() is called again; the flag is set before the
    // injector runs.
    if (!injected) {
      injected = true;
      ((AccountService_GeneratedInjector) this.generatedComponent())
          .injectAccountService(UnsafeCasts.<AccountService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
