/*
 * Gives AdviceFragment a Hilt fragment component and injects it once when it attaches. On the
 * first attach it wraps the host context in a component context. getContext returns that wrapper,
 * and the layout inflater is cloned onto a wrapper of its own, so views and lookups made through
 * them can reach the fragment's component. The component manager is created lazily under a lock
 * and then reused. Default ViewModels come through Hilt's fragment factory.
 */
package nl.galsato.advice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.MainThread;
import nl.galsato.shared.ui.AbstractUserAwareDataBindingFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import nl.galsato.shared.AbstractApp;

/**
 * Hilt base of AdviceFragment, in the shape hilt-android 2.48.1 generates (written by hand: no
 * Hilt processor runs over the committed sources).
 */
public abstract class Hilt_AdviceFragment<A extends AbstractApp, B extends ViewBinding> extends AbstractUserAwareDataBindingFragment<A, B> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept for the life of the instance; getContext returns it in
   * place of the host context.
   */
  private ContextWrapper componentContext;
  /**
   * Read from the host context when the wrapper is built. When it is true, getContext still
   * returns the kept wrapper after the fragment has detached.
   */
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  protected Hilt_AdviceFragment() {
    super();
  }


  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is already set when the wrapper is
    // built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    // This overload receives the activity. The state check refuses a second attach to a different
    // activity, because the kept wrapper stays tied to the first one.
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Only the first call builds the wrapper. That lets both onAttach overloads and getContext call
   * it freely.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached there is no host context, and this returns null like a plain fragment. When
    // disableGetContextFix is set, the kept wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the framework inflater onto a wrapper tied to this fragment, so views inflated
    // through it get a context that can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * componentManager() calls this at most once per instance; subclasses can override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation. The volatile field lets the unlocked read skip the lock once the
    // manager exists.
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
    // The flag is set before the injector call. The attach overloads both call this, so it injects
    // only once.
    if (!injected) {
      injected = true;
      ((AdviceFragment_GeneratedInjector) this.generatedComponent())
          .injectAdviceFragment(UnsafeCasts.<AdviceFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate of Hilt's fragment factory for ViewModels
    // requested on this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
