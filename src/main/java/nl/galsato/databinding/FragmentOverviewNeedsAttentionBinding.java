/*
 * Declares the abstract binding for the fragment_overview_needs_attention layout. It holds
 * references to the layout's views, the included toolbar binding and the bindable ui value, while
 * subclasses fill these fields and implement setUi. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

public abstract class FragmentOverviewNeedsAttentionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView addressSwitcher;

  @NonNull
  public final MaterialButton btnCallToAction;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView date;

  /**
   * Nullable because not every subclass supplies it: FragmentOverviewNeedsAttentionBindingImpl
   * passes null while FragmentOverviewNeedsAttentionBindingLandImpl passes its mapped view, so
   * callers must check for null.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialToolbarWithSmallLogoBinding toolbarInclude;

  /**
   * Written by the subclasses' setUi and read back by getUi, which returns null until setUi stores
   * a value.
   */
  @Bindable
  protected OverviewErrorUI mUi;

  protected FragmentOverviewNeedsAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView addressSwitcher, MaterialButton btnCallToAction,
      ConstraintLayout constraintLayout, FrameLayout content, TextView date, Guideline guideline,
      TextView message, MaterialToolbarWithSmallLogoBinding toolbarInclude) {
    // The local field count tells the base class how many observed fields the subclass tracks;
    // both subclasses pass 1, for the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSwitcher = addressSwitcher;
    this.btnCallToAction = btnCallToAction;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.date = date;
    this.guideline = guideline;
    this.message = message;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * getUi only reflects what an implementation stores in mUi.
   */
  public abstract void setUi(@Nullable OverviewErrorUI ui);

  @Nullable
  public OverviewErrorUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentOverviewNeedsAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewNeedsAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewNeedsAttentionBinding>inflateInternal(inflater, R.layout.fragment_overview_needs_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverviewNeedsAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewNeedsAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentOverviewNeedsAttentionBinding>inflateInternal(inflater, R.layout.fragment_overview_needs_attention, null, false, component);
  }

  @NonNull
  public static FragmentOverviewNeedsAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewNeedsAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_overview_needs_attention.
    return (FragmentOverviewNeedsAttentionBinding)bind(component, view, R.layout.fragment_overview_needs_attention);
  }
}
