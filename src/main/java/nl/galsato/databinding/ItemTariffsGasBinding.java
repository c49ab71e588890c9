/*
 * Typed references to the nine views of item_tariffs_gas: a LinearLayout container, four text
 * views of the app's own MaterialTextView class and four ExpandableLinearLayout panels. The class
 * declares no bindable variables, and all the fields are final and set once in the constructor.
 * The inflate and bind overloads follow the usual pattern: the short forms supply
 * DataBindingUtil's default component, and the long forms pass R.layout.item_tariffs_gas to
 * ViewDataBinding.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import nl.galsato.R;
import nl.galsato.shared.ui.MaterialTextView;

public abstract class ItemTariffsGasBinding extends ViewDataBinding {
  /**
   * discount, tariff, tariffFixedCharge and tariffOperatorFee use
   * nl.galsato.shared.ui.MaterialTextView, not the Material Components class, so any cast or
   * adapter must target that type.
   */
  @NonNull
  public final MaterialTextView discount;

  /**
   * The four panels come from the aakira expandablelayout library; the subclass finds them by id,
   * and its adapter calls refer to them by those same ids.
   */
  @NonNull
  public final ExpandableLinearLayout gasAdminCostDescription;

  @NonNull
  public final ExpandableLinearLayout gasDiscountDescription;

  @NonNull
  public final ExpandableLinearLayout gasSupplyCostDescription;

  @NonNull
  public final ExpandableLinearLayout gasSupplyRateDescription;

  /**
   * The container, which the subclass takes from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout layoutGas;

  @NonNull
  public final MaterialTextView tariff;

  @NonNull
  public final MaterialTextView tariffFixedCharge;

  @NonNull
  public final MaterialTextView tariffOperatorFee;

  /**
   * The parameters are in alphabetical field order, and the subclass must pass its casts in
   * exactly that order; swapping two arguments of the same type would still compile but wire the
   * wrong view.
   */
  protected ItemTariffsGasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView discount, ExpandableLinearLayout gasAdminCostDescription,
      ExpandableLinearLayout gasDiscountDescription,
      ExpandableLinearLayout gasSupplyCostDescription,
      ExpandableLinearLayout gasSupplyRateDescription, LinearLayout layoutGas,
      MaterialTextView tariff, MaterialTextView tariffFixedCharge,
      MaterialTextView tariffOperatorFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.gasAdminCostDescription = gasAdminCostDescription;
    this.gasDiscountDescription = gasDiscountDescription;
    this.gasSupplyCostDescription = gasSupplyCostDescription;
    this.gasSupplyRateDescription = gasSupplyRateDescription;
    this.layoutGas = layoutGas;
    this.tariff = tariff;
    this.tariffFixedCharge = tariffFixedCharge;
    this.tariffOperatorFee = tariffOperatorFee;
  }

  @NonNull
  public static ItemTariffsGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTariffsGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which layout is inflated and which binding type ViewDataBinding
    // creates for it.
    return ViewDataBinding.<ItemTariffsGasBinding>inflateInternal(inflater, R.layout.item_tariffs_gas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTariffsGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTariffsGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<ItemTariffsGasBinding>inflateInternal(inflater, R.layout.item_tariffs_gas, null, false, component);
  }

  public static ItemTariffsGasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTariffsGasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.item_tariffs_gas having been passed to ViewDataBinding's bind.
    return (ItemTariffsGasBinding)bind(component, view, R.layout.item_tariffs_gas);
  }
}
