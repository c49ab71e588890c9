/*
 * Gives a typed handle on the view_loading_dialog layout with its single ProgressBar, and declares
 * no variables, so there is no setter or getter. inflate and bind hand the layout id to
 * ViewDataBinding and return a subclass such as ViewLoadingDialogBindingImpl.
 */
package nl.galsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.login.R;

/**
 * Binding for the view_loading_dialog layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class ViewLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Takes only the progress view after the three base arguments; the impl passes bindings[1].
   */
  protected ViewLoadingDialogBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingDialogBinding>inflateInternal(inflater, R.layout.view_loading_dialog, root, attachToRoot, component);
  }

  /**
   * Returns the view unattached and without parent layout parameters.
   */
  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingDialogBinding>inflateInternal(inflater, R.layout.view_loading_dialog, null, false, component);
  }

  /**
   * For a view already inflated from view_loading_dialog, using the default component.
   */
  public static ViewLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from this layout.
    return (ViewLoadingDialogBinding)bind(component, view, R.layout.view_loading_dialog);
  }
}
