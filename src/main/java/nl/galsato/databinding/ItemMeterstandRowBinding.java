/*
 * Declares the data-bound row for one MeterStand in a list: three text views for date, source and
 * value, plus two bindable variables, the reading and the MeterstandsListUI that handles row
 * actions. The setters are abstract and implemented by ItemMeterstandRowBindingImpl, which also
 * turns the variables into view updates; the getters return the last value stored. Every inflate
 * and bind overload ends in the ViewDataBinding helpers with R.layout.item_meterstand_row. They
 * differ only in whether a parent is given and which binding component is used.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;
import nl.galsato.meterstands.list.MeterstandsListUI;
import nl.galsato.shared.persistance.entities.MeterStand;

public abstract class ItemMeterstandRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView value;

  /**
   * The implementation's setter stores the reading here before scheduling a rebind, and the row's
   * views are filled from this field at the next binding pass.
   */
  @Bindable
  protected MeterStand mMeterstand;

  /**
   * Read only when the row's button is clicked, not during binding; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected MeterstandsListUI mUi;

  protected ItemMeterstandRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView source, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.source = source;
    this.value = value;
  }

  public abstract void setMeterstand(@Nullable MeterStand meterstand);

  @Nullable
  public MeterStand getMeterstand() {
    return mMeterstand;
  }

  public abstract void setUi(@Nullable MeterstandsListUI ui);

  @Nullable
  public MeterstandsListUI getUi() {
    return mUi;
  }

  @NonNull
  public static ItemMeterstandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemMeterstandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed by the generic argument;
    // root and attachToRoot are passed on for the inflation.
    return ViewDataBinding.<ItemMeterstandRowBinding>inflateInternal(inflater, R.layout.item_meterstand_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeterstandRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemMeterstandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeterstandRowBinding>inflateInternal(inflater, R.layout.item_meterstand_row, null, false, component);
  }

  @NonNull
  public static ItemMeterstandRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemMeterstandRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id on the view, and the cast narrows it;
    // the view must be the root of item_meterstand_row.
    return (ItemMeterstandRowBinding)bind(component, view, R.layout.item_meterstand_row);
  }
}
