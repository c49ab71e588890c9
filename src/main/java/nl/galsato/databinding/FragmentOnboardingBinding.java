/*
 * Abstract data-binding base for fragment_onboarding. It holds final references to the layout's
 * views, and the included toolbar appears as its own nested binding. It also holds three
 * variables: a ui object and two booleans. The concrete binding provides the setters, and the
 * getters return the stored values. The static inflate and bind factories create that binding
 * through ViewDataBinding with R.layout.fragment_onboarding. The non-deprecated factories pass the
 * default binding component.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.onboarding.ui.OnboardingUI;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Binding for R.layout.fragment_onboarding. The arrows, info text, question and action button call ui, and the arrows hide on the first and last page.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  public final FrameLayout actionLayout;

  /**
   * A FragmentContainerView hosts a fragment that is added separately, not a plain view.
   */
  public final FragmentContainerView addressSwitcher;

  public final ImageView bgMeadow;

  public final MaterialButton btnAction;

  public final ImageButton btnLeft;

  public final ImageButton btnRight;

  /**
   * A ProgressBar whose visibility is controlled outside this base class.
   */
  public final ProgressBar busy;

  public final MaterialTextView info;

  public final MaterialTextView infoSecondary;

  public final ViewPager pager;

  public final TextView question;

  public final TextView questionText;

  public final MaterialTextView title;

  /**
   * toolbarInclude is the binding of the included toolbar layout, not a view. Its views are
   * reached through its own fields.
   */
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  public final LottieAnimationView tree1;

  public final LottieAnimationView tree2;

  public final LottieAnimationView windmill;

  /**
   * Protected so that the concrete setters can store the values. The getters below read them
   * directly.
   */
  protected OnboardingUI mUi;

  protected boolean mIsShowingLast;

  protected boolean mIsShowingFirst;

  /**
   * The view arguments are assigned in the order given, which must match the subclass's call.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout actionLayout, FragmentContainerView addressSwitcher, ImageView bgMeadow, MaterialButton btnAction, ImageButton btnLeft, ImageButton btnRight, ProgressBar busy, MaterialTextView info, MaterialTextView infoSecondary, ViewPager pager, TextView question, TextView questionText, MaterialTextView title, MaterialToolbarWithSmallLogoBinding toolbarInclude, LottieAnimationView tree1, LottieAnimationView tree2, LottieAnimationView windmill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.addressSwitcher = addressSwitcher;
    this.bgMeadow = bgMeadow;
    this.btnAction = btnAction;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.busy = busy;
    this.info = info;
    this.infoSecondary = infoSecondary;
    this.pager = pager;
    this.question = question;
    this.questionText = questionText;
    this.title = title;
    this.toolbarInclude = toolbarInclude;
    this.tree1 = tree1;
    this.tree2 = tree2;
    this.windmill = windmill;
  }

  /**
   * Abstract, so the subclass decides how the ui is stored and which views use it.
   */
  public abstract void setUi(OnboardingUI ui);

  public OnboardingUI getUi() {
    return mUi;
  }

  public abstract void setIsShowingLast(boolean isShowingLast);

  public boolean getIsShowingLast() {
    return mIsShowingLast;
  }

  public abstract void setIsShowingFirst(boolean isShowingFirst);

  public boolean getIsShowingFirst() {
    return mIsShowingFirst;
  }

  /**
   * When attachToRoot is true, the layout is added to root. When it is false, root only supplies
   * layout parameters.
   */
  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so the root view starts detached.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_onboarding instead of inflating a new one.
   */
  public static FragmentOnboardingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(View view, Object component) {
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
