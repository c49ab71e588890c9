/*
 * Abstract data-binding holder for fragment_compare that exposes the graphFragment container and
 * the loading ProgressBar. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import nl.galsato.R;

public abstract class FragmentCompareBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView graphFragment;

  @NonNull
  public final ProgressBar loading;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots;
   * FragmentCompareBindingImpl passes 0.
   */
  protected FragmentCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView graphFragment, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphFragment = graphFragment;
    this.loading = loading;
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompareBinding>inflateInternal(inflater, R.layout.fragment_compare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompareBinding>inflateInternal(inflater, R.layout.fragment_compare, null, false, component);
  }

  public static FragmentCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_compare.
    return (FragmentCompareBinding)bind(component, view, R.layout.fragment_compare);
  }
}
