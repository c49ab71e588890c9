/*
 * Declares the data-binding class for the sheet_graph_mode layout, holding a RadioGroup, two
 * MaterialRadioButtons and a title view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind in the inherited bind, both given this layout's
 * ID; the overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * fields are filled through the protected constructor by a subclass.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public abstract class SheetGraphModeBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup mode;

  @NonNull
  public final MaterialRadioButton modeOthers;

  @NonNull
  public final MaterialRadioButton modeSelf;

  @NonNull
  public final MaterialTextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the Impl subclass passes 0.
   */
  protected SheetGraphModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup mode, MaterialRadioButton modeOthers, MaterialRadioButton modeSelf,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mode = mode;
    this.modeOthers = modeOthers;
    this.modeSelf = modeSelf;
    this.title = title;
  }

  @NonNull
  public static SheetGraphModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetGraphModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives root and attachToRoot itself, so unlike the view-binding classes no
    // addView step is needed here.
    return ViewDataBinding.<SheetGraphModeBinding>inflateInternal(inflater, R.layout.sheet_graph_mode, root, attachToRoot, component);
  }

  @NonNull
  public static SheetGraphModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetGraphModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<SheetGraphModeBinding>inflateInternal(inflater, R.layout.sheet_graph_mode, null, false, component);
  }

  public static SheetGraphModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetGraphModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result to this type.
    return (SheetGraphModeBinding)bind(component, view, R.layout.sheet_graph_mode);
  }
}
