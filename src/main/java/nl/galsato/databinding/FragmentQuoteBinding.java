/*
 * Declares the binding for the fragment_quote layout. It holds final references to the layout's
 * views and two bindable variables that the layout reads: a SolarQuoteUI and a
 * SolarPanelsQuoteViewModel. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds the concrete subclass and passes the views it found into the
 * protected constructor. The variable setters are abstract so the subclass can record which values
 * changed and schedule a rebind. The getters here only return the stored fields.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.compare.solar.ui.SolarPanelsQuoteViewModel;
import nl.galsato.compare.solar.ui.SolarQuoteUI;

/**
 * Callers hold this abstract type. Every view field is final and assigned once in the constructor,
 * so a binding keeps pointing at the views of the one inflated layout it was made for.
 */
public abstract class FragmentQuoteBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialTextView disclaimer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout layoutAddress;

  @NonNull
  public final FrameLayout layoutButtonBusy;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutPhoneNr;

  @NonNull
  public final TextInputLayout layoutRemarks;

  @NonNull
  public final TextInputEditText phoneNr;

  @NonNull
  public final TextInputEditText remark;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read by getUi. Assigning it without going through setUi would change what getUi returns but
   * skip the dirty marking that makes the views refresh.
   */
  @Bindable
  protected SolarQuoteUI mUi;

  /**
   * Same rule as mUi: set it through setViewModel so the text fields pick up the new model on the
   * next binding pass.
   */
  @Bindable
  protected SolarPanelsQuoteViewModel mViewModel;

  protected FragmentQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address, MaterialButton btnSend, ProgressBar busy,
      ConstraintLayout constraintLayout, MaterialTextView disclaimer, View divider,
      TextInputEditText email, TextInputEditText firstName, TextInputLayout layoutAddress,
      FrameLayout layoutButtonBusy, TextInputLayout layoutEmail, TextInputLayout layoutFirstName,
      TextInputLayout layoutPhoneNr, TextInputLayout layoutRemarks, TextInputEditText phoneNr,
      TextInputEditText remark, NestedScrollView scroll, MaterialTextView text,
      MaterialTextView title, MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes the number of LiveData fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnSend = btnSend;
    this.busy = busy;
    this.constraintLayout = constraintLayout;
    this.disclaimer = disclaimer;
    this.divider = divider;
    this.email = email;
    this.firstName = firstName;
    this.layoutAddress = layoutAddress;
    this.layoutButtonBusy = layoutButtonBusy;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutPhoneNr = layoutPhoneNr;
    this.layoutRemarks = layoutRemarks;
    this.phoneNr = phoneNr;
    this.remark = remark;
    this.scroll = scroll;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value in mUi and request a rebind; in the shown subclass, passing
   * null removes the click handlers on the next binding pass.
   */
  public abstract void setUi(@Nullable SolarQuoteUI ui);

  @Nullable
  public SolarQuoteUI getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable SolarPanelsQuoteViewModel viewModel);

  @Nullable
  public SolarPanelsQuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false means the parent only supplies layout parameters
    // and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_quote and returns the binding created for it; the
    // generic type argument relies on that layout producing this binding class.
    return ViewDataBinding.<FragmentQuoteBinding>inflateInternal(inflater, R.layout.fragment_quote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentQuoteBinding>inflateInternal(inflater, R.layout.fragment_quote, null, false, component);
  }

  public static FragmentQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_quote instead of inflating a new one; the cast
    // relies on that layout id producing a FragmentQuoteBinding.
    return (FragmentQuoteBinding)bind(component, view, R.layout.fragment_quote);
  }
}
