/*
 * Holds typed references to the views of the fragment_graphs layout, plus a bindable GraphUI, and
 * offers static factories that inflate or bind that layout. Subclasses find and cast the views,
 * pass them to the constructor, and implement setUi. Their setUi stores the value in mUi and
 * schedules a rebind, and getUi reads mUi back. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), so only the
 * deprecated methods name the layout id.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.graphs.GraphUI;

public abstract class FragmentGraphsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView addressSwitcher;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final MaterialButton btnPeriod;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final TextView date;

  @NonNull
  public final ComposeView empty;

  @NonNull
  public final Guideline guidelineTypeSwitch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbarInclude;

  @NonNull
  public final MaterialTextView type;

  /**
   * Written only by subclass setUi implementations; it is null until a ui is assigned, and null is
   * also a legal assigned value.
   */
  @Bindable
  protected GraphUI mUi;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected FragmentGraphsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView addressSwitcher, ImageButton btnInfo, ImageButton btnNext,
      MaterialButton btnPeriod, ImageButton btnPrevious, TextView date, ComposeView empty,
      Guideline guidelineTypeSwitch, RecyclerView recycler, MaterialToolbar toolbarInclude,
      MaterialTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSwitcher = addressSwitcher;
    this.btnInfo = btnInfo;
    this.btnNext = btnNext;
    this.btnPeriod = btnPeriod;
    this.btnPrevious = btnPrevious;
    this.date = date;
    this.empty = empty;
    this.guidelineTypeSwitch = guidelineTypeSwitch;
    this.recycler = recycler;
    this.toolbarInclude = toolbarInclude;
    this.type = type;
  }

  /**
   * The implementations shown store the value in mUi and request a rebind, so the click listeners
   * are reattached to the new ui, or cleared when it is null.
   */
  public abstract void setUi(@Nullable GraphUI ui);

  @Nullable
  public GraphUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attachment follows the usual
    // LayoutInflater rules for those two arguments.
    return ViewDataBinding.<FragmentGraphsBinding>inflateInternal(inflater, R.layout.fragment_graphs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragmentGraphsBinding>inflateInternal(inflater, R.layout.fragment_graphs, null, false, component);
  }

  @NonNull
  public static FragmentGraphsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_graphs layout.
    return (FragmentGraphsBinding)bind(component, view, R.layout.fragment_graphs);
  }
}
