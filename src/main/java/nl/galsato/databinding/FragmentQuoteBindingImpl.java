/*
 * Keeps the fragment_quote views in step with a SolarPanelsQuoteViewModel and a SolarQuoteUI.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and touches only the views whose inputs
 * changed. Five LiveData fields of the view model are observed through numbered slots. The remark
 * field writes its text back into the model's note, and four cached click listeners forward clicks
 * on btnSend, email, firstName and phoneNr to the SolarQuoteUI. Bits: 0x1 email, 0x2 phone, 0x4
 * note, 0x8 address, 0x10 name, 0x20 ui, 0x40 viewModel, 0x80 full refresh.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentQuoteBindingImpl extends FragmentQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 7 to 20 of the bindings
        // array. The views with expressions occupy slots 0 to 6 (root 0, address 1, firstName 2,
        // phoneNr 3, email 4, remark 5, btnSend 6) and are located by the tags they carry in the
        // layout, which is why mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.constraint_layout, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.layout_address, 13);
        sViewsWithIds.put(R.id.layout_first_name, 14);
        sViewsWithIds.put(R.id.layout_phone_nr, 15);
        sViewsWithIds.put(R.id.layout_email, 16);
        sViewsWithIds.put(R.id.layout_remarks, 17);
        sViewsWithIds.put(R.id.disclaimer, 18);
        sViewsWithIds.put(R.id.layout_button_busy, 19);
        sViewsWithIds.put(R.id.busy, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mUiChangePhoneAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mUiChangeEmailAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mUiOrderAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mUiChangeNameAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener remarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse side of the remark binding: each text change copies the field's text into
        // viewModel.note. If the view model or its note is null at that moment, the edit is simply
        // not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.note.getValue()
            //         is viewModel.note.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remark);
            // viewModel
            nl.galsato.compare.solar.ui.SolarPanelsQuoteViewModel viewModel = mViewModel;
            // viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteGetValue = null;
            if (viewModel != null) {
                viewModelNoteGetValue = viewModel.getNote();

                if (viewModelNoteGetValue != null) {
                    viewModelNoteGetValue.setValue(textString);
                }
            }
        }
    };
    // Dirty flags, all set until the first binding
    private long mDirtyFlags = -1;

    public FragmentQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 21-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots that onFieldChange handles (0 email, 1 phone, 2
        // note, 3 address, 4 name). Each bindings index cast here must match the view type at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // Clears the tags the bound views carried for mapping, now that their references are
        // stored.
        this.address.setTag(null);
        this.btnSend.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNr.setTag(null);
        this.remark.setTag(null);
        // setRootTag links the root view to this binding, so a later bind on the same view can
        // find it instead of creating another.
        setRootTag(root);
        // Schedules the first pass with bit 0x80. Every guarded block in executeBindings includes
        // that bit in its mask, so every bound view gets its initial value and the remark watcher
        // is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 already selects every block in executeBindings, so
                // other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 41 are the property ids that setUi and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // does not belong to this layout. A value of the wrong type fails in the cast.
        if (37 == variableId) {
            setUi((nl.galsato.compare.solar.ui.SolarQuoteUI) variable);
        }
        else if (41 == variableId) {
            setViewModel((nl.galsato.compare.solar.ui.SolarPanelsQuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.compare.solar.ui.SolarQuoteUI Ui) {
        // The field is written before the bit is set, and executeBindings reads mUi only after
        // clearing the flags, so the pass sees the new object. Bit 0x20 selects just the
        // click-listener block.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nl.galsato.compare.solar.ui.SolarPanelsQuoteViewModel ViewModel) {
        // Bit 0x40 selects all five LiveData blocks, so a new view model gets every observer
        // re-registered and every text field refilled; the click listeners are left as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these case numbers must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Same pattern for phone, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        // Same pattern for note, with bit 0x4; also reached after the remark watcher writes the
        // field's text into the note.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Same pattern for address, with bit 0x8. The address is a read-only LiveData and is only
        // displayed, never written back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Same pattern for name, with bit 0x10.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock. A change that arrives while bindings run
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressGetValue = null;
        nl.galsato.compare.solar.ui.SolarQuoteUI ui = mUi;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        nl.galsato.compare.solar.ui.SolarPanelsQuoteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelNameGetValue = null;
        OnClickListenerImpl uiChangePhoneAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 uiChangeNameAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 uiChangeEmailAndroidViewViewOnClickListenerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        OnClickListenerImpl2 uiOrderAndroidViewViewOnClickListenerValue = null;

        // 0xa0 is the ui bit plus the full-refresh bit. When ui is null, the four listener values
        // stay null, so the setOnClickListener calls below remove the handlers.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (ui != null) {
                    // reuse the cached click listeners, bound to the current ui
                    if (mUiChangePhoneAndroidViewViewOnClickListener == null) {
                        mUiChangePhoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    uiChangePhoneAndroidViewViewOnClickListenerValue = mUiChangePhoneAndroidViewViewOnClickListener.setValue(ui);
                    if (mUiChangeEmailAndroidViewViewOnClickListener == null) {
                        mUiChangeEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    uiChangeEmailAndroidViewViewOnClickListenerValue = mUiChangeEmailAndroidViewViewOnClickListener.setValue(ui);
                    if (mUiOrderAndroidViewViewOnClickListener == null) {
                        mUiOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    uiOrderAndroidViewViewOnClickListenerValue = mUiOrderAndroidViewViewOnClickListener.setValue(ui);
                    if (mUiChangeNameAndroidViewViewOnClickListener == null) {
                        mUiChangeNameAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    uiChangeNameAndroidViewViewOnClickListenerValue = mUiChangeNameAndroidViewViewOnClickListener.setValue(ui);
                }
        }
        // 0xdf is every bit except 0x20, because a ui change alone never needs the view model's
        // values read.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Runs for an email change, a new view model or a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Re-registers slot 0 with whatever LiveData is current, null included, so
                // observation follows a replaced view model and later email changes reach
                // onChangeViewModelEmail.
                updateLiveDataRegistration(0, viewModelEmail);

                if((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = ((viewModelEmail != null) ? viewModelEmail.getValue() : null);
                }
            }
            // Example: if only the phone LiveData changed, dirtyFlags is 0x2. The outer 0xdf test
            // passes, the 0xc1, 0xd0, 0xc4 and 0xc8 blocks are skipped, and only this 0xc2 block
            // runs, re-registering slot 1 and reading the new phone value.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(1, viewModelPhone);

                if((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = ((viewModelPhone != null) ? viewModelPhone.getValue() : null);
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Name uses slot 4 and bit 0x10, giving mask 0xd0; slot and bit numbers do not
                // follow the order of these blocks.
                updateLiveDataRegistration(4, viewModelName);

                if((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = ((viewModelName != null) ? viewModelName.getValue() : null);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
                updateLiveDataRegistration(2, viewModelNote);

                if((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.note.getValue()
                    viewModelNoteGetValue = ((viewModelNote != null) ? viewModelNote.getValue() : null);
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                // Address uses slot 3 and bit 0x8.
                updateLiveDataRegistration(3, viewModelAddress);

                if((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = ((viewModelAddress != null) ? viewModelAddress.getValue() : null);
                }
            }
        }
        // Views are written only after all values are read, each under the same mask as the block
        // that read its value. A null view model therefore leaves every value null and clears the
        // five text fields.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // A null ui leaves these values null, which clears the handlers on the four views.
            this.btnSend.setOnClickListener(uiOrderAndroidViewViewOnClickListenerValue);
            this.email.setOnClickListener(uiChangeEmailAndroidViewViewOnClickListenerValue);
            this.firstName.setOnClickListener(uiChangeNameAndroidViewViewOnClickListenerValue);
            this.phoneNr.setOnClickListener(uiChangePhoneAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNr, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Writing the note into remark fires the inverse listener, which sets the same text
            // back into the note and marks 0x4 again. The next pass stops the loop because
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, viewModelNoteGetValue);
        }
        // Only the full-refresh bit attaches the watcher, so it is not re-added on every note
        // change. The three plain text callbacks are null, and only the inverse listener is
        // passed.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remark
            , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , remarkandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * executeBindings calls setValue only with a non-null ui, so an attached listener holds a
         * non-null value.
         */
        private nl.galsato.compare.solar.ui.SolarQuoteUI value;
        public OnClickListenerImpl setValue(nl.galsato.compare.solar.ui.SolarQuoteUI value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the SolarQuoteUI set at the last pass that had a
            // non-null ui.
            this.value.changePhone(view); 
        }
    }
    /**
     * Attached to the email field and forwards to changeEmail; same rules as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.compare.solar.ui.SolarQuoteUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.compare.solar.ui.SolarQuoteUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeEmail(view); 
        }
    }
    /**
     * Attached to btnSend and forwards to order; same rules as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nl.galsato.compare.solar.ui.SolarQuoteUI value;
        public OnClickListenerImpl2 setValue(nl.galsato.compare.solar.ui.SolarQuoteUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.order(view); 
        }
    }
    /**
     * Attached to firstName and forwards to changeName; same rules as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nl.galsato.compare.solar.ui.SolarQuoteUI value;
        public OnClickListenerImpl3 setValue(nl.galsato.compare.solar.ui.SolarQuoteUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeName(view); 
        }
    }
}
