/*
 * Gives a typed handle on the fragment_search_account layout: a RecyclerView, a TextInputEditText
 * and a MaterialToolbar as final fields, plus a bindable AccountSearchViewModel. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding and return a subclass such as
 * FragmentSearchAccountBindingImpl, whose setViewModel writes mViewModel; getViewModel only reads
 * it back.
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
 * Binding for the fragment_search_account layout. Each public field is a view with an id; the variables are set by
 * the screen that inflates it.
 */
public abstract class FragmentSearchAccountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText search;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * FragmentSearchAccountBindingImpl.setViewModel writes this field, and its text listener and
   * executeBindings both read it, so while it is null no text is pushed into search and none is
   * written back.
   */
  @Bindable
  protected nl.galsato.login.ui.viewmodel.AccountSearchViewModel mViewModel;

  /**
   * Order recycler, search, toolbar matches the fields; the impl passes bindings[3], bindings[2]
   * and bindings[1] in that order.
   */
  protected FragmentSearchAccountBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.google.android.material.textfield.TextInputEditText search,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.search = search;
    this.toolbar = toolbar;
  }

  /**
   * Nullable; the impl stores the value, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable nl.galsato.login.ui.viewmodel.AccountSearchViewModel viewModel);

  @Nullable
  public nl.galsato.login.ui.viewmodel.AccountSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAccountBinding>inflateInternal(inflater, R.layout.fragment_search_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAccountBinding>inflateInternal(inflater, R.layout.fragment_search_account, null, false, component);
  }

  /**
   * For a view already inflated from fragment_search_account; the result is cast to this type.
   */
  public static FragmentSearchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchAccountBinding)bind(component, view, R.layout.fragment_search_account);
  }
}
