/*
 * Declares the abstract data binding for fragment_check_details. It holds a typed reference to
 * each view with an id in the layout, plus two bindable variables, a DetailsViewModel and a
 * CheckDetailsUI, whose setters a concrete subclass implements. Instances come from the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding and, through this module's
 * mapper, get back a FragmentCheckDetailsBindingImpl.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.boetevergoeding.ui.CheckDetailsUI;
import nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel;

public abstract class FragmentCheckDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * conditions is the Material library MaterialTextView. The other text fields use
   * nl.galsato.shared.ui.MaterialTextView, a separate class with the same simple name.
   */
  @NonNull
  public final MaterialTextView conditions;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView customerNr;

  @NonNull
  public final ImageButton editEmail;

  @NonNull
  public final ImageButton editMobile;

  @NonNull
  public final ImageButton editPhoneNr;

  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView email;

  @NonNull
  public final TextView headerAttachments;

  @NonNull
  public final TextView headerInformation;

  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView mobile;

  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView name;

  @NonNull
  public final nl.galsato.shared.ui.MaterialTextView phoneNr;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected DetailsViewModel mViewModel;

  /**
   * Like mViewModel, it starts as null and is returned by getUi, so callers must handle a missing
   * CheckDetailsUI.
   */
  @Bindable
  protected CheckDetailsUI mUi;

  protected FragmentCheckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBackground, MaterialButton btnSend, MaterialTextView conditions,
      ConstraintLayout constraintLayout, nl.galsato.shared.ui.MaterialTextView customerNr,
      ImageButton editEmail, ImageButton editMobile, ImageButton editPhoneNr,
      nl.galsato.shared.ui.MaterialTextView email, TextView headerAttachments,
      TextView headerInformation, nl.galsato.shared.ui.MaterialTextView mobile,
      nl.galsato.shared.ui.MaterialTextView name, nl.galsato.shared.ui.MaterialTextView phoneNr,
      RecyclerView recycler, ConstraintLayout rootLayout, ScrollView scrollView, Space spacer,
      MaterialToolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
    // view arguments are stored as given, so each must already be the matching view from the
    // inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = bottomBackground;
    this.btnSend = btnSend;
    this.conditions = conditions;
    this.constraintLayout = constraintLayout;
    this.customerNr = customerNr;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editPhoneNr = editPhoneNr;
    this.email = email;
    this.headerAttachments = headerAttachments;
    this.headerInformation = headerInformation;
    this.mobile = mobile;
    this.name = name;
    this.phoneNr = phoneNr;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass can store the value and trigger a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUi(@Nullable CheckDetailsUI ui);

  @Nullable
  public CheckDetailsUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
    // been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_check_details into root as attachToRoot directs, then
    // passes the result through the registered binder mappers.
    return ViewDataBinding.<FragmentCheckDetailsBinding>inflateInternal(inflater, nl.galsato.boetevergoeding.R.layout.fragment_check_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentCheckDetailsBinding>inflateInternal(inflater, nl.galsato.boetevergoeding.R.layout.fragment_check_details, null, false, component);
  }

  @NonNull
  public static FragmentCheckDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/fragment_check_details_0". DataBinderMapperImpl rejects any
    // other tag for this layout with IllegalArgumentException, and a view without a tag with
    // RuntimeException.
    return (FragmentCheckDetailsBinding)bind(component, view, nl.galsato.boetevergoeding.R.layout.fragment_check_details);
  }
}
