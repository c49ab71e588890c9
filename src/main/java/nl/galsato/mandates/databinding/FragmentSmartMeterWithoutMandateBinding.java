/*
 * Declares the typed view fields of the smart-meter screen shown without a mandate, including two
 * fragment containers and the included toolbar binding, on top of ViewDataBinding. The static
 * inflate and bind overloads all funnel into ViewDataBinding.inflateInternal or bind with the
 * layout's id. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package nl.galsato.mandates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.mandates.R;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

public abstract class FragmentSmartMeterWithoutMandateBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView addressSwitcher;

  @NonNull
  public final MaterialButton btnApproval;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FragmentContainerView meterTypeSwitcher;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes its table of observed fields; the view
   * arguments are stored as they are given.
   */
  protected FragmentSmartMeterWithoutMandateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView addressSwitcher,
      MaterialButton btnApproval, ConstraintLayout constraintLayout, ImageView image,
      FragmentContainerView meterTypeSwitcher, MaterialTextView text, MaterialTextView title,
      MaterialToolbarWithSmallLogoBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSwitcher = addressSwitcher;
    this.btnApproval = btnApproval;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.meterTypeSwitcher = meterTypeSwitcher;
    this.text = text;
    this.title = title;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static FragmentSmartMeterWithoutMandateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartMeterWithoutMandateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartMeterWithoutMandateBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentSmartMeterWithoutMandateBinding>inflateInternal(inflater, R.layout.fragment_smart_meter_without_mandate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartMeterWithoutMandateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSmartMeterWithoutMandateBinding>inflateInternal(inflater, R.layout.fragment_smart_meter_without_mandate, null, false, component);
  }

  @NonNull
  public static FragmentSmartMeterWithoutMandateBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartMeterWithoutMandateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout; the result of the base bind is cast to this
    // type.
    return (FragmentSmartMeterWithoutMandateBinding)bind(component, view, R.layout.fragment_smart_meter_without_mandate);
  }
}
