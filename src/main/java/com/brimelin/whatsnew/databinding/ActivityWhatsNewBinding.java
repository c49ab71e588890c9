/*
 * Declares the typed view handles of the what's-new screen layout and the ways to get a binding
 * for it: inflating the layout, or attaching to a view that is already inflated. Each inflate and
 * bind variant without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout resource to ViewDataBinding, which picks the
 * concrete subclass. The ui variable is stored here but changed only through the abstract setUi,
 * so the subclass can mark it dirty and schedule a rebind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brimelin.whatsnew.R;
import com.brimelin.whatsnew.ui.WhatsNewUI;
import com.google.android.material.button.MaterialButton;

import nl.galsato.shared.views.DottedPageIndicator;

/**
 * Base binding for activity_whats_new: the image and page pagers, their indicator and the next and
 * close buttons, with the screen's callbacks as the bindable variable ui.
 */
public abstract class ActivityWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final DottedPageIndicator pagerIndicator;

  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final ViewPager2 viewPagerMain;

  /**
   * Read back by getUi and by the subclass on every click. Assigning it directly, without setUi,
   * sets no dirty bit and schedules no rebind.
   */
  @Bindable
  protected WhatsNewUI mUi;

  /**
   * The subclass casts the five views from its binding array before passing them in. It passes
   * zero as the local field count because nothing observable is bound.
   */
  protected ActivityWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonClose, MaterialButton buttonNext, DottedPageIndicator pagerIndicator,
      ViewPager2 viewPagerImages, ViewPager2 viewPagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.pagerIndicator = pagerIndicator;
    this.viewPagerImages = viewPagerImages;
    this.viewPagerMain = viewPagerMain;
  }

  public abstract void setUi(@Nullable WhatsNewUI ui);

  @Nullable
  public WhatsNewUI getUi() {
    return mUi;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhatsNewBinding>inflateInternal(inflater, R.layout.activity_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityWhatsNewBinding>inflateInternal(inflater, R.layout.activity_whats_new, null, false, component);
  }

  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWhatsNewBinding)bind(component, view, R.layout.activity_whats_new);
  }
}
