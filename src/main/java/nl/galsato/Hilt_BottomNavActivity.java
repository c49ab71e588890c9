/*
 * Gives BottomNavActivity its Hilt activity component and injects the activity once. The
 * constructor registers a context-available listener, and that listener calls inject() when the
 * context becomes available during onCreate. componentManager() builds the manager on first use
 * and then reuses it, and generatedComponent and inject both reach the component through it. The
 * default ViewModel factory goes through Hilt's activity factory.
 */
package nl.galsato;

import android.content.Context;
import androidx.viewbinding.ViewBinding;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import nl.galsato.shared.AbstractApp;
import nl.galsato.shared.ui.AbstractBaseDataBindingActivity;

/**
 * Hilt base of BottomNavActivity (the shape hilt-android 2.48.1 generates, made public); AbstractBaseDataBindingActivity is its
 * original base. Injection runs from the context-available callback inside ComponentActivity.onCreate.
 */
public abstract class Hilt_BottomNavActivity<A extends AbstractApp, B extends ViewBinding>
    extends AbstractBaseDataBindingActivity<A, B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() lets other threads see only
   * a fully built manager, never a half-built one.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private lock object used only for creating the manager, so outside code locking on the
   * activity does not block it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later call to inject() does nothing.
   */
  private boolean injected = false;

  protected Hilt_BottomNavActivity() {
    super();
    // Runs in the constructor so the listener is in place before onCreate sends the
    // context-available event. If it were added later, the first event would be missed and the
    // fields would never be injected.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * componentManager() calls this at most once per instance. A subclass can override it to supply
   * a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first, unlocked check skips the lock once the manager exists. The second check inside
    // the lock stops two threads that both saw null from each building a manager.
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
    // The flag is set before the injector call, so an injection that throws is not tried again on
    // this instance.
    if (!injected) {
      injected = true;
      ((BottomNavActivity_GeneratedInjector) this.generatedComponent())
          .injectBottomNavActivity(UnsafeCasts.<BottomNavActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory as its delegate, so ViewModel
    // lookups on this activity go through Hilt first.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
