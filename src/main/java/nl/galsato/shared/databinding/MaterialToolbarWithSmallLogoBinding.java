/*
 * Declares the one view of R.layout.material_toolbar_with_small_logo and the ways to obtain its
 * binding. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout's id. Overloads without a component use DataBindingUtil.getDefaultComponent(). There
 * are no variables, so callers only read the toolbar field.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.shared.R;

/**
 * Binding for R.layout.material_toolbar_with_small_logo. The root is the toolbar itself; parent layouts include it as toolbarInclude.
 */
public abstract class MaterialToolbarWithSmallLogoBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root.
   */
  public final MaterialToolbar toolbar;

  protected MaterialToolbarWithSmallLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public static MaterialToolbarWithSmallLogoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, because the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialToolbarWithSmallLogoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast in inflateInternal holds only because this layout id belongs to this binding class.
    return ViewDataBinding.<MaterialToolbarWithSmallLogoBinding>inflateInternal(inflater, R.layout.material_toolbar_with_small_logo, root, attachToRoot, component);
  }

  public static MaterialToolbarWithSmallLogoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialToolbarWithSmallLogoBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false create the toolbar unattached, without layout parameters from a
    // parent.
    return ViewDataBinding.<MaterialToolbarWithSmallLogoBinding>inflateInternal(inflater, R.layout.material_toolbar_with_small_logo, null, false, component);
  }

  public static MaterialToolbarWithSmallLogoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialToolbarWithSmallLogoBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from material_toolbar_with_small_logo.
    return (MaterialToolbarWithSmallLogoBinding)bind(component, view, R.layout.material_toolbar_with_small_logo);
  }
}
