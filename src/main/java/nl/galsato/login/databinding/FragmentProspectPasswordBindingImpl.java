/*
 * Keeps the password and repeat-password fields of the prospect password layout in sync with two
 * MutableLiveData strings on a ProspectRegistrationViewModel, in both directions. mapBindings
 * fills seven slots from the id table, and the private constructor casts them into the superclass
 * view fields. setViewModel and invalidateAll mark the flags dirty and request a rebind.
 * executeBindings then copies each LiveData value into its field and observes it, while each
 * inverse listener copies typed text back. The flags are read and cleared under the object lock,
 * so a concurrent setter is not lost.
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

public class FragmentProspectPasswordBindingImpl extends FragmentProspectPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        // Every view is found by its id; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must match the casts in the private constructor; the two text views are
        // bound by id only.
        sViewsWithIds.put(R.id.passwordLayout, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.passwordRepeatLayout, 3);
        sViewsWithIds.put(R.id.passwordRepeat, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView4, 6);
    }

    // writes the text of password back into viewModel.getPassword
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(password);
            nl.galsato.login.prospect.registration.ProspectRegistrationViewModel viewModel = mViewModel;
            // With no view model bound, the typed password is not stored.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> value = viewModel.getPassword();
                if (value != null) {
                    // Must run on the main thread, as MutableLiveData.setValue requires. The
                    // observer registered in slot 0 then schedules a rebind.
                    value.setValue(text);
                }
            }
        }
    };

    // writes the text of passwordRepeat back into viewModel.getPassword2
    private InverseBindingListener passwordRepeatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(passwordRepeat);
            nl.galsato.login.prospect.registration.ProspectRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The repeat field writes to getPassword2, not getPassword, so the view model
                // holds both entries separately.
                MutableLiveData<java.lang.String> value = viewModel.getPassword2();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };

    public FragmentProspectPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProspectPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the password LiveData and slot 1 for the repeat
        // LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
        // Flag 0 makes the first pass attach both text watchers, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 is enough, because it already passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((nl.galsato.login.prospect.registration.ProspectRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.galsato.login.prospect.registration.ProspectRegistrationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 1 makes the next pass reattach both watchers so they write into the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an include or an observed LiveData rebinds the text.
        if (fieldId == BR._all) {
            // Flag 2 fails the 0x3 mask, so a LiveData change refreshes both fields but keeps the
            // watchers.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a flag set after this point schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.login.prospect.registration.ProspectRegistrationViewModel viewModel = mViewModel;
        java.lang.String passwordValue = null;
        if (viewModel != null) {
            LiveData<java.lang.String> passwordLiveData = viewModel.getPassword();
            // Slot 0 links this LiveData to onFieldChange, and observation moves if the view model
            // returns a different LiveData.
            updateLiveDataRegistration(0, passwordLiveData);
            if (passwordLiveData != null) {
                passwordValue = passwordLiveData.getValue();
            }
        }
        TextViewBindingAdapter.setText(this.password, passwordValue);
        java.lang.String passwordRepeatValue = null;
        if (viewModel != null) {
            LiveData<java.lang.String> passwordRepeatLiveData = viewModel.getPassword2();
            // Slot 1 is kept apart from slot 0 so each LiveData has its own observer.
            updateLiveDataRegistration(1, passwordRepeatLiveData);
            if (passwordRepeatLiveData != null) {
                passwordRepeatValue = passwordRepeatLiveData.getValue();
            }
        }
        // With no view model, no LiveData or no value, null is passed to the field.
        TextViewBindingAdapter.setText(this.passwordRepeat, passwordRepeatValue);
        // For example, after setViewModel the flags are 0x2 and 0x2 & 0x3 = 2, so both watchers
        // are set again. After a LiveData update the flags are 0x4 and 0x4 & 0x3 = 0, so they are
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordRepeat, null, null, null, passwordRepeatandroidTextAttrChanged);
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
