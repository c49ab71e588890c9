/*
 * Binding base for the fragment_export_data layout. It keeps fifteen views of that layout as final
 * fields and holds two bindable variables, a UI object and a view model, whose setters are
 * implemented by the subclass. The inflate and bind overloads all end in the library's
 * inflateInternal or bind call with this layout id. The overloads without a component argument
 * pass the default binding component. Instances come from these factories, and callers then set
 * the UI object and view model so the subclass can bind clicks and date texts.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.R;
import nl.galsato.exportdata.ExportDataUI;
import nl.galsato.exportdata.ExportDataViewModel;

public abstract class FragmentExportDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton allData;

  @NonNull
  public final MaterialButton btnExport;

  @NonNull
  public final CircularProgressIndicator busy;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Group, which lets one call change the visibility of all its referenced
   * views together.
   */
  @NonNull
  public final Group groupRange;

  @NonNull
  public final TextView headerOptions;

  /**
   * Typed as a plain View because only View members are needed from it.
   */
  @NonNull
  public final View headerSeparator;

  @NonNull
  public final TextInputLayout layoutFrom;

  @NonNull
  public final TextInputLayout layoutTo;

  @NonNull
  public final MaterialRadioButton period;

  @NonNull
  public final RadioGroup range;

  @NonNull
  public final TextInputEditText rangeFrom;

  @NonNull
  public final TextInputEditText rangeTo;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * UI object last given to setUi. The subclass reads it when rebinding to build click listeners,
   * and getUi returns it.
   */
  @Bindable
  protected ExportDataUI mUi;

  /**
   * View model last given to setViewModel. The subclass reads its min and max date LiveData from
   * it when rebinding.
   */
  @Bindable
  protected ExportDataViewModel mViewModel;

  /**
   * Arguments are positional and stored in declaration order, so the subclass must pass the views
   * in exactly this sequence. _localFieldCount sizes the observable slots the subclass may
   * register.
   */
  protected FragmentExportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton allData, MaterialButton btnExport, CircularProgressIndicator busy,
      ConstraintLayout constraintLayout, Group groupRange, TextView headerOptions,
      View headerSeparator, TextInputLayout layoutFrom, TextInputLayout layoutTo,
      MaterialRadioButton period, RadioGroup range, TextInputEditText rangeFrom,
      TextInputEditText rangeTo, TextView text, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allData = allData;
    this.btnExport = btnExport;
    this.busy = busy;
    this.constraintLayout = constraintLayout;
    this.groupRange = groupRange;
    this.headerOptions = headerOptions;
    this.headerSeparator = headerSeparator;
    this.layoutFrom = layoutFrom;
    this.layoutTo = layoutTo;
    this.period = period;
    this.range = range;
    this.rangeFrom = rangeFrom;
    this.rangeTo = rangeTo;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks the UI bit dirty and requests a rebind. Assigning mUi
   * directly would leave the old click listeners in place.
   */
  public abstract void setUi(@Nullable ExportDataUI ui);

  @Nullable
  public ExportDataUI getUi() {
    return mUi;
  }

  /**
   * The subclass marks the view-model bit dirty, which makes the next pass re-read and re-register
   * both date LiveData objects.
   */
  public abstract void setViewModel(@Nullable ExportDataViewModel viewModel);

  @Nullable
  public ExportDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root, and root's layout params apply to it.
    return ViewDataBinding.<FragmentExportDataBinding>inflateInternal(inflater, R.layout.fragment_export_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view is not in any hierarchy yet.
    return ViewDataBinding.<FragmentExportDataBinding>inflateInternal(inflater, R.layout.fragment_export_data, null, false, component);
  }

  public static FragmentExportDataBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_export_data, so the library maps it to
    // this binding type.
    return (FragmentExportDataBinding)bind(component, view, R.layout.fragment_export_data);
  }
}
