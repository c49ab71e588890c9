/*
 * Declares the data-bound list item that holds a single MaterialButton, with the same two bindable
 * variables as the row: a MeterStand and the MeterstandsListUI that receives the click. The
 * setters are abstract and implemented by ItemMeterstandsButtonBindingImpl, and the getters return
 * the stored fields. Every inflate and bind overload funnels into the ViewDataBinding helpers with
 * R.layout.item_meterstands_button, optionally with an explicit binding component passed as
 * Object.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;
import nl.galsato.meterstands.list.MeterstandsListUI;
import nl.galsato.shared.persistance.entities.MeterStand;

public abstract class ItemMeterstandsButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * Not shown in any view. The implementation passes it to the ui when the button is clicked, so
   * it must be set before a click for the ui to receive a reading.
   */
  @Bindable
  protected MeterStand mMeterstand;

  /**
   * The click target; while it is null, clicks on the button do nothing.
   */
  @Bindable
  protected MeterstandsListUI mUi;

  protected ItemMeterstandsButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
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
  public static ItemMeterstandsButtonBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMeterstandsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeterstandsButtonBinding>inflateInternal(inflater, R.layout.item_meterstands_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeterstandsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemMeterstandsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root to a container itself.
    return ViewDataBinding.<ItemMeterstandsButtonBinding>inflateInternal(inflater, R.layout.item_meterstands_button, null, false, component);
  }

  @NonNull
  public static ItemMeterstandsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemMeterstandsButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id; the view must be the root of
    // item_meterstands_button.
    return (ItemMeterstandsButtonBinding)bind(component, view, R.layout.item_meterstands_button);
  }
}
