/*
 * Declares the binding for the solar-panel comparison screen. It holds one final reference to each
 * named view of the fragment_compare_solar_panels layout, plus two bindable variables: a
 * SolarPotentialUI and a CompareSolarPanelsViewModel. Callers get an instance through inflate or
 * bind, which pass the layout id to ViewDataBinding. A concrete subclass implements setUi and
 * setViewModel and decides how the variables reach the views. The getters only return the stored
 * fields, so they reflect whatever the subclass setter last stored.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.compare.solar.ui.CompareSolarPanelsViewModel;
import nl.galsato.compare.solar.ui.SolarPotentialUI;

public abstract class FragmentCompareSolarPanelsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final MaterialButton btnQuote;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final CircularProgressIndicator busy;

  @NonNull
  public final ComposeView empty;

  @NonNull
  public final Group groupData;

  @NonNull
  public final Group groupHeader;

  @NonNull
  public final Group groupNoAdvice;

  @NonNull
  public final Group groupNoData;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final MaterialTextView legendLeft;

  @NonNull
  public final MaterialTextView legendRight;

  @NonNull
  public final MaterialTextView noUsage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView textNoData;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView titleNoData;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setUi and read back unchanged by getUi.
   */
  @Bindable
  protected SolarPotentialUI mUi;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel.
   */
  @Bindable
  protected CompareSolarPanelsViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up, in this fixed parameter order;
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected FragmentCompareSolarPanelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnInfo, MaterialButton btnQuote,
      MaterialButton btnRetry, CircularProgressIndicator busy, ComposeView empty, Group groupData,
      Group groupHeader, Group groupNoAdvice, Group groupNoData, ImageView imgNoData,
      MaterialTextView legendLeft, MaterialTextView legendRight, MaterialTextView noUsage,
      RecyclerView recycler, MaterialTextView subTitle, MaterialTextView textNoData,
      MaterialTextView title, MaterialTextView titleNoData, MaterialToolbar toolbar) {
    // The superclass must be initialised first; each view is then stored exactly once, since the
    // fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.btnQuote = btnQuote;
    this.btnRetry = btnRetry;
    this.busy = busy;
    this.empty = empty;
    this.groupData = groupData;
    this.groupHeader = groupHeader;
    this.groupNoAdvice = groupNoAdvice;
    this.groupNoData = groupNoData;
    this.imgNoData = imgNoData;
    this.legendLeft = legendLeft;
    this.legendRight = legendRight;
    this.noUsage = noUsage;
    this.recycler = recycler;
    this.subTitle = subTitle;
    this.textNoData = textNoData;
    this.title = title;
    this.titleNoData = titleNoData;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides whether storing the value also schedules a rebind.
   */
  public abstract void setUi(@Nullable SolarPotentialUI ui);

  @Nullable
  public SolarPotentialUI getUi() {
    return mUi;
  }

  /**
   * Implemented by the subclass, which may store the value without touching any view.
   */
  public abstract void setViewModel(@Nullable CompareSolarPanelsViewModel viewModel);

  @Nullable
  public CompareSolarPanelsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompareSolarPanelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component and delegates to the overload that takes a
    // component, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompareSolarPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareSolarPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates fragment_compare_solar_panels and
    // returns the binding registered for that layout, typed as this class.
    return ViewDataBinding.<FragmentCompareSolarPanelsBinding>inflateInternal(inflater, R.layout.fragment_compare_solar_panels, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCompareSolarPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentCompareSolarPanelsBinding>inflateInternal(inflater, R.layout.fragment_compare_solar_panels, null, false, component);
  }

  @NonNull
  public static FragmentCompareSolarPanelsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareSolarPanelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a fragment_compare_solar_panels layout; the layout id
    // lets the library choose the binding class for it.
    return (FragmentCompareSolarPanelsBinding)bind(component, view, R.layout.fragment_compare_solar_panels);
  }
}
