/*
 * Declares the title and description text views of the page holder layout and the ways to get a
 * binding for it: inflating the layout, or attaching to a view that is already inflated. The
 * variants without a component argument forward DataBindingUtil's default component to their
 * deprecated counterparts, which pass the layout resource to ViewDataBinding. The page variable is
 * kept here and read back by getPage. It is changed only through the abstract setPage, so the
 * subclass can schedule a rebind.
 */
package com.brimelin.whatsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimelin.whatsnew.R;
import com.brimelin.whatsnew.models.Page;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for holder_whats_new_page: the page's title and description, with the page as the bindable variable page.
 */
public abstract class HolderWhatsNewPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  /**
   * Assigning this field directly skips the dirty bit and the rebind request that setPage
   * performs.
   */
  @Bindable
  protected Page mPage;

  /**
   * The subclass passes bindings[2] as description and bindings[1] as title, so the parameter
   * order here does not follow slot order.
   */
  protected HolderWhatsNewPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static HolderWhatsNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static HolderWhatsNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; in either case a non-null
    // root supplies the layout params.
    return ViewDataBinding.<HolderWhatsNewPageBinding>inflateInternal(inflater, R.layout.holder_whats_new_page, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWhatsNewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static HolderWhatsNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderWhatsNewPageBinding>inflateInternal(inflater, R.layout.holder_whats_new_page, null, false, component);
  }

  @NonNull
  public static HolderWhatsNewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static HolderWhatsNewPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderWhatsNewPageBinding)bind(component, view, R.layout.holder_whats_new_page);
  }
}
