/*
 * Gives callers the contract_extend_header layout as a data binding, either by inflating it or by
 * binding a view that already exists. Every inflate overload and bind ends in the data binding
 * library, and the forms without a component argument pass the default one. The class exposes no
 * view fields and no variables, so a caller gets only the root and the rebind machinery.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Binding for the contract_extend_header layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class ContractExtendHeaderBinding extends ViewDataBinding {
  protected ContractExtendHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; when attachToRoot is true the new root is added to root.
   */
  @NonNull
  public static ContractExtendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractExtendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractExtendHeaderBinding>inflateInternal(inflater, R.layout.contract_extend_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContractExtendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractExtendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContractExtendHeaderBinding>inflateInternal(inflater, R.layout.contract_extend_header, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of contract_extend_header.
   */
  public static ContractExtendHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractExtendHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id, so for this layout the cast holds.
    return (ContractExtendHeaderBinding)bind(component, view, R.layout.contract_extend_header);
  }
}
