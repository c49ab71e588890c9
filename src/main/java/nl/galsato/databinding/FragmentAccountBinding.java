/*
 * Base binding for the account screen. It holds references to the screen's text views, buttons,
 * toolbar and layouts, plus five bindable values: contact data, a collective response, an unread
 * message count, a user type and an AccountUI. Getters return the stored protected fields
 * directly. The setters are abstract, so a subclass decides how a new value is stored and which
 * views it marks for rebinding. Static inflate and bind methods create or attach the binding for
 * R.layout.fragment_account, and the plain overloads use DataBindingUtil's default component.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.account.ui.AccountUI;
import nl.galsato.shared.UserType;
import nl.galsato.shared.network.models.CollectiveResponse;
import nl.galsato.shared.persistance.models.ContactData;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final MaterialButton btnAbout;

  @NonNull
  public final MaterialButton btnAgreement;

  @NonNull
  public final AppCompatImageButton btnCollective;

  @NonNull
  public final MaterialButton btnEditTariffs;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnMessages;

  @NonNull
  public final TextView btnNewAgreement;

  @NonNull
  public final ImageButton btnPrepayment;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnProfile;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView contract;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView hintPrepayment;

  @NonNull
  public final TextView incentive;

  @NonNull
  public final TextView indicatorContractExtendable;

  @NonNull
  public final TextView indicatorUnreadMessages;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final TextView prepaymentAmount;

  @NonNull
  public final TextView titleIncentive;

  @NonNull
  public final TextView txtCollective;

  /**
   * These values stay null until a subclass setter stores one, and the getters read them without
   * any locking.
   */
  @Bindable
  protected ContactData mCustomerData;

  @Bindable
  protected CollectiveResponse mCollective;

  /**
   * This is a primitive int, so an unset count reads as 0, never null.
   */
  @Bindable
  protected int mUnreadMessageCount;

  @Bindable
  protected UserType mUserType;

  @Bindable
  protected AccountUI mUi;

  /**
   * Assigns each view reference once. The fields are final, so a binding stays tied to the views
   * it was built with.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView address, MaterialButton btnAbout, MaterialButton btnAgreement,
      AppCompatImageButton btnCollective, MaterialButton btnEditTariffs, MaterialButton btnLogout,
      MaterialButton btnMessages, TextView btnNewAgreement, ImageButton btnPrepayment,
      MaterialButton btnPrivacy, MaterialButton btnProfile, LinearLayout buttons, TextView contract,
      CoordinatorLayout coordinatorLayout, TextView hintPrepayment, TextView incentive,
      TextView indicatorContractExtendable, TextView indicatorUnreadMessages,
      AppBarLayout layoutToolbar, MaterialTextView name, TextView prepaymentAmount,
      TextView titleIncentive, TextView txtCollective) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnAbout = btnAbout;
    this.btnAgreement = btnAgreement;
    this.btnCollective = btnCollective;
    this.btnEditTariffs = btnEditTariffs;
    this.btnLogout = btnLogout;
    this.btnMessages = btnMessages;
    this.btnNewAgreement = btnNewAgreement;
    this.btnPrepayment = btnPrepayment;
    this.btnPrivacy = btnPrivacy;
    this.btnProfile = btnProfile;
    this.buttons = buttons;
    this.contract = contract;
    this.coordinatorLayout = coordinatorLayout;
    this.hintPrepayment = hintPrepayment;
    this.incentive = incentive;
    this.indicatorContractExtendable = indicatorContractExtendable;
    this.indicatorUnreadMessages = indicatorUnreadMessages;
    this.layoutToolbar = layoutToolbar;
    this.name = name;
    this.prepaymentAmount = prepaymentAmount;
    this.titleIncentive = titleIncentive;
    this.txtCollective = txtCollective;
  }

  /**
   * The getter below returns only what an implementation of this setter has put into
   * mCustomerData.
   */
  public abstract void setCustomerData(@Nullable ContactData customerData);

  @Nullable
  public ContactData getCustomerData() {
    return mCustomerData;
  }

  public abstract void setCollective(@Nullable CollectiveResponse collective);

  @Nullable
  public CollectiveResponse getCollective() {
    return mCollective;
  }

  public abstract void setUserType(@Nullable UserType userType);

  @Nullable
  public UserType getUserType() {
    return mUserType;
  }

  /**
   * Takes a primitive, so a caller holding an Integer must unbox it and cannot pass null.
   */
  public abstract void setUnreadMessageCount(int unreadMessageCount);

  public int getUnreadMessageCount() {
    return mUnreadMessageCount;
  }

  public abstract void setUi(@Nullable AccountUI ui);

  @Nullable
  public AccountUI getUi() {
    return mUi;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds the binding's root view to
    // a container itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as a plain Object.
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's result for the fragment_account layout id is cast to this type, so view
    // should come from that layout.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
