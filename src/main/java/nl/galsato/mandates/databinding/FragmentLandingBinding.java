/*
 * Common type for the two fragment_landing data bindings, exposing the buttons, images, texts,
 * guideline, animation and included toolbar of the layout. The bound values are the greeting
 * LiveData, a LandingUI and an ApprovalMode; getters read the protected fields that the subclasses
 * set. The inflate and bind helpers delegate to ViewDataBinding, which uses DataBinderMapperImpl
 * to return the variant matching the root view's tag.
 */
package nl.galsato.mandates.databinding;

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
import androidx.lifecycle.LiveData;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import nl.galsato.mandates.LandingUI;
import nl.galsato.mandates.R;
import nl.galsato.mandates.enums.ApprovalMode;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

/**
 * Abstract binding for fragment_landing (variables greeting, ui and mode). The Impl classes fill
 * the fields and track the dirty flags.
 */
public abstract class FragmentLandingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  @NonNull
  public final MaterialButton btn3;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView panels;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * A binding of the included toolbar layout, not a plain view, so its own fields reach the
   * toolbar's children.
   */
  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  @NonNull
  public final LottieAnimationView windmills;

  /**
   * LiveData, so the binding can observe it and refresh the views when the greeting changes rather
   * than only when the setter runs.
   */
  @Bindable
  protected LiveData<String> mGreeting;

  @Bindable
  protected LandingUI mUi;

  @Bindable
  protected ApprovalMode mMode;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to track the observable values
   * the layout listens to.
   */
  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn1, MaterialButton btn2, MaterialButton btn3,
      Guideline guidelineVerticalCenter, ImageView home, ImageView panels, MaterialTextView text,
      MaterialTextView title, MaterialToolbarWithSmallLogoBinding toolbarInclude,
      LottieAnimationView windmills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.home = home;
    this.panels = panels;
    this.text = text;
    this.title = title;
    this.toolbarInclude = toolbarInclude;
    this.windmills = windmills;
  }

  /**
   * The value is held in mGreeting, which getGreeting returns.
   */
  public abstract void setGreeting(@Nullable LiveData<String> greeting);

  @Nullable
  public LiveData<String> getGreeting() {
    return mGreeting;
  }

  public abstract void setUi(@Nullable LandingUI ui);

  @Nullable
  public LandingUI getUi() {
    return mUi;
  }

  public abstract void setMode(@Nullable ApprovalMode mode);

  @Nullable
  public ApprovalMode getMode() {
    return mMode;
  }

  /**
   * The variants without a component argument pass DataBindingUtil's default component, so callers
   * rarely need the deprecated overloads.
   */
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data binding mappers pick the class; on a
    // screen that uses layout-h480dp this returns the H480dp variant.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, null, false, component);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the class from the tag on the view, so a view not inflated from
    // fragment_landing makes DataBinderMapperImpl throw or give no binding.
    return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
  }
}
