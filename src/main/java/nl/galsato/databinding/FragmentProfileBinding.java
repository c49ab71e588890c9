/*
 * Holds typed references to the views of the fragment_profile layout, static inflate and bind
 * factories, and the bindable isProspect flag. The factories go through ViewDataBinding, which
 * returns the concrete binding for the layout, such as FragmentProfileBindingImpl. That binding
 * passes the located views to the protected constructor, which stores them in these fields.
 * Reading isProspect returns the stored field, while setting it is left to the implementation,
 * which marks the binding dirty and rebinds.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.galsato.R;
import nl.galsato.shared.ui.MaterialTextView;

/**
 * Left abstract because setIsProspect has no body here; the implementation supplies it together
 * with the rebinding logic.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView address;
    @NonNull
    public final MaterialTextView bankAccount;
    @NonNull
    public final MaterialTextView customerNr;
    @NonNull
    public final TextView eanInfo;
    @NonNull
    public final LinearLayout eans;
    @NonNull
    public final MaterialTextView email;
    @NonNull
    public final ImageView imgEditAddress;
    @NonNull
    public final ImageView imgEditBankAccount;
    @NonNull
    public final ImageView imgEditEmail;
    @NonNull
    public final ImageView imgEditPaymentMethod;
    @NonNull
    public final ImageView imgEditPhone1;
    @NonNull
    public final ImageView imgEditPhone2;
    @NonNull
    public final MaterialTextView paymentMethod;
    /**
     * The implementation switches this view's hint between two wordings depending on isProspect.
     */
    @NonNull
    public final MaterialTextView phone1;
    @NonNull
    public final MaterialTextView phone2;
    /**
     * The layout's top-level view, not the parent passed to inflate.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleContactDetails;
    @NonNull
    public final TextView titleOtherDetails;
    @NonNull
    public final TextView titlePaymentDetails;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Backing field for the bindable variable; the implementation uses id 21 for it in setVariable
     * and notifyPropertyChanged.
     */
    @Bindable
    protected boolean mIsProspect;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
     * already located and are stored in parameter order.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView address
            , MaterialTextView bankAccount
            , MaterialTextView customerNr
            , TextView eanInfo
            , LinearLayout eans
            , MaterialTextView email
            , ImageView imgEditAddress
            , ImageView imgEditBankAccount
            , ImageView imgEditEmail
            , ImageView imgEditPaymentMethod
            , ImageView imgEditPhone1
            , ImageView imgEditPhone2
            , MaterialTextView paymentMethod
            , MaterialTextView phone1
            , MaterialTextView phone2
            , LinearLayout root
            , NestedScrollView scrollView
            , TextView titleContactDetails
            , TextView titleOtherDetails
            , TextView titlePaymentDetails
            , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.bankAccount = bankAccount;
        this.customerNr = customerNr;
        this.eanInfo = eanInfo;
        this.eans = eans;
        this.email = email;
        this.imgEditAddress = imgEditAddress;
        this.imgEditBankAccount = imgEditBankAccount;
        this.imgEditEmail = imgEditEmail;
        this.imgEditPaymentMethod = imgEditPaymentMethod;
        this.imgEditPhone1 = imgEditPhone1;
        this.imgEditPhone2 = imgEditPhone2;
        this.paymentMethod = paymentMethod;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.root = root;
        this.scrollView = scrollView;
        this.titleContactDetails = titleContactDetails;
        this.titleOtherDetails = titleOtherDetails;
        this.titlePaymentDetails = titlePaymentDetails;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default component set through DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_profile and binds it; with attachToRoot false, the
        // parent only supplies layout parameters.
        return (FragmentProfileBinding) ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the inflated root is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentProfileBinding) ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from fragment_profile instead of inflating a new one.
     */
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so that the binding created for the view belongs to
        // fragment_profile.
        return (FragmentProfileBinding) bind(bindingComponent, view, R.layout.fragment_profile);
    }

    /**
     * The shown implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setIsProspect(boolean IsProspect);

    /**
     * Returns the last stored value, which is false until a value is set.
     */
    public boolean getIsProspect() {
        return mIsProspect;
    }
}
