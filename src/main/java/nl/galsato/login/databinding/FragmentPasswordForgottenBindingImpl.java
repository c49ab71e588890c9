/*
 * Binds the password forgotten layout: the email field in both directions with a
 * PasswordForgottenViewModel, and the send button to a PasswordForgottenUI. It also drives an
 * included toolbar binding, which it invalidates, queries, hands the lifecycle owner to, and
 * executes at the end of each of its own passes. Both setters share flag 1, so either one causes
 * the next pass to reattach the click listener and the text watcher. The email text itself is
 * refreshed on every pass.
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

public class FragmentPasswordForgottenBindingImpl extends FragmentPasswordForgottenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 slots. Index 0 places the include directly under the root, and its
        // binding goes into slot 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {4},
            new int[] {nl.galsato.shared.R.layout.material_toolbar_with_small_logo});
        // Every view is found by its id; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3; slot 4 is taken by the include.
        sViewsWithIds.put(R.id.emailLayout, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.btnSend, 3);
    }

    // writes the text of email back into viewModel.getEmail
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(email);
            nl.galsato.login.ui.PasswordForgottenViewModel viewModel = mViewModel;
            // With no view model bound, the edited email is not stored.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> value = viewModel.getEmail();
                if (value != null) {
                    // Notifies the email observer, which schedules a rebind of this layout.
                    value.setValue(text);
                }
            }
        }
    };

    public FragmentPasswordForgottenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three id views and the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordForgottenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are reserved; executeBindings registers the email LiveData in slot 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[4]
            );
        // Links the include to this binding, so a rebind the include requests runs through this
        // one.
        setContainedBinding(this.toolbarInclude);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so a full invalidation also rebinds the toolbar.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this layout's own flags
        // are 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.ui and BR.viewModel; any other id returns false.
        if (BR.ui == variableId) {
            setUi((nl.galsato.login.ui.PasswordForgottenUI) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((nl.galsato.login.ui.PasswordForgottenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.login.ui.PasswordForgottenUI ui) {
        this.mUi = ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable nl.galsato.login.ui.PasswordForgottenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets the same bit as setUi, so a pass cannot tell which variable changed and resets
            // the listener and the watcher together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an include or an observed LiveData rebinds the text.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        nl.galsato.login.ui.PasswordForgottenUI ui = mUi;
        nl.galsato.login.ui.PasswordForgottenViewModel viewModel = mViewModel;
        java.lang.String emailValue = null;
        if (viewModel != null) {
            LiveData<java.lang.String> emailLiveData = viewModel.getEmail();
            // Slot 1 ties the email LiveData to onFieldChange, and observation moves if the view
            // model returns a different LiveData.
            updateLiveDataRegistration(1, emailLiveData);
            if (emailLiveData != null) {
                emailValue = emailLiveData.getValue();
            }
        }
        TextViewBindingAdapter.setText(this.email, emailValue);
        // For example, flags of 0x2 give 0x2 & 0x3 = 2, so the send listener and the email watcher
        // are set again. Flags of 0x4 give 0, and only the text above is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null ui clears the send listener. Otherwise the reference captures the ui read at
            // bind time.
            this.btnSend.setOnClickListener(ui == null ? null : ui::onSend);
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailandroidTextAttrChanged);
        }
        // Runs the include's pending bindings after this layout's own, within the same pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): variables
        flag 2 (0x4L): includes and LiveData
    flag mapping end*/
}
