/*
 * Abstract data-binding base for one onboarding page. It exposes the page's ImageView and holds
 * four page variables, a state id plus first, last and done flags, each with a getter; the
 * subclass provides the setters. The static inflate and bind overloads pass the onboarding_page
 * layout id to ViewDataBinding, using DataBindingUtil's default component where none is given.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Binding for R.layout.onboarding_page: one step's icon. The step's id and its first, last and done state are held for the pager adapter.
 */
public abstract class OnboardingPageBinding extends ViewDataBinding {
  public final ImageView image;

  /**
   * Set through setStateId or setVariable with BR.stateId; null until set.
   */
  protected String mStateId;

  /**
   * This and the other two flags stay false until set.
   */
  protected boolean mIsFirst;

  protected boolean mIsLast;

  protected boolean mIsDone;

  protected OnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * The subclass only stores the value; no rebind follows.
   */
  public abstract void setStateId(String stateId);

  public String getStateId() {
    return mStateId;
  }

  public abstract void setIsFirst(boolean isFirst);

  public boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIsDone(boolean isDone);

  public boolean getIsDone() {
    return mIsDone;
  }

  public static OnboardingPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The type argument lets inflateInternal's result be returned without a cast in the source.
    return ViewDataBinding.<OnboardingPageBinding>inflateInternal(inflater, R.layout.onboarding_page, root, attachToRoot, component);
  }

  public static OnboardingPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingPageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent, so no parent layout params are applied.
    return ViewDataBinding.<OnboardingPageBinding>inflateInternal(inflater, R.layout.onboarding_page, null, false, component);
  }

  public static OnboardingPageBinding bind(View view) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingPageBinding bind(View view, Object component) {
    return (OnboardingPageBinding)bind(component, view, R.layout.onboarding_page);
  }
}
