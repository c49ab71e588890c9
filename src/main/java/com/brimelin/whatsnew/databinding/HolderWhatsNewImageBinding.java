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

/**
 * Base binding for holder_whats_new_image: one image, the page's icon, with the page as the bindable variable page.
 */
public abstract class HolderWhatsNewImageBinding extends ViewDataBinding {
  @Bindable
  protected Page mPage;

  protected HolderWhatsNewImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static HolderWhatsNewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static HolderWhatsNewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderWhatsNewImageBinding>inflateInternal(inflater, R.layout.holder_whats_new_image, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWhatsNewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static HolderWhatsNewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderWhatsNewImageBinding>inflateInternal(inflater, R.layout.holder_whats_new_image, null, false, component);
  }

  @NonNull
  public static HolderWhatsNewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static HolderWhatsNewImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderWhatsNewImageBinding)bind(component, view, R.layout.holder_whats_new_image);
  }
}
