/*
 * Typed references to the 21 views of item_tariffs_power: one LinearLayout container, eight text
 * views of the app's MaterialTextView, eight ExpandableLinearLayout panels and four text views of
 * the Material Components MaterialTextView. The class declares no bindable variables, and every
 * field is final and set once in the constructor. As in the other bindings, the short inflate and
 * bind overloads supply DataBindingUtil's default component, and the long ones pass
 * R.layout.item_tariffs_power to ViewDataBinding.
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

/**
 * Abstract; any concrete instance has to come from a subclass that supplies the views and
 * ViewDataBinding's remaining methods.
 */
public abstract class ItemTariffsPowerBinding extends ViewDataBinding {
  /**
   * One of the eight ExpandableLinearLayout panels, along with discountActionPowerDescription,
   * discountTransportPowerDescription, tariffLowDescription, tariffNormalDescription,
   * tariffReturnLowDescription, tariffReturnNormalDescription and transportCostPowerDescription.
   */
  @NonNull
  public final ExpandableLinearLayout adminCostPowerDescription;

  /**
   * Uses the app's MaterialTextView, as do tariffFixedCharge, tariffLow, tariffNormal,
   * tariffOperatorFee, tariffReturn, tariffReturnLow and tariffTaxCredit.
   */
  @NonNull
  public final MaterialTextView discount;

  @NonNull
  public final ExpandableLinearLayout discountActionPowerDescription;

  @NonNull
  public final ExpandableLinearLayout discountTransportPowerDescription;

  @NonNull
  public final LinearLayout layoutPower;

  @NonNull
  public final MaterialTextView tariffFixedCharge;

  @NonNull
  public final MaterialTextView tariffLow;

  @NonNull
  public final ExpandableLinearLayout tariffLowDescription;

  /**
   * Written fully qualified because the simple name MaterialTextView already refers to the
   * imported nl.galsato.shared.ui class; the four *DescriptionText fields are therefore a
   * different type from the other text fields.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tariffLowDescriptionText;

  @NonNull
  public final MaterialTextView tariffNormal;

  @NonNull
  public final ExpandableLinearLayout tariffNormalDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tariffNormalDescriptionText;

  @NonNull
  public final MaterialTextView tariffOperatorFee;

  /**
   * Both tariffReturn and tariffReturnLow are app MaterialTextViews next to each other in the
   * parameter list, so mixing them up would go unnoticed by the compiler.
   */
  @NonNull
  public final MaterialTextView tariffReturn;

  @NonNull
  public final MaterialTextView tariffReturnLow;

  @NonNull
  public final ExpandableLinearLayout tariffReturnLowDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tariffReturnLowDescriptionText;

  @NonNull
  public final ExpandableLinearLayout tariffReturnNormalDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tariffReturnNormalDescriptionText;

  @NonNull
  public final MaterialTextView tariffTaxCredit;

  @NonNull
  public final ExpandableLinearLayout transportCostPowerDescription;

  /**
   * The parameters follow alphabetical field order and mix two unrelated MaterialTextView types; a
   * subclass must pass its views in this exact order, because neighbouring arguments of the same
   * type can be swapped without a compile error.
   */
  protected ItemTariffsPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLinearLayout adminCostPowerDescription, MaterialTextView discount,
      ExpandableLinearLayout discountActionPowerDescription,
      ExpandableLinearLayout discountTransportPowerDescription, LinearLayout layoutPower,
      MaterialTextView tariffFixedCharge, MaterialTextView tariffLow,
      ExpandableLinearLayout tariffLowDescription,
      com.google.android.material.textview.MaterialTextView tariffLowDescriptionText,
      MaterialTextView tariffNormal, ExpandableLinearLayout tariffNormalDescription,
      com.google.android.material.textview.MaterialTextView tariffNormalDescriptionText,
      MaterialTextView tariffOperatorFee,
      MaterialTextView tariffReturn, MaterialTextView tariffReturnLow,
      ExpandableLinearLayout tariffReturnLowDescription,
      com.google.android.material.textview.MaterialTextView tariffReturnLowDescriptionText,
      ExpandableLinearLayout tariffReturnNormalDescription,
      com.google.android.material.textview.MaterialTextView tariffReturnNormalDescriptionText,
      MaterialTextView tariffTaxCredit,
      ExpandableLinearLayout transportCostPowerDescription) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminCostPowerDescription = adminCostPowerDescription;
    this.discount = discount;
    this.discountActionPowerDescription = discountActionPowerDescription;
    this.discountTransportPowerDescription = discountTransportPowerDescription;
    this.layoutPower = layoutPower;
    this.tariffFixedCharge = tariffFixedCharge;
    this.tariffLow = tariffLow;
    this.tariffLowDescription = tariffLowDescription;
    this.tariffLowDescriptionText = tariffLowDescriptionText;
    this.tariffNormal = tariffNormal;
    this.tariffNormalDescription = tariffNormalDescription;
    this.tariffNormalDescriptionText = tariffNormalDescriptionText;
    this.tariffOperatorFee = tariffOperatorFee;
    this.tariffReturn = tariffReturn;
    this.tariffReturnLow = tariffReturnLow;
    this.tariffReturnLowDescription = tariffReturnLowDescription;
    this.tariffReturnLowDescriptionText = tariffReturnLowDescriptionText;
    this.tariffReturnNormalDescription = tariffReturnNormalDescription;
    this.tariffReturnNormalDescriptionText = tariffReturnNormalDescriptionText;
    this.tariffTaxCredit = tariffTaxCredit;
    this.transportCostPowerDescription = transportCostPowerDescription;
  }

  @NonNull
  public static ItemTariffsPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTariffsPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here selects both the inflated layout and the binding type
    // ViewDataBinding returns.
    return ViewDataBinding.<ItemTariffsPowerBinding>inflateInternal(inflater, R.layout.item_tariffs_power, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTariffsPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTariffsPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent, so the caller attaches the root and sets its layout
    // params.
    return ViewDataBinding.<ItemTariffsPowerBinding>inflateInternal(inflater, R.layout.item_tariffs_power, null, false, component);
  }

  public static ItemTariffsPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTariffsPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because R.layout.item_tariffs_power is the id passed to
    // ViewDataBinding's bind.
    return (ItemTariffsPowerBinding)bind(component, view, R.layout.item_tariffs_power);
  }
}
