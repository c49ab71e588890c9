/*
 * Keeps three text fields of the initial login layout in sync with three MutableLiveData strings
 * on a ClientRegistrationViewModel, in both directions. The static id table assigns each view a
 * slot in the array that mapBindings fills, and the private constructor casts those slots into the
 * superclass view fields. setViewModel and invalidateAll set dirty bits and schedule a rebind.
 * executeBindings then pushes each LiveData value into its field and observes it, while each
 * inverse listener copies edited text back into its LiveData. The dirty bits are read and cleared
 * under the object lock, so a flag set from another thread is not lost.
 */
package nl.galsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import nl.galsato.login.BR;
import nl.galsato.login.R;

public class FragmentInitialLoginBindingImpl extends FragmentInitialLoginBinding {

    /**
     * Null because the layout has no include tags, so mapBindings gets no included layouts to
     * inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its id; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must match the indexes that the private constructor casts, or a view lands
        // in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.customerNrLayout, 1);
        sViewsWithIds.put(R.id.customerNr, 2);
        sViewsWithIds.put(R.id.zipcodeLayout, 3);
        sViewsWithIds.put(R.id.zipcode, 4);
        sViewsWithIds.put(R.id.houseNrLayout, 5);
        sViewsWithIds.put(R.id.houseNr, 6);
        sViewsWithIds.put(R.id.help, 7);
    }

    // writes the text of customerNr back into viewModel.getCustomerId
    private InverseBindingListener customerNrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(customerNr);
            nl.galsato.login.client.registration.ClientRegistrationViewModel viewModel = mViewModel;
            // With no view model bound, the edited text is not stored anywhere.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> value = viewModel.getCustomerId();
                if (value != null) {
                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // watchers fire. It also notifies the observer that executeBindings
                    // registered, so a rebind follows.
                    value.setValue(text);
                }
            }
        }
    };

    // writes the text of zipcode back into viewModel.getZipCode
    private InverseBindingListener zipcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(zipcode);
            nl.galsato.login.client.registration.ClientRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> value = viewModel.getZipCode();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };

    // writes the text of houseNr back into viewModel.getHouseNr
    private InverseBindingListener houseNrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(houseNr);
            nl.galsato.login.client.registration.ClientRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> value = viewModel.getHouseNr();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };

    public FragmentInitialLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root in slot 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInitialLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one for each LiveData that executeBindings
        // registers under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the layout tag on the root, then stores this binding as the root's tag so the
        // binding can be found again from the view.
        root.setTag(null);
        setRootTag(root);
        // Sets flag 0, so the first executeBindings pass attaches the text watchers even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0 alone already passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so callers know the variable
        // does not belong to this layout, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((nl.galsato.login.client.registration.ClientRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.galsato.login.client.registration.ClientRegistrationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 1 makes the next pass reattach the watchers, so edits go to the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an include or an observed LiveData rebinds the text.
        if (fieldId == BR._all) {
            // Flag 2 alone fails the 0x3 mask in executeBindings, so such a pass refreshes the
            // text but leaves the watchers in place.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Returning true tells the base class the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a flag set after this point schedules another pass
        // instead of being erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.login.client.registration.ClientRegistrationViewModel viewModel = mViewModel;
        java.lang.String customerNrValue = null;
        if (viewModel != null) {
            LiveData<java.lang.String> customerNrLiveData = viewModel.getCustomerId();
            // Local field id 0 ties this LiveData to onFieldChange. Registering a different
            // LiveData moves the observation to it.
            updateLiveDataRegistration(0, customerNrLiveData);
            if (customerNrLiveData != null) {
                customerNrValue = customerNrLiveData.getValue();
            }
        }
        // With no view model, no LiveData or no value, null is passed to the field.
        TextViewBindingAdapter.setText(this.customerNr, customerNrValue);
        java.lang.String zipcodeValue = null;
        if (viewModel != null) {
            LiveData<java.lang.String> zipcodeLiveData = viewModel.getZipCode();
            updateLiveDataRegistration(1, zipcodeLiveData);
            if (zipcodeLiveData != null) {
                zipcodeValue = zipcodeLiveData.getValue();
            }
        }
        TextViewBindingAdapter.setText(this.zipcode, zipcodeValue);
        java.lang.String houseNrValue = null;
        if (viewModel != null) {
            LiveData<java.lang.String> houseNrLiveData = viewModel.getHouseNr();
            updateLiveDataRegistration(2, houseNrLiveData);
            if (houseNrLiveData != null) {
                houseNrValue = houseNrLiveData.getValue();
            }
        }
        TextViewBindingAdapter.setText(this.houseNr, houseNrValue);
        // For example, after setViewModel the flags are 0x2 and 0x2 & 0x3 = 2, so the watchers are
        // reattached. After a LiveData change the flags are 0x4 and 0x4 & 0x3 = 0, so they are
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.customerNr, null, null, null, customerNrandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipcode, null, null, null, zipcodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.houseNr, null, null, null, houseNrandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): variables
        flag 2 (0x4L): includes and LiveData
    flag mapping end*/
}
