/*
 * Abstract data-binding base for the usage graph card. It exposes the card's button, info button,
 * progress bar and MiniGraphView as fields and holds one nullable Boolean variable, isMonthly. The
 * subclass implements setIsMonthly. The static inflate and bind methods pass the layout id and
 * DataBindingUtil's default component to ViewDataBinding.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;
import nl.galsato.shared.views.MiniGraphView;

/**
 * Data-binding base for item_usage_graph (the usage card of the insight tab) with one variable,
 * isMonthly.
 */
public abstract class ItemUsageGraphBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final MiniGraphView graph;

  /**
   * Nullable Boolean, so unset is distinct from false here; the subclass reads both null and false
   * as weekly.
   */
  @Bindable
  protected Boolean mIsMonthly;

  protected ItemUsageGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn, ImageButton btnInfo, ProgressBar busy, MiniGraphView graph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnInfo = btnInfo;
    this.busy = busy;
    this.graph = graph;
  }

  /**
   * Implementations store the value and request a rebind so the bound title text follows it.
   */
  public abstract void setIsMonthly(@Nullable Boolean isMonthly);

  @Nullable
  public Boolean getIsMonthly() {
    return mIsMonthly;
  }

  @NonNull
  public static ItemUsageGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding returned wraps the card, not root, whether or not attachToRoot is set.
    return (ItemUsageGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_usage_graph, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUsageGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no parent layout params are applied.
    return (ItemUsageGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_usage_graph, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUsageGraphBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (ItemUsageGraphBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_usage_graph);
  }
}
