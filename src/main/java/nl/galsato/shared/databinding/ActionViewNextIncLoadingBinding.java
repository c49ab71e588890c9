/*
 * Abstract data binding for the action_view_next_inc_loading layout that exposes its ProgressBar
 * as busy and its MaterialTextView as button. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil's default component and delegates to a deprecated overload.
 * That overload passes the layout id to ViewDataBinding.inflateInternal or to bind. Inflating with
 * only a LayoutInflater passes a null parent and false for attaching, so the caller must add the
 * root view itself.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.shared.R;

public abstract class ActionViewNextIncLoadingBinding extends ViewDataBinding {
  public final ProgressBar busy;

  public final MaterialTextView button;

  protected ActionViewNextIncLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar busy, MaterialTextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busy = busy;
    this.button = button;
  }

  public static ActionViewNextIncLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionViewNextIncLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root right away.
    return ViewDataBinding.<ActionViewNextIncLoadingBinding>inflateInternal(inflater, R.layout.action_view_next_inc_loading, root, attachToRoot, component);
  }

  public static ActionViewNextIncLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionViewNextIncLoadingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActionViewNextIncLoadingBinding>inflateInternal(inflater, R.layout.action_view_next_inc_loading, null, false, component);
  }

  public static ActionViewNextIncLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionViewNextIncLoadingBinding bind(View view, Object component) {
    // The cast relies on the library returning the binding class registered for
    // action_view_next_inc_loading, which is the layout id passed here with the view.
    return (ActionViewNextIncLoadingBinding)bind(component, view, R.layout.action_view_next_inc_loading);
  }
}
