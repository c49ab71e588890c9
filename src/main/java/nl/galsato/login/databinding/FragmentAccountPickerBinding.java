/*
 * Abstract data binding for fragment_account_picker that exposes its toolbar, two texts, search
 * button and list as fields. The static inflate and bind methods go through ViewDataBinding with
 * the layout id and return an implementation subclass, such as FragmentAccountPickerBindingImpl.
 * The constructor only stores the views that the subclass found. This binding declares no
 * variables.
 */
package nl.galsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.login.R;

/**
 * Binding for the fragment_account_picker layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class FragmentAccountPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView sheetTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView text;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observables the subclass tracks. ViewDataBinding uses it to
   * size its listener slots, and the shown implementation passes 0.
   */
  protected FragmentAccountPickerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSearch,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.google.android.material.textview.MaterialTextView sheetTitle,
      com.google.android.material.textview.MaterialTextView text,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.recycler = recycler;
    this.sheetTitle = sheetTitle;
    this.text = text;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAccountPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, which is set
    // app-wide. The deprecated overloads let a caller pass one per call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<FragmentAccountPickerBinding>inflateInternal(inflater, R.layout.fragment_account_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches and has no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentAccountPickerBinding>inflateInternal(inflater, R.layout.fragment_account_picker, null, false, component);
  }

  public static FragmentAccountPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_account_picker inflation; the layout id picks
    // which binding is built for it.
    return (FragmentAccountPickerBinding)bind(component, view, R.layout.fragment_account_picker);
  }
}
