/*
 * Concrete binding that ties the password field to viewModel.getPassword() in both directions and
 * wires the next and forgot-password buttons to ui. Setting either variable marks the variables
 * flag and schedules a rebind. executeBindings then registers and reads the LiveData and writes
 * its value into the field. On the first pass, and after any variable set, it also replaces the
 * click listeners and the text watcher. Text typed in the field goes back through the inverse
 * listener into the LiveData.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import nl.galsato.BR;
import nl.galsato.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its id; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array that the private constructor reads, for
        // example toolbar at 1 and btnForgotPassword at 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutPassword, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.buttonNext, 4);
        sViewsWithIds.put(R.id.btnForgotPassword, 5);
    }

    // writes the text of password back into viewModel.getPassword
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(password);
            nl.galsato.selfservice.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            // If there is no viewModel or no password LiveData, the typed text is dropped.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> value = viewModel.getPassword();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the password LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The layout tag is needed only while views are mapped; setRootTag then stores this
        // binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is inside the 0x3 mask, so the first pass installs the listeners and the
                // watcher.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((nl.galsato.selfservice.changepassword.ChangePasswordUI) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((nl.galsato.selfservice.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            // Unknown ids give false, so the caller can tell the variable is not in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.selfservice.changepassword.ChangePasswordUI ui) {
        this.mUi = ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable nl.galsato.selfservice.changepassword.ChangePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Both setters set 0x2, so setting either one reinstalls the listeners and the watcher
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an include or an observed LiveData rebinds the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x4 is outside the 0x3 mask, so a LiveData change only rewrites the text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets a change made during this pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        nl.galsato.selfservice.changepassword.ChangePasswordUI ui = mUi;
        nl.galsato.selfservice.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.String passwordValue = null;
        // With a null viewModel, passwordValue stays null and the field is left with no text.
        if (viewModel != null) {
            LiveData<java.lang.String> passwordLiveData = viewModel.getPassword();
            updateLiveDataRegistration(0, passwordLiveData);
            if (passwordLiveData != null) {
                passwordValue = passwordLiveData.getValue();
            }
        }
        // Runs on every pass whatever the flags are; setText skips text equal to what is shown, so
        // the watcher writing the same value back does not loop.
        TextViewBindingAdapter.setText(this.password, passwordValue);
        if ((dirtyFlags & 0x3L) != 0) {
            // The method references make new listeners on each pass; a null ui removes both.
            this.buttonNext.setOnClickListener(ui == null ? null : ui::onNext);
            this.btnForgotPassword.setOnClickListener(ui == null ? null : ui::onForgotPassword);
            // Replaces the watcher this call set before, so repeated passes do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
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
