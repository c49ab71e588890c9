/*
 * Declares the data-binding contract for fragment_negative_usage: typed fields for its views, a
 * nested binding for the included toolbar and one bindable NegativeUsageUI. The static inflate and
 * bind overloads all resolve through ViewDataBinding with that layout id and return the generated
 * subclass the library creates for the inflated layout variant. That subclass implements setUi and
 * wires the UI object to the views.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.overview.ui.NegativeUsageUI;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

public abstract class FragmentNegativeUsageBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView addressSwitcher;

  @NonNull
  public final MaterialButton btn;

  /**
   * Nullable because a layout variant may omit it; the h480dp implementation passes null here, so
   * check before use.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * A nested binding for the included toolbar layout rather than a view; its root sits inside this
   * layout's hierarchy.
   */
  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  /**
   * Starts null and stays so until setUi is called; getUi returns whatever was last set, including
   * null.
   */
  @Bindable
  protected NegativeUsageUI mUi;

  protected FragmentNegativeUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView addressSwitcher, MaterialButton btn, Guideline guideline,
      ImageView imgError, MaterialTextView text, MaterialTextView title,
      MaterialToolbarWithSmallLogoBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSwitcher = addressSwitcher;
    this.btn = btn;
    this.guideline = guideline;
    this.imgError = imgError;
    this.text = text;
    this.title = title;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Accepts null, in which case implementations clear what the UI object provided.
   */
  public abstract void setUi(@Nullable NegativeUsageUI ui);

  @Nullable
  public NegativeUsageUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentNegativeUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which the deprecated overload passes on
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNegativeUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNegativeUsageBinding>inflateInternal(inflater, R.layout.fragment_negative_usage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNegativeUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNegativeUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNegativeUsageBinding>inflateInternal(inflater, R.layout.fragment_negative_usage, null, false, component);
  }

  public static FragmentNegativeUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNegativeUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating a FragmentNegativeUsageBinding subclass for this
    // layout id.
    return (FragmentNegativeUsageBinding)bind(component, view, R.layout.fragment_negative_usage);
  }
}
