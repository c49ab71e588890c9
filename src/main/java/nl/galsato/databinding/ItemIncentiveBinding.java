/*
 * Declares the typed handle for the item_incentive data-binding layout, exposing its single text
 * view and leaving binding logic to a subclass. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_incentive. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public abstract class ItemIncentiveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView text;

  /**
   * Subclasses pass the binding component, root view and count of observed local fields straight
   * to ViewDataBinding, and must supply text already resolved.
   */
  protected ItemIncentiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded to the library inflater, which does the attaching itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_incentive, parent, attachToParent, component);
  }

  @NonNull
  public static ItemIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and no attaching, so layout params declared on
    // the root element get no parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_incentive, null, false, component);
  }

  @NonNull
  public static ItemIncentiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncentiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates lookup of the concrete binding to the library by layout id, then narrows the
    // result to this type.
    return (ItemIncentiveBinding)bind(component, view, R.layout.item_incentive);
  }
}
