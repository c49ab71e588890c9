/*
 * Binds the check-details screen to two variables: a CheckDetailsUI that receives the clicks, and
 * a DetailsViewModel whose five LiveData strings fill the name, customer number, email, mobile and
 * phone texts. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and refreshes only the
 * views whose bits are set. Each text mask joins the field's own bit with the viewModel bit 0x40
 * and the invalidate-all bit 0x80, so a full invalidation or a new view model reaches every
 * dependent view. Click listeners are cached objects that are re-pointed at the current UI rather
 * than recreated.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.boetevergoeding.BR;
import nl.galsato.boetevergoeding.R;

public class FragmentCheckDetailsBindingImpl extends FragmentCheckDetailsBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views that have ids into fixed slots 11 to 18 of the bindings array. Slots 0 to 10
     * hold views found through their binding tags, which is why the constructor clears those tags
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.headerAttachments, 14);
        sViewsWithIds.put(R.id.recycler, 15);
        sViewsWithIds.put(R.id.headerInformation, 16);
        sViewsWithIds.put(R.id.spacer, 17);
        sViewsWithIds.put(R.id.bottomBackground, 18);
    }
    // cached click listeners
    @Nullable
    private nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl mChangePhoneListener;
    /**
     * Each cached listener is created on the first bind that has a non-null UI. After that it is
     * reused, and only its target is swapped by setValue.
     */
    @Nullable
    private nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl1 mSendListener;
    @Nullable
    private nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl2 mChangeMobileListener;
    @Nullable
    private nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl3 mChangeEmailListener;
    @Nullable
    private nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl4 mShowTermsListener;

    public FragmentCheckDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 sizes the bindings array to hold slots 0 to 18, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCheckDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration indexes 0 to 4 in
        // executeBindings and onFieldChange. The other arguments pass each view from its slot to
        // the base class in that constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[7]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[2]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.Space) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        // Clears the binding tags by which mapBindings located these views. The root view instead
        // receives the binding's own tag through setRootTag.
        this.btnSend.setTag(null);
        this.conditions.setTag(null);
        this.customerNr.setTag(null);
        this.editEmail.setTag(null);
        this.editMobile.setTag(null);
        this.editPhoneNr.setTag(null);
        this.email.setTag(null);
        this.mobile.setTag(null);
        this.name.setTag(null);
        this.phoneNr.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags starts with every bit set, but invalidateAll
        // replaces that with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing drops other pending bits, which loses nothing
                // because 0x80 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after a setter or LiveData change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than ui or viewModel, so the caller can tell this layout
        // lacks that variable; a wrong object type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((nl.galsato.boetevergoeding.ui.CheckDetailsUI) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.boetevergoeding.ui.CheckDetailsUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x20 appears only in the 0xa0 masks, so a new UI re-targets the click listeners
            // without re-reading any text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every text mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) but not in 0xa0.
            // Swapping view models therefore re-reads and re-registers all five LiveData and
            // leaves the listeners alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so the numbers here and there must stay paired. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFullName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        // Only a BR._all notification sets bit 0x1; the true result reports that a rebind is
        // needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for fullName with bit 0x2, which only the 0xc2 and 0xdf masks pick up.
     */
    private boolean onChangeViewModelFullName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerId(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomerId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the same lock the setters use. A change that
            // arrives while views are being updated sets a fresh bit and is bound on the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        // ui and viewModel are read once into locals so the whole pass works on one pair of
        // values, even if a setter runs meanwhile.
        nl.galsato.boetevergoeding.ui.CheckDetailsUI ui = mUi;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCustomerId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelCustomerIdGetValue = null;
        java.lang.String viewModelFullNameGetValue = null;
        nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl uiChangePhoneAndroidViewViewOnClickListenerNull = null;
        java.lang.String viewModelPhoneGetValue = null;
        nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl1 uiSendAndroidViewViewOnClickListenerNull = null;
        nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl2 uiChangeMobileAndroidViewViewOnClickListenerNull = null;
        nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel viewModel = mViewModel;
        nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl3 uiChangeEmailAndroidViewViewOnClickListenerNull = null;
        java.lang.String viewModelEmailGetValue = null;
        nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl4 uiShowTermsAndroidViewViewOnClickListenerNull = null;

        // 0xa0 is ui (0x20) or invalidate-all (0x80). With a null ui the listener locals stay
        // null, and the views below get null listeners, which removes their click handling.
        if ((dirtyFlags & 0xa0L) != 0) {



                // Each setValue re-targets a cached listener and returns it, or null when given
                // null.
                if (ui != null) {
                    // read ui::changePhone
                    uiChangePhoneAndroidViewViewOnClickListenerNull = ((mChangePhoneListener == null) ? (mChangePhoneListener = new nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl()) : mChangePhoneListener).setValue(ui);
                    // read ui::send
                    uiSendAndroidViewViewOnClickListenerNull = ((mSendListener == null) ? (mSendListener = new nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl1()) : mSendListener).setValue(ui);
                    // read ui::changeMobile
                    uiChangeMobileAndroidViewViewOnClickListenerNull = ((mChangeMobileListener == null) ? (mChangeMobileListener = new nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl2()) : mChangeMobileListener).setValue(ui);
                    // read ui::changeEmail
                    uiChangeEmailAndroidViewViewOnClickListenerNull = ((mChangeEmailListener == null) ? (mChangeEmailListener = new nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl3()) : mChangeEmailListener).setValue(ui);
                    // read ui::showTerms
                    uiShowTermsAndroidViewViewOnClickListenerNull = ((mShowTermsListener == null) ? (mShowTermsListener = new nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBindingImpl.OnClickListenerImpl4()) : mShowTermsListener).setValue(ui);
                }
        }
        // 0xdf covers every bit except ui, so a change to the UI alone skips all LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {



                // Example: the mobile LiveData emits and onChangeViewModelMobile sets 0x1. That
                // bit matches 0xdf and 0xc1 but none of 0xc2, 0xc4, 0xc8, 0xd0 or 0xa0, so only
                // the mobile text is re-read and set.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.mobile
                        viewModelMobile = null;
                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.getMobile();
                        }
                        // Observes the LiveData now returned in slot 0, replacing any earlier one.
                        // When viewModel is null, null is registered, the slot stops observing,
                        // and the mobile text is set to null below.
                        updateLiveDataRegistration(0, viewModelMobile);


                        if (viewModelMobile != null) {
                            // read viewModel.mobile.getValue()
                            viewModelMobileGetValue = viewModelMobile.getValue();
                        }
                }
                // Same steps for fullName in slot 1; the cast of null only fits the LiveData type
                // and changes nothing at run time.
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.fullName
                        viewModelFullName = (androidx.lifecycle.LiveData<java.lang.String>)((androidx.lifecycle.LiveData<?>) null);
                        if (viewModel != null) {
                            // read viewModel.fullName
                            viewModelFullName = viewModel.getFullName();
                        }
                        updateLiveDataRegistration(1, viewModelFullName);


                        if (viewModelFullName != null) {
                            // read viewModel.fullName.getValue()
                            viewModelFullNameGetValue = viewModelFullName.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.email
                        viewModelEmail = null;
                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(2, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                // customerId uses slot 3 and bit 0x8; with a null viewModel the customer number
                // text becomes null.
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.customerId
                        viewModelCustomerId = (androidx.lifecycle.LiveData<java.lang.String>)((androidx.lifecycle.LiveData<?>) null);
                        if (viewModel != null) {
                            // read viewModel.customerId
                            viewModelCustomerId = viewModel.getCustomerId();
                        }
                        updateLiveDataRegistration(3, viewModelCustomerId);


                        if (viewModelCustomerId != null) {
                            // read viewModel.customerId.getValue()
                            viewModelCustomerIdGetValue = viewModelCustomerId.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.phone
                        viewModelPhone = null;
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateLiveDataRegistration(4, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
        }
        // Listeners are set only after every value has been computed. email, mobile and phoneNr
        // get both a listener and a text: the listener follows the UI bits and the text follows
        // its own LiveData bits, so either can change without touching the other.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnSend.setOnClickListener(uiSendAndroidViewViewOnClickListenerNull);
            this.conditions.setOnClickListener(uiShowTermsAndroidViewViewOnClickListenerNull);
            this.editEmail.setOnClickListener(uiChangeEmailAndroidViewViewOnClickListenerNull);
            this.editMobile.setOnClickListener(uiChangeMobileAndroidViewViewOnClickListenerNull);
            this.editPhoneNr.setOnClickListener(uiChangePhoneAndroidViewViewOnClickListenerNull);
            this.email.setOnClickListener(uiChangeEmailAndroidViewViewOnClickListenerNull);
            this.mobile.setOnClickListener(uiChangeMobileAndroidViewViewOnClickListenerNull);
            this.phoneNr.setOnClickListener(uiChangePhoneAndroidViewViewOnClickListenerNull);
        }
        // Each text update uses the same mask as its read above, so a view is never set from a
        // value left unread in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.customerNr.setText(viewModelCustomerIdGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.email.setText(viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mobile.setText(viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.name.setText(viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.phoneNr.setText(viewModelPhoneGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards to changePhone; editPhoneNr and phoneNr share this one instance.
         */
        private nl.galsato.boetevergoeding.ui.CheckDetailsUI value;
        public OnClickListenerImpl setValue(nl.galsato.boetevergoeding.ui.CheckDetailsUI value) {
            this.value = value;
            // Returning null for a null UI gives the views no listener, rather than one whose
            // onClick would dereference null.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the UI held at the last bind.
            this.value.changePhone(view); 
        }
    }
    /**
     * Forwards to send; only btnSend uses it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.boetevergoeding.ui.CheckDetailsUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.boetevergoeding.ui.CheckDetailsUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.send(view); 
        }
    }
    /**
     * Forwards to changeMobile; shared by editMobile and mobile.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nl.galsato.boetevergoeding.ui.CheckDetailsUI value;
        public OnClickListenerImpl2 setValue(nl.galsato.boetevergoeding.ui.CheckDetailsUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeMobile(view); 
        }
    }
    /**
     * Forwards to changeEmail; shared by editEmail and email.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nl.galsato.boetevergoeding.ui.CheckDetailsUI value;
        public OnClickListenerImpl3 setValue(nl.galsato.boetevergoeding.ui.CheckDetailsUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeEmail(view); 
        }
    }
    /**
     * Forwards to showTerms; bound to conditions.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private nl.galsato.boetevergoeding.ui.CheckDetailsUI value;
        public OnClickListenerImpl4 setValue(nl.galsato.boetevergoeding.ui.CheckDetailsUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showTerms(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.customerId
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): ui
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
