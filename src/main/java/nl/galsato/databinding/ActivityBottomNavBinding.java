/*
 * Base binding for the activity_bottom_nav layout. It holds final references to six of its views
 * and offers static inflate and bind entry points. The short overloads forward with the default
 * binding component from DataBindingUtil. The component overloads pass the layout id to
 * ViewDataBinding, which inflates it and creates the concrete binding registered for it. No
 * bindable variables are declared, so the binding only gives typed access to views.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jetradarmobile.snowfall.SnowfallView;

import nl.galsato.R;

public abstract class ActivityBottomNavBinding extends ViewDataBinding {
  public final View background;

  public final BottomNavigationView bottomNav;

  public final CircularProgressIndicator busy;

  public final ConstraintLayout constraintLayout;

  public final FrameLayout navHostFragment;

  public final SnowfallView snowfallView;

  /**
   * Receives views that the subclass has already looked up. _localFieldCount tells the base class
   * how many observable fields the binding tracks.
   */
  protected ActivityBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, BottomNavigationView bottomNav, CircularProgressIndicator busy,
      ConstraintLayout constraintLayout, FrameLayout navHostFragment, SnowfallView snowfallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomNav = bottomNav;
    this.busy = busy;
    this.constraintLayout = constraintLayout;
    this.navHostFragment = navHostFragment;
    this.snowfallView = snowfallView;
  }

  public static ActivityBottomNavBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBottomNavBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomNavBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is inflated and attached to root according to attachToRoot, but the binding
    // always describes the inflated layout.
    return ViewDataBinding.<ActivityBottomNavBinding>inflateInternal(inflater, R.layout.activity_bottom_nav, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityBottomNavBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityBottomNavBinding>inflateInternal(inflater, R.layout.activity_bottom_nav, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from activity_bottom_nav, using the default
   * component.
   */
  public static ActivityBottomNavBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomNavBinding bind(View view, Object component) {
    return (ActivityBottomNavBinding)bind(component, view, R.layout.activity_bottom_nav);
  }
}
