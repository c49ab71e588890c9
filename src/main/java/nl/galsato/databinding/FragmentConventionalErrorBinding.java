/*
 * Declares the data-binding contract for the fragment_conventional_error layout: public references
 * to its views, the bindable OverviewErrorUI variable and static factories. The factories do not
 * construct this abstract class themselves. They pass the layout ID and a binding component to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data binding library returns a
 * concrete subclass such as FragmentConventionalErrorBindingImpl. Callers then set ui through
 * setUi, whose subclass implementation stores it in mUi and schedules a rebind.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;
import nl.galsato.overview.ui.OverviewErrorUI;
import nl.galsato.overview.view.LargeNumericView;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

public abstract class FragmentConventionalErrorBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView addressSwitcher;

  @NonNull
  public final MaterialButton btnCallToAction;

  /**
   * Nullable because FragmentConventionalErrorBindingImpl passes null here, while
   * FragmentConventionalErrorBindingLandImpl passes the Guideline it finds in the tree.
   */
  @Nullable
  public final Guideline centerGuide;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final LargeNumericView largeNumericView;

  /**
   * A nested binding for the included toolbar layout, not a View; the subclasses register it so
   * that their rebinds and lifecycle owner also reach it.
   */
  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  @NonNull
  public final TextView type;

  /**
   * Written only by the subclass setUi implementations; read by getUi and by executeBindings when
   * wiring the call-to-action button.
   */
  @Bindable
  protected OverviewErrorUI mUi;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; both shown
   * subclasses pass 1, which is toolbarInclude.
   */
  protected FragmentConventionalErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView addressSwitcher, MaterialButton btnCallToAction, Guideline centerGuide,
      ConstraintLayout constraintLayout, FrameLayout content, TextView date,
      LargeNumericView largeNumericView, MaterialToolbarWithSmallLogoBinding toolbarInclude,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSwitcher = addressSwitcher;
    this.btnCallToAction = btnCallToAction;
    this.centerGuide = centerGuide;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.date = date;
    this.largeNumericView = largeNumericView;
    this.toolbarInclude = toolbarInclude;
    this.type = type;
  }

  public abstract void setUi(@Nullable OverviewErrorUI ui);

  @Nullable
  public OverviewErrorUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentConventionalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConventionalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConventionalErrorBinding>inflateInternal(inflater, R.layout.fragment_conventional_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConventionalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConventionalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConventionalErrorBinding>inflateInternal(inflater, R.layout.fragment_conventional_error, null, false, component);
  }

  @NonNull
  public static FragmentConventionalErrorBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view, keyed by this layout ID, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConventionalErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConventionalErrorBinding)bind(component, view, R.layout.fragment_conventional_error);
  }
}
