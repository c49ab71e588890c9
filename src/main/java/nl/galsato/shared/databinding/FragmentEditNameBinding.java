/*
 * Declares the four views and the two variables of R.layout.fragment_edit_name for code that uses
 * the binding. The fields mViewModel and mUi are only read in this class; the abstract setters are
 * implemented by the subclass, which also marks bindings dirty. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout's id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.shared.ui.fragments.EditNameUI;
import nl.galsato.shared.ui.fragments.EditNameViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.shared.R;

/**
 * Binding for R.layout.fragment_edit_name. The name field is bound both ways to viewModel.name, and the save button calls ui.save.
 */
public abstract class FragmentEditNameBinding extends ViewDataBinding {
  public final MaterialButton btnSave;

  public final TextInputEditText name;

  public final TextInputLayout nameLayout;

  public final MaterialToolbar toolbar;

  /**
   * Holds the last value given to setViewModel and is null until one is set.
   */
  protected EditNameViewModel mViewModel;

  protected EditNameUI mUi;

  protected FragmentEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSave, TextInputEditText name, TextInputLayout nameLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.name = name;
    this.nameLayout = nameLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(EditNameViewModel viewModel);

  public EditNameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same rule as setViewModel: the value must land in mUi for getUi to return it.
   */
  public abstract void setUi(EditNameUI ui);

  public EditNameUI getUi() {
    return mUi;
  }

  public static FragmentEditNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, because the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast in inflateInternal holds only because the layout id passed here belongs to this
    // binding class.
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, root, attachToRoot, component);
  }

  public static FragmentEditNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNameBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false create the view unattached, and its root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, null, false, component);
  }

  public static FragmentEditNameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNameBinding bind(View view, Object component) {
    // Hands the view and the layout id to ViewDataBinding; the cast assumes the view was inflated
    // from fragment_edit_name.
    return (FragmentEditNameBinding)bind(component, view, R.layout.fragment_edit_name);
  }
}
