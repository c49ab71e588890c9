/*
 * Holds typed references to the 17 views with ids in the fragment_add_meterstands layout, plus
 * three bindable variables for a date-time, a UI handler and a view model. Concrete subclasses
 * supply the setters and the rebind logic. Every inflate overload uses the same layout resource,
 * and bind attaches to a view that has already been inflated.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.R;
import nl.galsato.meterstands.AddMeterstandsUI;
import nl.galsato.meterstands.AddMeterstandsViewModel;
import nl.galsato.shared.ui.MaterialTextView;

import org.joda.time.DateTime;

/**
 * The view fields are public and final, so callers can read them directly once the binding is
 * built.
 */
public abstract class FragmentAddMeterstandsBinding extends ViewDataBinding {
  public final MaterialButton btnSend;

  public final ProgressBar busy;

  public final ConstraintLayout constraintLayout;

  /**
   * Uses the app's own MaterialTextView from nl.galsato.shared.ui, while disclaimer and text use
   * the Material components class of the same name.
   */
  public final MaterialTextView date;

  public final com.google.android.material.textview.MaterialTextView disclaimer;

  public final TextInputEditText gas;

  public final TextInputLayout hintGas;

  public final TextInputLayout hintPower1;

  public final TextInputLayout hintPower2;

  public final LinearLayout layoutRegisters;

  public final MaterialCheckBox notify;

  public final TextInputEditText power1;

  public final TextInputEditText power2;

  public final LinearLayout rootLayout;

  public final ScrollView scrollView;

  public final com.google.android.material.textview.MaterialTextView text;

  public final MaterialToolbar toolbar;

  /**
   * The bindable fields are protected so subclass setters can write them. Each getter returns the
   * field as it is, null until it is set.
   */
  @Bindable
  protected DateTime mDateTime;

  @Bindable
  protected AddMeterstandsUI mUi;

  @Bindable
  protected AddMeterstandsViewModel mViewModel;

  /**
   * The views arrive already cast in this parameter order. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected FragmentAddMeterstandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, ProgressBar busy, ConstraintLayout constraintLayout, MaterialTextView date,
      com.google.android.material.textview.MaterialTextView disclaimer, TextInputEditText gas, TextInputLayout hintGas,
      TextInputLayout hintPower1, TextInputLayout hintPower2, LinearLayout layoutRegisters, MaterialCheckBox notify,
      TextInputEditText power1, TextInputEditText power2, LinearLayout rootLayout, ScrollView scrollView,
      com.google.android.material.textview.MaterialTextView text, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.busy = busy;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.disclaimer = disclaimer;
    this.gas = gas;
    this.hintGas = hintGas;
    this.hintPower1 = hintPower1;
    this.hintPower2 = hintPower2;
    this.layoutRegisters = layoutRegisters;
    this.notify = notify;
    this.power1 = power1;
    this.power2 = power2;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setDateTime(DateTime dateTime);

  public DateTime getDateTime() {
    return this.mDateTime;
  }

  public abstract void setUi(AddMeterstandsUI ui);

  public AddMeterstandsUI getUi() {
    return this.mUi;
  }

  public abstract void setViewModel(AddMeterstandsViewModel viewModel);

  public AddMeterstandsViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentAddMeterstandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMeterstandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMeterstandsBinding>inflateInternal(inflater, R.layout.fragment_add_meterstands, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout params from the layout's root
   * element are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentAddMeterstandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMeterstandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMeterstandsBinding>inflateInternal(inflater, R.layout.fragment_add_meterstands, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_meterstands instead of inflating a new one.
   */
  public static FragmentAddMeterstandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMeterstandsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind lookup is cast to this type by the layout id.
    return (FragmentAddMeterstandsBinding)bind(component, view, R.layout.fragment_add_meterstands);
  }
}
