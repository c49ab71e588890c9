/*
 * Gives typed access to the views of fragment_address_indicator and holds the AddressSwitchUI the
 * layout is bound to. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those inflate
 * R.layout.fragment_address_indicator through ViewDataBinding.inflateInternal, or wrap a view that
 * is already inflated. Subclasses implement setUi, which stores the value that getUi returns.
 */
package nl.galsato.compose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.compose.R;
import nl.galsato.compose.addressswitcher.AddressSwitchUI;

public abstract class FragmentAddressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAddress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * FragmentAddressIndicatorBindingImpl writes this field in setUi and reads it in executeBindings
   * to build the button's click listener.
   */
  @Bindable
  protected AddressSwitchUI mUi;

  /**
   * FragmentAddressIndicatorBindingImpl passes 0 for _localFieldCount and supplies the two views
   * it found in the inflated layout.
   */
  protected FragmentAddressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnAddress, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress = btnAddress;
    this.constraintLayout = constraintLayout;
  }

  public abstract void setUi(@Nullable AddressSwitchUI ui);

  @Nullable
  public AddressSwitchUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentAddressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressIndicatorBinding>inflateInternal(inflater, R.layout.fragment_address_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached, and the caller must attach it.
    return ViewDataBinding.<FragmentAddressIndicatorBinding>inflateInternal(inflater, R.layout.fragment_address_indicator, null, false, component);
  }

  @NonNull
  public static FragmentAddressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper building a FragmentAddressIndicatorBinding for this layout
    // id. DataBinderMapperImpl does so only when the view's tag matches, and otherwise throws.
    return (FragmentAddressIndicatorBinding)bind(component, view, R.layout.fragment_address_indicator);
  }
}
