/*
 * Declares the data-binding class for the sheet_solar_potential layout: public fields for its
 * buttons, text views, barriers and containers, plus one bindable variable, mUi, of type
 * PotentialSheetUI. The fields are filled once through the protected constructor and never change.
 * setUi is abstract, so how a ui value is stored and shown on the views lies with a subclass,
 * while getUi just returns the stored value. The inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's ID, adding the default
 * binding component when none is given.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.compare.solar.ui.sheets.PotentialSheetUI;

public abstract class SheetSolarPotentialBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTotals;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final MaterialButton btnQuote;

  @NonNull
  public final Barrier centerValueBarrier;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialTextView costInvestment;

  @NonNull
  public final MaterialTextView descriptionInvestment;

  @NonNull
  public final MaterialTextView descriptionReturnPeriod;

  @NonNull
  public final MaterialTextView disclaimer;

  @NonNull
  public final Barrier endValueBarrier;

  @NonNull
  public final LinearLayout layoutBenefits;

  @NonNull
  public final MaterialTextView panelCount;

  @NonNull
  public final MaterialTextView returnPeriod;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView summary;

  @NonNull
  public final MaterialTextView titleBenefits;

  @NonNull
  public final MaterialTextView titleDetails;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MaterialTextView totalPower;

  @NonNull
  public final MaterialTextView totalSavings;

  @NonNull
  public final Space widthBoundary;

  @Bindable
  protected PotentialSheetUI mUi;

  /**
   * Arguments come in the order of the field declarations and are stored one for one; a subclass
   * must pass them in exactly this order, since several share a type and a swap would not be
   * caught by the compiler.
   */
  protected SheetSolarPotentialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTotals, MaterialButton btnInfo, MaterialButton btnQuote,
      Barrier centerValueBarrier, ConstraintLayout constraintLayout, MaterialTextView costInvestment,
      MaterialTextView descriptionInvestment, MaterialTextView descriptionReturnPeriod,
      MaterialTextView disclaimer, Barrier endValueBarrier, LinearLayout layoutBenefits,
      MaterialTextView panelCount, MaterialTextView returnPeriod, LinearLayout rootLayout,
      NestedScrollView scrollView, MaterialTextView summary, MaterialTextView titleBenefits,
      MaterialTextView titleDetails, View topDivider, MaterialTextView totalPower,
      MaterialTextView totalSavings, Space widthBoundary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTotals = barrierTotals;
    this.btnInfo = btnInfo;
    this.btnQuote = btnQuote;
    this.centerValueBarrier = centerValueBarrier;
    this.constraintLayout = constraintLayout;
    this.costInvestment = costInvestment;
    this.descriptionInvestment = descriptionInvestment;
    this.descriptionReturnPeriod = descriptionReturnPeriod;
    this.disclaimer = disclaimer;
    this.endValueBarrier = endValueBarrier;
    this.layoutBenefits = layoutBenefits;
    this.panelCount = panelCount;
    this.returnPeriod = returnPeriod;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.summary = summary;
    this.titleBenefits = titleBenefits;
    this.titleDetails = titleDetails;
    this.topDivider = topDivider;
    this.totalPower = totalPower;
    this.totalSavings = totalSavings;
    this.widthBoundary = widthBoundary;
  }

  public abstract void setUi(@Nullable PotentialSheetUI ui);

  @Nullable
  public PotentialSheetUI getUi() {
    // Returns null while no ui has been assigned.
    return mUi;
  }

  @NonNull
  public static SheetSolarPotentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the deprecated overload, which does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetSolarPotentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles root and attachToRoot itself, so no separate addView step is needed.
    return ViewDataBinding.<SheetSolarPotentialBinding>inflateInternal(inflater, R.layout.sheet_solar_potential, root, attachToRoot, component);
  }

  @NonNull
  public static SheetSolarPotentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetSolarPotentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the view comes back detached and the caller must place
    // it.
    return ViewDataBinding.<SheetSolarPotentialBinding>inflateInternal(inflater, R.layout.sheet_solar_potential, null, false, component);
  }

  public static SheetSolarPotentialBinding bind(@NonNull View view) {
    // Uses the default binding component for views inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetSolarPotentialBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout's ID and narrows the result by cast.
    return (SheetSolarPotentialBinding)bind(component, view, R.layout.sheet_solar_potential);
  }
}
