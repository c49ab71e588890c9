/*
 * Exposes the self-service screen's layout as typed view fields plus seven bindable values: a
 * click listener and six boolean flags. The static inflate and bind methods get an instance in one
 * of two ways: by inflating R.layout.fragment_self_service, or by attaching to a view that is
 * already inflated. Either way the work is handed to ViewDataBinding. Callers then push values
 * through the abstract setters, whose subclass records the change and schedules a rebind. The
 * getters only read back the last value stored in the protected fields.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;
import nl.galsato.shared.views.TwoLineButton;

public abstract class FragmentSelfServiceBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view found in the layout and is
   * not reassigned afterwards, so callers may hold and use these references directly.
   */
  @NonNull
  public final TwoLineButton btnAddMeteringpoint;

  @NonNull
  public final TwoLineButton btnAddMeteringreadings;

  @NonNull
  public final TwoLineButton btnAgreement;

  @NonNull
  public final TwoLineButton btnAgreementRenew;

  @NonNull
  public final TwoLineButton btnBilling;

  @NonNull
  public final TwoLineButton btnCalendar;

  /**
   * btnCustomer and btnMore are MaterialButton rather than TwoLineButton, so code reaching into
   * them must use the MaterialButton API.
   */
  @NonNull
  public final MaterialButton btnCustomer;

  @NonNull
  public final TwoLineButton btnExport;

  @NonNull
  public final TwoLineButton btnFineRedux;

  @NonNull
  public final TwoLineButton btnJulesDashboard;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final TwoLineButton btnMove;

  @NonNull
  public final TwoLineButton btnNotifications;

  @NonNull
  public final TwoLineButton btnPassword;

  @NonNull
  public final TwoLineButton btnPaymentMethods;

  @NonNull
  public final TwoLineButton btnPredictions;

  @NonNull
  public final TwoLineButton btnProspectExport;

  @NonNull
  public final TwoLineButton btnProspectTariffs;

  @NonNull
  public final TwoLineButton btnUser;

  @NonNull
  public final TwoLineButton btnViewMeterreadings;

  @NonNull
  public final TwoLineButton btnVko;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The protected fields below hold the last value passed to each setter; until a setter runs they
   * keep the Java defaults of null and false.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mHasConventional;

  @Bindable
  protected boolean mHasSmartMeter;

  @Bindable
  protected boolean mShowPredictions;

  @Bindable
  protected boolean mIsProspect;

  @Bindable
  protected boolean mEnableNotifications;

  @Bindable
  protected boolean mShowJules;

  /**
   * _localFieldCount is forwarded to ViewDataBinding untouched; the subclass passes zero, matching
   * its onFieldChange that never reacts to field changes.
   */
  protected FragmentSelfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoLineButton btnAddMeteringpoint, TwoLineButton btnAddMeteringreadings,
      TwoLineButton btnAgreement, TwoLineButton btnAgreementRenew, TwoLineButton btnBilling,
      TwoLineButton btnCalendar, MaterialButton btnCustomer, TwoLineButton btnExport,
      TwoLineButton btnFineRedux, TwoLineButton btnJulesDashboard, MaterialButton btnMore,
      TwoLineButton btnMove, TwoLineButton btnNotifications, TwoLineButton btnPassword,
      TwoLineButton btnPaymentMethods, TwoLineButton btnPredictions,
      TwoLineButton btnProspectExport, TwoLineButton btnProspectTariffs, TwoLineButton btnUser,
      TwoLineButton btnViewMeterreadings, TwoLineButton btnVko, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMeteringpoint = btnAddMeteringpoint;
    this.btnAddMeteringreadings = btnAddMeteringreadings;
    this.btnAgreement = btnAgreement;
    this.btnAgreementRenew = btnAgreementRenew;
    this.btnBilling = btnBilling;
    this.btnCalendar = btnCalendar;
    this.btnCustomer = btnCustomer;
    this.btnExport = btnExport;
    this.btnFineRedux = btnFineRedux;
    this.btnJulesDashboard = btnJulesDashboard;
    this.btnMore = btnMore;
    this.btnMove = btnMove;
    this.btnNotifications = btnNotifications;
    this.btnPassword = btnPassword;
    this.btnPaymentMethods = btnPaymentMethods;
    this.btnPredictions = btnPredictions;
    this.btnProspectExport = btnProspectExport;
    this.btnProspectTariffs = btnProspectTariffs;
    this.btnUser = btnUser;
    this.btnViewMeterreadings = btnViewMeterreadings;
    this.btnVko = btnVko;
    this.coordinatorLayout = coordinatorLayout;
  }

  /**
   * Returns null until setOnClickListener has been called with a listener.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public boolean getHasConventional() {
    return mHasConventional;
  }

  public boolean getHasSmartMeter() {
    return mHasSmartMeter;
  }

  public boolean getShowPredictions() {
    return mShowPredictions;
  }

  public boolean getIsProspect() {
    return mIsProspect;
  }

  public boolean getEnableNotifications() {
    return mEnableNotifications;
  }

  public boolean getShowJules() {
    return mShowJules;
  }

  /**
   * The subclass implements each setter by storing the value, marking it dirty and requesting a
   * rebind, so the views change on the next binding pass rather than inside the setter call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public abstract void setHasConventional(boolean HasConventional);

  public abstract void setHasSmartMeter(boolean HasSmartMeter);

  public abstract void setShowPredictions(boolean ShowPredictions);

  public abstract void setIsProspect(boolean IsProspect);

  public abstract void setEnableNotifications(boolean EnableNotifications);

  public abstract void setShowJules(boolean ShowJules);

  /**
   * Uses the default binding component, so callers need not supply one; with attachToRoot true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentSelfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use DataBinding.inflate() without passing component
   */
  @NonNull
  @Deprecated
  public static FragmentSelfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_self_service through ViewDataBinding, passing root and
    // attachToRoot on unchanged.
    return ViewDataBinding.<FragmentSelfServiceBinding>inflateInternal(inflater, R.layout.fragment_self_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root view are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentSelfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use DataBinding.inflate() without passing component
   */
  @NonNull
  @Deprecated
  public static FragmentSelfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false mirrors the parent-less overload above.
    return ViewDataBinding.<FragmentSelfServiceBinding>inflateInternal(inflater, R.layout.fragment_self_service, null, false, component);
  }

  /**
   * Binds to a view the caller already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSelfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use DataBinding.bind() without passing component
   */
  @Deprecated
  public static FragmentSelfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_self_service, whose layout id is
    // passed along with it.
    return (FragmentSelfServiceBinding)bind(component, view, R.layout.fragment_self_service);
  }
}
