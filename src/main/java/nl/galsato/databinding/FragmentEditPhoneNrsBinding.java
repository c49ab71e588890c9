/*
 * Declares the views of the edit-phone-numbers layout and a bindable EditPhoneNrsViewModel slot.
 * The views are two text inputs for a phone and a mobile number, their TextInputLayout wrappers, a
 * toolbar, a progress bar, a button and the root. The view model is set through the abstract
 * setViewModel; the subclass stores it in mViewModel and triggers a rebind that pushes the model's
 * values into the inputs. Until then mViewModel is null, and the inputs receive null text. inflate
 * creates a view tree from R.layout.fragment_edit_phone_nrs, and bind wraps an existing one.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.R;
import nl.galsato.profile.phonenrs.EditPhoneNrsViewModel;

public abstract class FragmentEditPhoneNrsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected EditPhoneNrsViewModel mViewModel;

  /**
   * phone and mobile share the TextInputEditText type, so swapping their positions still compiles
   * but crosses the two numbers.
   */
  protected FragmentEditPhoneNrsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn, ProgressBar busy, ConstraintLayout constraintLayout,
      TextInputEditText mobile, TextInputLayout mobileLayout, TextInputEditText phone,
      TextInputLayout phoneLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.busy = busy;
    this.constraintLayout = constraintLayout;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implementation stores the model in mViewModel, which getViewModel returns, and
   * then requests a rebind.
   */
  public abstract void setViewModel(@Nullable EditPhoneNrsViewModel viewModel);

  @Nullable
  public EditPhoneNrsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under a parent using the default component.
   */
  @NonNull
  public static FragmentEditPhoneNrsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhoneNrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPhoneNrsBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_nrs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPhoneNrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static FragmentEditPhoneNrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPhoneNrsBinding>inflateInternal(inflater, R.layout.fragment_edit_phone_nrs, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static FragmentEditPhoneNrsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPhoneNrsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditPhoneNrsBinding)bind(component, view, R.layout.fragment_edit_phone_nrs);
  }
}
