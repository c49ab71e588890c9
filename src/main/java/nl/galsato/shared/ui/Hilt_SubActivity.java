/*
 * Lets SubActivity take its fields from a Hilt activity component. The component manager is built
 * lazily and kept in one field shared by generatedComponent and inject. The constructor's listener
 * triggers the single injection. The default ViewModel factory is wrapped so that Hilt-provided
 * view models can be created.
 */
package nl.galsato.shared.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import nl.galsato.shared.AbstractApp;

/**
 * Hilt base of SubActivity (no Hilt bytecode transform runs): injects it through
 * SubActivity_GeneratedInjector when its context becomes available, inside onCreate.
 */
public abstract class Hilt_SubActivity<A extends AbstractApp, B extends ViewBinding>
    extends AbstractBaseDataBindingActivity<A, B> implements GeneratedComponentManagerHolder {
  /**
   * Set once by componentManager(). It is volatile so that the double-checked lock below hands
   * other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps injection to one run, even if the context-available callback fires again.
   */
  private boolean injected = false;

  protected Hilt_SubActivity() {
    super();
    // The listener is registered in the constructor so it is in place before onCreate dispatches
    // the context.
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
   * Runs at most once per activity, through componentManager. A subclass may override it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second check, made under the lock, stops two threads that both saw null from each
        // building a manager.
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
      ((SubActivity_GeneratedInjector) this.generatedComponent())
          .injectSubActivity(UnsafeCasts.<SubActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory stays as the fallback for view models that Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
