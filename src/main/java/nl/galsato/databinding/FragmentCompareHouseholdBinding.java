/*
 * Abstract data-binding holder for fragment_compare_household. It exposes the layout's 13 views as
 * final fields plus two bindable variables, a CompareHouseHoldsViewModel and a CompareHouseHoldUI.
 * The getters return mViewModel and mUi as last stored by a subclass through the abstract setters.
 * Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fragment_compare_household, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.compare.households.CompareHouseHoldUI;
import nl.galsato.compare.households.viewmodels.CompareHouseHoldsViewModel;

public abstract class FragmentCompareHouseholdBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView labelHousehold;

  @NonNull
  public final MaterialTextView labelSelf;

  @NonNull
  public final FragmentContainerView meterTypeSwitcher;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView valueHousehold;

  @NonNull
  public final MaterialTextView valueSelf;

  /**
   * Written only by subclass implementations of setViewModel; it is null until one is called.
   */
  @Bindable
  protected CompareHouseHoldsViewModel mViewModel;

  /**
   * Written only by subclass implementations of setUi; it is null until one is called.
   */
  @Bindable
  protected CompareHouseHoldUI mUi;

  /**
   * Stores the views exactly as passed, so a subclass must give them in this parameter order.
   */
  protected FragmentCompareHouseholdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageButton btnNext, ImageButton btnPrevious,
      Guideline centerGuideline, ConstraintLayout constraintLayout, MaterialTextView date,
      MaterialTextView labelHousehold, MaterialTextView labelSelf,
      FragmentContainerView meterTypeSwitcher, RecyclerView recycler, MaterialToolbar toolbar,
      MaterialTextView valueHousehold, MaterialTextView valueSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.centerGuideline = centerGuideline;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.labelHousehold = labelHousehold;
    this.labelSelf = labelSelf;
    this.meterTypeSwitcher = meterTypeSwitcher;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.valueHousehold = valueHousehold;
    this.valueSelf = valueSelf;
  }

  /**
   * Implementations are responsible for storing the value in mViewModel, since getViewModel reads
   * only that field.
   */
  public abstract void setViewModel(@Nullable CompareHouseHoldsViewModel viewModel);

  @Nullable
  public CompareHouseHoldsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are responsible for storing the value in mUi, the field getUi returns.
   */
  public abstract void setUi(@Nullable CompareHouseHoldUI ui);

  @Nullable
  public CompareHouseHoldUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentCompareHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands layout inflation and the choice of concrete binding class to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<FragmentCompareHouseholdBinding>inflateInternal(inflater, R.layout.fragment_compare_household, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompareHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCompareHouseholdBinding>inflateInternal(inflater, R.layout.fragment_compare_household, null, false, component);
  }

  public static FragmentCompareHouseholdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompareHouseholdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_compare_household.
    return (FragmentCompareHouseholdBinding)bind(component, view, R.layout.fragment_compare_household);
  }
}
