/*
 * Connects the create-password layout to a CreatePasswordViewModel and a CreatePasswordUI. The two
 * password fields are bound both ways to the view model's password LiveData, the button's enabled
 * state follows getAllReady(), and a click calls onSave on the UI object. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose bits are set. Text typed by
 * the user goes the other way through the two InverseBindingListener fields, which write into the
 * LiveData and so cause another pass of executeBindings.
 */
package nl.galsato.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public class FragmentCreatePasswordBindingImpl extends FragmentCreatePasswordBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps view ids to slots 4 to 10 of the array
     * built by mapBindings. Slots 0 to 3 hold the root, the two text fields and the button, which
     * are found by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.beam, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.layout_password, 8);
        sViewsWithIds.put(R.id.layout_password_again, 9);
        sViewsWithIds.put(R.id.busy, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // OnClickListener
    @Nullable
    private nl.galsato.databinding.FragmentCreatePasswordBindingImpl.OnClickListenerImpl mUiOnSaveAndroidViewViewOnClickListener;
    // InverseBindingListener
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into viewModel.getPassword()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            nl.galsato.selfservice.changepassword.CreatePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the value notifies this binding through local field 2, so the next
                    // pass writes the same text back. TextViewBindingAdapter.setText leaves the
                    // field alone when the text is unchanged, which ends the round trip instead of
                    // looping.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, for the repeat field, getPasswordRepeated() and local
     * field 0.
     */
    private androidx.databinding.InverseBindingListener passwordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into viewModel.getPasswordRepeated()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordAgain);
            // localize variables for thread safety
            // viewModel.getPasswordRepeated()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordRepeated = null;
            // viewModel
            nl.galsato.selfservice.changepassword.CreatePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPasswordRepeated() != null
            boolean viewModelPasswordRepeatedJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordRepeated = viewModel.getPasswordRepeated();

                viewModelPasswordRepeatedJavaLangObjectNull = (viewModelPasswordRepeated) != (null);
                if (viewModelPasswordRepeatedJavaLangObjectNull) {




                    viewModelPasswordRepeated.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Scans root into an 11-slot array whose indices match the casts in the private constructor.
     */
    public FragmentCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots used by updateLiveDataRegistration and
        // onFieldChange: 0 for the repeated password, 1 for allReady, 2 for the password.
        super(bindingComponent, root, 3
            , (View) bindings[6]
            , (MaterialButton) bindings[3]
            , (ProgressBar) bindings[10]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (MaterialToolbar) bindings[4]
            );
        // Clears the tags mapBindings used to find the bound views, so they no longer carry
        // binding data.
        this.btn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordAgain.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Nothing from the view model is shown until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit. Every mask tested in executeBindings includes
                // it, so all views are rewritten and the text watchers are attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 46 is ui and 50 is viewModel. Any other id returns false. A variable of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 46: ui
        if (46 == variableId) {
            setUi((nl.galsato.selfservice.changepassword.CreatePasswordUI) variable);
        }
        // 50: viewModel
        else if (50 == variableId) {
            setViewModel((nl.galsato.selfservice.changepassword.CreatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.selfservice.changepassword.CreatePasswordUI Ui) {
        // Bit 0x8 only affects the click listener, through mask 0x28.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nl.galsato.selfservice.changepassword.CreatePasswordViewModel ViewModel) {
        // Bit 0x10 falls in masks 0x31, 0x32 and 0x34, so all three LiveData are re-read and
        // re-registered. It is not in 0x28, so the click listener is left as it is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // caller a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordRepeated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAllReady((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRepeated(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordRepeated, int fieldId) {
        // LiveData changes arrive with fieldId 0, and other ids are ignored. Bit 0x1 refreshes
        // only the repeat field, through mask 0x31.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAllReady(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllReady, int fieldId) {
        // Bit 0x2 re-reads allReady and resets the button's enabled state, through mask 0x32.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x4 rewrites only the password field, through mask 0x34.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes made during this pass then set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordRepeatedGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        nl.galsato.selfservice.changepassword.CreatePasswordUI Ui = mUi;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordRepeated = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllReady = null;
        nl.galsato.selfservice.changepassword.CreatePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        boolean viewModelAllReadyBoolean = false;

        // Mask 0x28 is ui or full refresh. With a null ui the listener stays null, and
        // setOnClickListener(null) below removes any earlier one.
        if ((dirtyFlags & 0x28L) != 0) {



                if (Ui != null) {
                    // read Ui.onSave(android.view.View)
                    androidViewViewOnClickListener = (((mUiOnSaveAndroidViewViewOnClickListener == null) ? (mUiOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiOnSaveAndroidViewViewOnClickListener).setValue(Ui));
                }
        }
        // Mask 0x37 groups every bit that touches the view model, and the inner masks pick which
        // LiveData to refresh. Example: when only allReady changed, dirtyFlags is 0x2. That passes
        // 0x37 and 0x32 but not 0x31 or 0x34, so btn.setEnabled is the only view update.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordRepeated()
                        viewModelPasswordRepeated = viewModel.getPasswordRepeated();
                    }
                    // Registering null, when the view model or its LiveData is null, stops
                    // observing whatever slot 0 held before.
                    updateLiveDataRegistration(0, viewModelPasswordRepeated);


                    if (viewModelPasswordRepeated != null) {
                        // read viewModel.getPasswordRepeated().getValue()
                        viewModelPasswordRepeatedGetValue = viewModelPasswordRepeated.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAllReady()
                        viewModelAllReady = viewModel.getAllReady();
                    }
                    updateLiveDataRegistration(1, viewModelAllReady);


                    if (viewModelAllReady != null) {
                        // safeUnbox turns a null value into false, so the button stays disabled
                        // until allReady holds true.
                        viewModelAllReadyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllReady.getValue());
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btn.setEnabled(viewModelAllReadyBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btn.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        // Watchers are attached only on a full refresh. The listeners read mViewModel at call
        // time, so they need no rebinding when it changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordAgain, viewModelPasswordRepeatedGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nl.galsato.selfservice.changepassword.CreatePasswordUI value;
        /**
         * Returns null for a null ui, so the button would get no listener rather than one that
         * calls onSave on null.
         */
        public OnClickListenerImpl setValue(nl.galsato.selfservice.changepassword.CreatePasswordUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to onSave.
            this.value.onSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
