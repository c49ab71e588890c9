/*
 * Gives typed access to the fragment_insight_scrollview layout: a scroll view whose content holds
 * included item bindings and four FragmentContainerView fields, plus one bindable OutageItem. Each
 * static inflate and bind method goes through ViewDataBinding with this layout's id. The concrete
 * subclass fills the fields and implements setOutage, which also hands the outage to the included
 * outage item.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import nl.galsato.R;
import nl.galsato.insight.item.OutageItem;

public abstract class FragmentInsightScrollviewBinding extends ViewDataBinding {
  /**
   * The include fields hold nested bindings rather than views, so their inner views are reached
   * through those bindings.
   */
  @NonNull
  public final ItemAddressSwitcherBinding addressSwitcherInclude;

  @NonNull
  public final View background;

  @NonNull
  public final FragmentContainerView compare;

  @NonNull
  public final FragmentContainerView deposit;

  /**
   * FragmentInsightScrollviewBindingImpl passes null here and for space, so callers must check
   * both before use.
   */
  @Nullable
  public final Flow flow;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ItemOutageBinding outageInclude;

  @NonNull
  public final FragmentContainerView overview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ItemSimpleTextWithButtonBlueBinding simpleBlueItemInclude;

  @NonNull
  public final ItemSimpleTextWithButtonRedBinding simpleRedItemInclude;

  @NonNull
  public final ItemSolarpanelsBinding solarpanels;

  @Nullable
  public final Space space;

  @NonNull
  public final FragmentContainerView usage;

  /**
   * Holds the last value given to setOutage and is null until then. On rebind, a null value passes
   * false to the outage item's visibility call.
   */
  @Bindable
  protected OutageItem mOutage;

  /**
   * Stores the views and nested bindings exactly as the subclass looked them up.
   */
  protected FragmentInsightScrollviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAddressSwitcherBinding addressSwitcherInclude, View background,
      FragmentContainerView compare, FragmentContainerView deposit, Flow flow,
      LinearLayoutCompat linearLayout, ItemOutageBinding outageInclude,
      FragmentContainerView overview, ScrollView scrollView,
      ItemSimpleTextWithButtonBlueBinding simpleBlueItemInclude,
      ItemSimpleTextWithButtonRedBinding simpleRedItemInclude, ItemSolarpanelsBinding solarpanels,
      Space space, FragmentContainerView usage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSwitcherInclude = addressSwitcherInclude;
    this.background = background;
    this.compare = compare;
    this.deposit = deposit;
    this.flow = flow;
    this.linearLayout = linearLayout;
    this.outageInclude = outageInclude;
    this.overview = overview;
    this.scrollView = scrollView;
    this.simpleBlueItemInclude = simpleBlueItemInclude;
    this.simpleRedItemInclude = simpleRedItemInclude;
    this.solarpanels = solarpanels;
    this.space = space;
    this.usage = usage;
  }

  /**
   * The subclass implements this by storing the value and, on rebind, forwarding it to
   * outageInclude.
   */
  public abstract void setOutage(@Nullable OutageItem outage);

  @Nullable
  public OutageItem getOutage() {
    return mOutage;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentInsightScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsightScrollviewBinding>inflateInternal(inflater, R.layout.fragment_insight_scrollview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsightScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentInsightScrollviewBinding>inflateInternal(inflater, R.layout.fragment_insight_scrollview, null, false, component);
  }

  public static FragmentInsightScrollviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsightScrollviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from fragment_insight_scrollview. The layout id lets
    // ViewDataBinding choose the matching binding class.
    return (FragmentInsightScrollviewBinding)bind(component, view, R.layout.fragment_insight_scrollview);
  }
}
