/*
 * Holds references to the views of the about pager layout: a view pager with its page indicator, a
 * next button, two background views, images, a Lottie animation and two guidelines. It also offers
 * static methods that inflate that layout or bind an existing view to it. The plain overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.fragment_about_pager to the library. Subclasses fill the fields through the protected
 * constructor, and no bindable values are declared.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import nl.galsato.R;
import nl.galsato.shared.views.DottedPageIndicator;

public abstract class FragmentAboutPagerBinding extends ViewDataBinding {
  @NonNull
  public final View bgEven;

  @NonNull
  public final View bgOdd;

  @NonNull
  public final ImageButton btnNext;

  /**
   * Each subclass in this code supplies a guideline for only one of these two fields and passes
   * null for the other, so either one may be null at runtime.
   */
  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final DottedPageIndicator pagerIndicator;

  @NonNull
  public final ImageView panels;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView windmills;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; both subclasses
   * here pass 0.
   */
  protected FragmentAboutPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgEven, View bgOdd, ImageButton btnNext, Guideline guidelineHorizontalCenter,
      Guideline guidelineVerticalCenter, ImageView home, ViewPager pager,
      DottedPageIndicator pagerIndicator, ImageView panels, ConstraintLayout rootLayout,
      LottieAnimationView windmills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEven = bgEven;
    this.bgOdd = bgOdd;
    this.btnNext = btnNext;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.home = home;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.panels = panels;
    this.rootLayout = rootLayout;
    this.windmills = windmills;
  }

  @NonNull
  public static FragmentAboutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @Deprecated
  @NonNull
  public static FragmentAboutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentAboutPagerBinding>inflateInternal(inflater, R.layout.fragment_about_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @Deprecated
  @NonNull
  public static FragmentAboutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.<FragmentAboutPagerBinding>inflateInternal(inflater, R.layout.fragment_about_pager, null, false, component);
  }

  public static FragmentAboutPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @Deprecated
  public static FragmentAboutPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_about_pager layout; the base class's result for that
    // layout id is cast to this type.
    return (FragmentAboutPagerBinding)bind(component, view, R.layout.fragment_about_pager);
  }
}
