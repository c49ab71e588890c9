/*
 * Declares the typed handle for the item_insight_overview_data data-binding layout, whose one
 * exposed view is a ComposeView, an Android View that hosts Jetpack Compose content. A subclass
 * does the actual binding. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads lacking a
 * component argument substitute DataBindingUtil.getDefaultComponent().
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public abstract class ItemInsightOverviewDataBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The subclass supplies the resolved ComposeView and passes the component, root and
   * observed-field count through to ViewDataBinding unchanged.
   */
  protected ItemInsightOverviewDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ItemInsightOverviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightOverviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching to parent is left to the library when attachToParent is true, instead of a
    // separate addView call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_insight_overview_data, parent, attachToParent, component);
  }

  @NonNull
  public static ItemInsightOverviewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightOverviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_insight_overview_data, null, false, component);
  }

  @NonNull
  public static ItemInsightOverviewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightOverviewDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the concrete binding for this layout id from the view, and the cast
    // narrows its result to this type.
    return (ItemInsightOverviewDataBinding)bind(component, view, R.layout.item_insight_overview_data);
  }
}
