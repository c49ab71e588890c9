/*
 * Binds the landscape prospect login layout to a ProspectLoginViewModel and a ProspectLoginUI,
 * using data binding's dirty-flag scheme. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings then reads and clears those bits and pushes
 * only the affected values into the views. Username and password flow both ways: LiveData values
 * are written into the text fields, and inverse listeners copy what the user types back into the
 * view model. The login call's status toggles the busy spinner and enables or disables the inputs,
 * and click handlers forward to the UI object. The included toolbar binding is invalidated,
 * checked for pending work, given the lifecycle owner and rebound together with this binding.
 */
package nl.galsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.login.BR;
import nl.galsato.login.R;
import nl.galsato.login.prospect.ProspectLoginUI;
import nl.galsato.login.prospect.ProspectLoginViewModel;
import nl.galsato.shared.account.models.AuthResponse;
import nl.galsato.shared.binding.TintBindingHelper;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;
import nl.galsato.shared.network.models.DataResource;
import nl.galsato.shared.network.models.ResourceStatus;

public class FragmentProspectLoginBindingLandImpl extends FragmentProspectLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached click adapters, reused across rebinds; only the ProspectLoginUI they forward to is
     * replaced.
     */
    private OnClickListenerImpl mUiOnLoginAndroidViewViewOnClickListener;
    private FragmentProspectLoginBindingLandImpl.OnClickListenerImpl1 mUiOnPasswordForgottenAndroidViewViewOnClickListener;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 username, 2 loginCall, 4 toolbar include, 8 password, 16 ui, 32 viewModel, 64 full
     * rebind; every mask tested in executeBindings contains 64, so a full rebind runs every
     * branch.
     */
    private long mDirtyFlags;
    private InverseBindingListener passwordandroidTextAttrChanged;
    private InverseBindingListener usernameandroidTextAttrChanged;

    static {
        // Eleven binding slots: the root at 0, bound views at 1 to 5, the included toolbar at 6
        // and id-only views at 7 to 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"material_toolbar_with_small_logo"}, new int[]{6}, new int[]{R.layout.material_toolbar_with_small_logo});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.textInputLayout, 9);
        sViewsWithIds.put(R.id.passwordLayout, 10);
    }

    public FragmentProspectLoginBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentProspectLoginBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots, matching localFieldId 0 to 3 in
        // onFieldChange and the ids used with updateLiveDataRegistration.
        super(bindingComponent, root, 4, (MaterialButton) bindings[3], (MaterialButton) bindings[5], (ProgressBar) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[10], (TextView) bindings[8], (TextInputLayout) bindings[9], (TextView) bindings[7], (MaterialToolbarWithSmallLogoBinding) bindings[6], (TextInputEditText) bindings[1]);
        // Fires on each text change in the password field; with no view model, or a null password
        // LiveData, the typed value is dropped.
        this.passwordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentProspectLoginBindingLandImpl.this.password);
                ProspectLoginViewModel prospectLoginViewModel = FragmentProspectLoginBindingLandImpl.this.mViewModel;
                boolean hasPassword = true;
                if (prospectLoginViewModel != null) {
                    MutableLiveData<String> viewModelPassword = prospectLoginViewModel.getPassword();
                    if (viewModelPassword == null) {
                        hasPassword = false;
                    }
                    if (hasPassword) {
                        viewModelPassword.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.usernameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentProspectLoginBindingLandImpl.this.username);
                ProspectLoginViewModel prospectLoginViewModel = FragmentProspectLoginBindingLandImpl.this.mViewModel;
                boolean hasUsername = true;
                if (prospectLoginViewModel != null) {
                    MutableLiveData<String> viewModelUsername = prospectLoginViewModel.getUsername();
                    if (viewModelUsername == null) {
                        hasUsername = false;
                    }
                    if (hasUsername) {
                        viewModelUsername.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Overwritten straight away by invalidateAll, which leaves only the full-rebind bit set.
        this.mDirtyFlags = -1L;
        this.btnLogin.setTag(null);
        this.btnPasswordForgotten.setTag(null);
        this.busy.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone is enough, because each branch of executeBindings checks a mask that
            // includes it.
            this.mDirtyFlags = 64L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen;
            // the toolbar include is asked only when this binding itself is clean.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((ProspectLoginUI) variable);
        } else if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((ProspectLoginViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable ProspectLoginUI Ui) {
        this.mUi = Ui;
        synchronized (this) {
            // Bit 16 is in mask 80, so only the click listeners are rebuilt when the UI object
            // changes.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProspectLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in masks 97, 98 and 104, so a new view model re-reads and re-registers
            // username, login call and password.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes its LiveData with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateLiveDataRegistration: 0 username, 1 loginCall, 3 password; 2 is the
        // toolbar include, and any other id is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelUsername((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelLoginCall((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeToolbarInclude((MaterialToolbarWithSmallLogoBinding) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelPassword((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change reported for one
        // property id is ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoginCall(LiveData<DataResource<AuthResponse>> ViewModelLoginCall, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeToolbarInclude(MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProspectLoginUI ui = this.mUi;
        ProspectLoginViewModel viewModel = this.mViewModel;
        OnClickListenerImpl onClickListenerImpl = null;
        FragmentProspectLoginBindingLandImpl.OnClickListenerImpl1 onClickListenerImpl1 = null;
        // With ui null both listeners stay null, and the setOnClickListener calls below clear any
        // earlier handler.
        if ((dirtyFlags & 80) != 0 && ui != null) {
            FragmentProspectLoginBindingLandImpl.OnClickListenerImpl onClickListenerImpl3 = this.mUiOnLoginAndroidViewViewOnClickListener;
            if (onClickListenerImpl3 == null) {
                onClickListenerImpl3 = new OnClickListenerImpl();
                this.mUiOnLoginAndroidViewViewOnClickListener = onClickListenerImpl3;
            }
            // setValue returns the adapter itself for a non-null ui, so onClick never sees a null
            // value through this path.
            onClickListenerImpl = onClickListenerImpl3.setValue(ui);
            FragmentProspectLoginBindingLandImpl.OnClickListenerImpl1 onClickListenerImpl2 = this.mUiOnPasswordForgottenAndroidViewViewOnClickListener;
            if (onClickListenerImpl2 == null) {
                onClickListenerImpl2 = new OnClickListenerImpl1();
                this.mUiOnPasswordForgottenAndroidViewViewOnClickListener = onClickListenerImpl2;
            }
            onClickListenerImpl1 = onClickListenerImpl2.setValue(ui);
        }
        String liveDataUsername = null;
        String livedataPassword = null;
        int busyVisibility = 0;
        int visibility = 0;
        boolean isEnabled = false;
        // 107 is the union of 97, 98 and 104, so this block is skipped when only ui or the toolbar
        // include changed.
        if ((dirtyFlags & 107) != 0) {
            if ((dirtyFlags & 97) != 0) {
                MutableLiveData<String> username = viewModel != null ? viewModel.getUsername() : null;
                // Re-registers observer slot 0 on the current LiveData; passing null drops the
                // observer of a previous view model.
                updateLiveDataRegistration(0, username);
                liveDataUsername = username != null ? username.getValue() : null;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<DataResource<AuthResponse>> loginCall = viewModel != null ? viewModel.getLoginCall() : null;
                updateLiveDataRegistration(1, loginCall);
                DataResource<AuthResponse> result = loginCall != null ? loginCall.getValue() : null;
                ResourceStatus status = result != null ? result.getStatus() : null;
                // A null result or status counts as not loading, so before any login call the form
                // is enabled and the spinner hidden.
                boolean statusNotLoading = status != ResourceStatus.LOADING;
                int statusLoading = status == ResourceStatus.LOADING ? 1 : 0;
                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags |= statusNotLoading ? 256 : 128;
                }
                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags |= statusLoading != 0 ? 1024 : 512;
                }
                // Example: status LOADING gives busyVisibility 0 (VISIBLE), visibility 4
                // (INVISIBLE) and isEnabled false; any other status gives 8 (GONE), 0 and true.
                busyVisibility = statusLoading != 0 ? 0 : 8;
                visibility = statusNotLoading ? 0 : 4;
                isEnabled = statusNotLoading;
            }
            if ((dirtyFlags & 104) != 0) {
                MutableLiveData<String> password = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(3, password);
                livedataPassword = password != null ? password.getValue() : null;
            }
        }
        // Applied together so the spinner, the login button and all inputs always reflect one
        // status read.
        if ((dirtyFlags & 98) != 0) {
            this.btnLogin.setEnabled(isEnabled);
            this.btnLogin.setVisibility(visibility);
            this.btnPasswordForgotten.setEnabled(isEnabled);
            this.busy.setVisibility(busyVisibility);
            this.password.setEnabled(isEnabled);
            this.username.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 80) != 0) {
            this.btnLogin.setOnClickListener(onClickListenerImpl);
            this.btnPasswordForgotten.setOnClickListener(onClickListenerImpl1);
        }
        if ((dirtyFlags & 64) != 0) {
            // Tint and text watchers are set only on a full rebind; watchers stay attached
            // afterwards and read mViewModel at change time.
            TintBindingHelper.applyIndeterminateTint(this.busy, Converters.convertColorToColorStateList(getColorFromResource(this.busy, R.color.snow)));
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, this.passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.username, null, null, null, this.usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 104) != 0) {
            // Runs after the watchers are attached, so writing a LiveData value into the field can
            // fire the inverse listener, which writes the same text back to the view model.
            TextViewBindingAdapter.setText(this.password, livedataPassword);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.username, liveDataUsername);
        }
        // Rebinds the included toolbar in the same pass so both layouts update together.
        executeBindingsOn(this.toolbarInclude);
    }

    /**
     * Forwards login button clicks to the ProspectLoginUI stored by setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProspectLoginUI value;

        public FragmentProspectLoginBindingLandImpl.OnClickListenerImpl setValue(ProspectLoginUI value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // No null check; relies on the adapter only being attached after a non-null setValue.
            this.value.onLogin(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwards to onPasswordForgotten for the
     * forgotten-password button.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ProspectLoginUI value;

        public FragmentProspectLoginBindingLandImpl.OnClickListenerImpl1 setValue(ProspectLoginUI value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPasswordForgotten(arg0);
        }
    }
}
