/*
 * Holds final, non-null references to the views of the edit-address layout, so callers reach them
 * as fields instead of looking them up by id. A concrete subclass resolves the views and hands
 * them to the protected constructor. The static inflate and bind methods are the public entry
 * points, and each ends in a ViewDataBinding helper keyed on R.layout.fragment_edit_address.
 * inflate builds a new view tree from that layout, while bind wraps a view tree that already
 * exists. No variables or observable state are declared here, so the view fields are the whole
 * public surface.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public abstract class FragmentEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText houseNr;

  @NonNull
  public final TextInputEditText houseNrAddition;

  @NonNull
  public final TextInputLayout houseNrAdditionLayout;

  @NonNull
  public final TextInputLayout houseNrLayout;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText zipcode;

  @NonNull
  public final TextInputLayout zipcodeLayout;

  /**
   * Stores each view in its same-named final field. Callers must pass the views in exactly this
   * order: three TextInputEditText, three TextInputLayout, two ConstraintLayout and two
   * MaterialTextView parameters share types, so a swap would still compile.
   */
  protected FragmentEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView address, MaterialButton btnSave, ProgressBar busy, Guideline centerGuideline,
      ConstraintLayout constraintLayout, TextInputEditText houseNr,
      TextInputEditText houseNrAddition, TextInputLayout houseNrAdditionLayout,
      TextInputLayout houseNrLayout, FrameLayout layoutButton, ConstraintLayout rootLayout,
      ScrollView scrollView, TextView text, MaterialTextView title, MaterialToolbar toolbar,
      TextInputEditText zipcode, TextInputLayout zipcodeLayout) {
    // _localFieldCount tells the base class how many observation slots to reserve; the Impl
    // subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnSave = btnSave;
    this.busy = busy;
    this.centerGuideline = centerGuideline;
    this.constraintLayout = constraintLayout;
    this.houseNr = houseNr;
    this.houseNrAddition = houseNrAddition;
    this.houseNrAdditionLayout = houseNrAdditionLayout;
    this.houseNrLayout = houseNrLayout;
    this.layoutButton = layoutButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
    this.zipcode = zipcode;
    this.zipcodeLayout = zipcodeLayout;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters; the default binding
   * component from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking overload lands here; inflateInternal inflates the layout and returns the
   * binding created for the new view tree.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_address, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static FragmentEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result, which relies on
   * that id yielding a binding of this type.
   */
  @Deprecated
  public static FragmentEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditAddressBinding)bind(component, view, R.layout.fragment_edit_address);
  }
}
