/*
 * Declares the data-binding contract for the fragment_meterstands layout: typed view fields, one
 * bindable int and static entry points. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, which produce the concrete generated subclass. That
 * subclass implements setCount and reacts to the stored value.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.galsato.R;

public abstract class FragmentMeterstandsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallToAction;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the last value given to setCount. Subclasses write it and getCount reads it, so it is 0
   * until setCount runs.
   */
  @Bindable
  protected int mCount;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments come from the subclass's mapped bindings array.
   */
  protected FragmentMeterstandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCallToAction, ConstraintLayout constraintLayout, TextView disclaimer,
      TextView emptyText, LinearLayout header, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallToAction = btnCallToAction;
    this.constraintLayout = constraintLayout;
    this.disclaimer = disclaimer;
    this.emptyText = emptyText;
    this.header = header;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static FragmentMeterstandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component held by DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterstandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentMeterstandsBinding>inflateInternal(inflater, R.layout.fragment_meterstands, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeterstandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterstandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeterstandsBinding>inflateInternal(inflater, R.layout.fragment_meterstands, null, false, component);
  }

  public static FragmentMeterstandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeterstandsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view and layout id; the cast assumes that layout
    // id yields this type.
    return (FragmentMeterstandsBinding)bind(component, view, R.layout.fragment_meterstands);
  }
}
