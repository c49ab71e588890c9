/*
 * Binds a login form's views to a ClientLoginViewModel and a ClientLoginUI. Username and password
 * text flow both ways between the edit fields and the view model's MutableLiveData, and the login
 * call's status shows a progress bar and disables or hides the form controls. Three buttons
 * forward their clicks to the UI object. Setters and LiveData change callbacks only OR bits into
 * the shared mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates just the views whose inputs changed. An included toolbar binding is invalidated,
 * given the lifecycle owner and executed alongside this one.
 */
package nl.galsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.login.BR;
import nl.galsato.login.R;
import nl.galsato.login.client.ClientLoginUI;
import nl.galsato.login.client.ClientLoginViewModel;
import nl.galsato.shared.account.models.AuthResponse;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;
import nl.galsato.shared.network.models.DataResource;
import nl.galsato.shared.network.models.ResourceStatus;

public class FragmentClientLoginBindingLandImpl extends FragmentClientLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 12 slots; the root at slot 0 holds the included toolbar layout,
        // whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0, new String[]{"material_toolbar_with_small_logo"},
                new int[]{7}, new int[]{R.layout.material_toolbar_with_small_logo});
        // Views found by id go to slots 8 to 11, after the tagged views in slots 0 to 6, so the
        // constructor's casts depend on these exact indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.layoutUsername, 9);
        sViewsWithIds.put(R.id.layoutPassword, 10);
        sViewsWithIds.put(R.id.versionInfo, 11);
    }

    /**
     * Listener objects are cached and reused on every rebind; only the ClientLoginUI they point to
     * is replaced.
     */
    @Nullable
    private OnClickListenerImpl loginListener;
    @Nullable
    private OnClickListenerImpl1 passwordForgottenListener;
    @Nullable
    private OnClickListenerImpl2 registerListener;
    // Inverse of viewModel.getPassword().getValue()
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            ClientLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse of viewModel.getUsername().getValue()
    private InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(username);
            ClientLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelUsername = viewModel.getUsername();
                if (viewModelUsername != null) {
                    viewModelUsername.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2 and 0x8 mark the username, login call and password LiveData as changed; 0x4
     * marks the toolbar include; 0x10 and 0x20 mark new ui and viewModel values; and 0x40 forces a
     * full rebind. Starting at -1 sets every bit until invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentClientLoginBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentClientLoginBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 4 is the number of local field slots observed through onFieldChange (0 to 3).
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[3] // btnLogin
                , (com.google.android.material.button.MaterialButton) bindings[6] // btnPasswordForgotten
                , (com.google.android.material.button.MaterialButton) bindings[5] // btnRegister
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[4] // busy
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] // constraintLayout
                , (com.google.android.material.textfield.TextInputLayout) bindings[10] // layoutPassword
                , (com.google.android.material.textfield.TextInputLayout) bindings[9] // layoutUsername
                , (com.google.android.material.textfield.TextInputEditText) bindings[2] // password
                , (com.google.android.material.textview.MaterialTextView) bindings[8] // title
                , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[7] // toolbarInclude
                , (com.google.android.material.textfield.TextInputEditText) bindings[1] // username
                , (com.google.android.material.textview.MaterialTextView) bindings[11] // versionInfo
        );
        // Tags used to locate views during mapping are cleared so they don't leak to other code
        // that reads view tags.
        this.btnLogin.setTag(null);
        this.btnPasswordForgotten.setTag(null);
        this.btnRegister.setTag(null);
        this.busy.setTag(null);
        this.constraintLayout.setTag(null);
        this.password.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.username.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass runs every block, including attaching the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 is enough because every mask tested in executeBindings includes
            // that bit.
            mDirtyFlags = 0x40L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included toolbar both count, since executeBindings also
            // runs the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((nl.galsato.login.client.ClientLoginUI) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((nl.galsato.login.client.ClientLoginViewModel) variable);
        } else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.login.client.ClientLoginUI Ui) {
        // The field is assigned before the dirty bit is set under the lock, so the pass that sees
        // 0x10 also sees the new ui.
        this.mUi = Ui;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ui);
        // Only schedules a rebind; views change when executeBindings runs, not inside this setter.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable nl.galsato.login.client.ClientLoginViewModel ViewModel) {
        // A new view model sets 0x20, which makes the next pass re-read and re-register all three
        // of its LiveData values.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding also observes its data with the same
        // owner.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 username,
        // 1 login call, 3 password; 2 is the toolbar include. Returning true marks that a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLoginCall((androidx.lifecycle.LiveData<nl.galsato.shared.network.models.DataResource<nl.galsato.shared.account.models.AuthResponse>>) object, fieldId);
            case 2:
                return onChangeToolbarInclude((nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) object, fieldId);
            case 3:
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        // A LiveData emission arrives as BR._all, which sets the username bit; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginCall(androidx.lifecycle.LiveData<nl.galsato.shared.network.models.DataResource<nl.galsato.shared.account.models.AuthResponse>> ViewModelLoginCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change made while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.login.client.ClientLoginUI ui = mUi;
        nl.galsato.login.client.ClientLoginViewModel viewModel = mViewModel;
        OnClickListenerImpl uiOnLogin = null;
        OnClickListenerImpl1 uiOnPasswordForgotten = null;
        OnClickListenerImpl2 uiOnRegister = null;
        java.lang.String viewModelUsernameGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        boolean loginCallNotLoading = false;
        int btnLoginVisibility = 0;
        int busyVisibility = 0;

        // Mask 0x50 is the ui bit plus full rebind. With a null ui every listener stays null, so
        // the buttons' click listeners are cleared below.
        if ((dirtyFlags & 0x50L) != 0 && ui != null) {
            uiOnLogin = loginListener;
            if (uiOnLogin == null) {
                uiOnLogin = new OnClickListenerImpl();
                loginListener = uiOnLogin;
            }
            // setValue returns null when given null, so a listener is only installed while a
            // ClientLoginUI exists.
            uiOnLogin = uiOnLogin.setValue(ui);
            uiOnPasswordForgotten = passwordForgottenListener;
            if (uiOnPasswordForgotten == null) {
                uiOnPasswordForgotten = new OnClickListenerImpl1();
                passwordForgottenListener = uiOnPasswordForgotten;
            }
            uiOnPasswordForgotten = uiOnPasswordForgotten.setValue(ui);
            uiOnRegister = registerListener;
            if (uiOnRegister == null) {
                uiOnRegister = new OnClickListenerImpl2();
                registerListener = uiOnRegister;
            }
            uiOnRegister = uiOnRegister.setValue(ui);
        }

        // Mask 0x6b joins the username, login call, password, viewModel and full-rebind bits; it
        // skips all LiveData reads when only ui or the toolbar changed. For example, setViewModel
        // alone (0x20) enters every inner block, since 0x61, 0x62 and 0x68 each contain 0x20.
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.getUsername()
                MutableLiveData<String> viewModelUsername = null;
                if (viewModel != null) {
                    viewModelUsername = viewModel.getUsername();
                }
                // Replaces the observer in slot 0 with the current LiveData, so a swapped view
                // model no longer triggers rebinds through its old username.
                updateLiveDataRegistration(0, viewModelUsername);

                // read viewModel.getUsername().getValue()
                if (viewModelUsername != null) {
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
            }

            // Mask 0x62: the login call itself emitted (0x2), the view model was replaced (0x20),
            // or a full rebind (0x40).
            long loginCallDirty = dirtyFlags & 0x62L;
            if (loginCallDirty != 0) {
                // read viewModel.getLoginCall()
                LiveData<DataResource<AuthResponse>> viewModelLoginCall = null;
                if (viewModel != null) {
                    viewModelLoginCall = viewModel.getLoginCall();
                }
                updateLiveDataRegistration(1, viewModelLoginCall);

                // read viewModel.getLoginCall().getValue()
                DataResource<AuthResponse> viewModelLoginCallValue = null;
                if (viewModelLoginCall != null) {
                    viewModelLoginCallValue = viewModelLoginCall.getValue();
                }

                // read viewModel.getLoginCall().getValue().getStatus()
                ResourceStatus viewModelLoginCallStatus = null;
                if (viewModelLoginCallValue != null) {
                    viewModelLoginCallStatus = viewModelLoginCallValue.getStatus();
                }

                // A missing view model, LiveData value or status counts as not loading, so the
                // form stays usable before any login attempt.
                loginCallNotLoading = viewModelLoginCallStatus != ResourceStatus.LOADING;
                boolean loginCallLoading = viewModelLoginCallStatus == ResourceStatus.LOADING;
                if (loginCallDirty != 0) {
                    dirtyFlags |= loginCallNotLoading ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= loginCallLoading ? 0x400L : 0x200L;
                }

                // not loading ? View.VISIBLE : View.INVISIBLE
                btnLoginVisibility = loginCallNotLoading ? 0 : 4;
                // loading ? View.VISIBLE : View.GONE
                busyVisibility = loginCallLoading ? 0 : 8;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.getPassword()
                MutableLiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(3, viewModelPassword);

                // read viewModel.getPassword().getValue()
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // While loading, the login, forgot-password and register buttons and both text fields
            // are disabled, so the fields can't be edited and no button can fire a second request.
            this.btnLogin.setEnabled(loginCallNotLoading);
            this.btnLogin.setVisibility(btnLoginVisibility);
            this.btnPasswordForgotten.setEnabled(loginCallNotLoading);
            this.btnRegister.setEnabled(loginCallNotLoading);
            this.busy.setVisibility(busyVisibility);
            this.password.setEnabled(loginCallNotLoading);
            this.username.setEnabled(loginCallNotLoading);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Applied even when null, so replacing the ui with null removes click handling from
            // all three buttons.
            this.btnLogin.setOnClickListener(uiOnLogin);
            this.btnPasswordForgotten.setOnClickListener(uiOnPasswordForgotten);
            this.btnRegister.setOnClickListener(uiOnRegister);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Pushes the LiveData's password into the field; the inverse listener then carries
            // user edits back the other way.
            TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watchers are attached only on a full rebind because they read the current view
            // model themselves and never need replacing.
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.username, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.username, viewModelUsernameGetValue);
        }
        // Runs the toolbar include's own pending bindings in the same pass, so it stays in step
        // with this layout.
        executeBindingsOn(toolbarInclude);
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private nl.galsato.login.client.ClientLoginUI ui;

        /**
         * Stores the target ui and returns null for a null ui, letting the caller install "no
         * listener" in one step.
         */
        public OnClickListenerImpl2 setValue(nl.galsato.login.client.ClientLoginUI value) {
            this.ui = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Assumes setValue was given a non-null ui; executeBindings only installs this
            // listener in that case.
            this.ui.onRegister(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private nl.galsato.login.client.ClientLoginUI ui;

        public OnClickListenerImpl1 setValue(nl.galsato.login.client.ClientLoginUI value) {
            this.ui = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click on the forgot-password button, with the clicked view, to the
            // stored ui.
            this.ui.onPasswordForgotten(view);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private nl.galsato.login.client.ClientLoginUI ui;

        public OnClickListenerImpl setValue(nl.galsato.login.client.ClientLoginUI value) {
            this.ui = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the login button click to the stored ui; the credentials themselves reach
            // the view model through the two-way text binding, not through this call.
            this.ui.onLogin(view);
        }
    }
}
