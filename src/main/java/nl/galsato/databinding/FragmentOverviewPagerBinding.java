/*
 * Holds the views of fragment_overview_pager in final fields, set once by the constructor, plus a
 * bindable DateNavigationUI. A subclass stores that ui in setUi, and getUi reads it back. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.fragment_overview_pager.
 * The overloads that take no component pass DataBindingUtil's default component.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.galsato.R;
import nl.galsato.overview.ui.DateNavigationUI;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

/**
 * Data binding base of fragment_overview_pager: the date header with its previous and next
 * buttons, the type line and the pager of overview pages.
 */
public abstract class FragmentOverviewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  @NonNull
  public final TextView type;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only by a subclass's setUi, so getUi returns null until a ui is set.
   */
  @Bindable
  protected DateNavigationUI mUi;

  protected FragmentOverviewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNext, ImageButton btnPrevious, TextView date,
      MaterialToolbarWithSmallLogoBinding toolbarInclude, TextView type, ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.date = date;
    this.toolbarInclude = toolbarInclude;
    this.type = type;
    this.viewPager = viewPager;
  }

  public abstract void setUi(@Nullable DateNavigationUI ui);

  @Nullable
  public DateNavigationUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentOverviewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must produce this binding.
    return ViewDataBinding.<FragmentOverviewPagerBinding>inflateInternal(inflater, R.layout.fragment_overview_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverviewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentOverviewPagerBinding>inflateInternal(inflater, R.layout.fragment_overview_pager, null, false, component);
  }

  @NonNull
  public static FragmentOverviewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must be the root of fragment_thanks'
    // sibling layout fragment_overview_pager.
    return (FragmentOverviewPagerBinding)bind(component, view, R.layout.fragment_overview_pager);
  }
}
