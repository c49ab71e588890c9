/*
 * Connects the prospect login layout to a ProspectLoginViewModel and a ProspectLoginUI. The
 * username and password fields are two-way bound to the view model's MutableLiveData, and the
 * login call's status switches the fields, buttons and progress bar between idle and busy states.
 * The two buttons forward their clicks to the UI object. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed, and the included toolbar binding is invalidated,
 * given the lifecycle owner and rebound alongside this one.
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

public class FragmentProspectLoginBindingSw600dpImpl extends FragmentProspectLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; the toolbar include inside the root (slot 0) lands in slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {6},
            new int[] {R.layout.material_toolbar_with_small_logo});
        // Views that only need lookup by id take slots 7 to 10, after the views with bound
        // expressions (1 to 5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.textInputLayout, 9);
        sViewsWithIds.put(R.id.passwordLayout, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUiOnLoginAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on first use and then reused on every rebind, with only
     * their target UI swapped.
     */
    private OnClickListenerImpl1 mUiOnPasswordForgottenAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings whenever the password text
        // changes, and copies the text into viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // viewModel
            ProspectLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            // With no view model, or no password LiveData, the typed text is dropped and nothing
            // is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the value notifies observers, which marks bit 0x8 and schedules a
                    // rebind that writes the value back into the field.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener usernameTextAttrChanged = new InverseBindingListener() {
        // Mirror of the password listener: it copies the username field's text into
        // viewModel.username when both are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.getUsername().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(username);
            // viewModel
            ProspectLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            MutableLiveData<java.lang.String> viewModelUsername = null;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // item status array
    private long mDirtyFlags = -1L;
    
    public  FragmentProspectLoginBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-entry array, indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private  FragmentProspectLoginBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields: slots 0 to 3, as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[5]
            , (ProgressBar) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[7]
            , (MaterialToolbarWithSmallLogoBinding) bindings[6]
            , (TextInputEditText) bindings[1]
            );
        // Clears the tags that were used only to find these views while mapping.
        this.btnLogin.setTag(null);
        this.btnPasswordForgotten.setTag(null);
        this.busy.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarInclude);
        this.username.setTag(null);
        setRootTag(root);
        // Forces a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 username, 0x2 loginCall, 0x4 toolbar, 0x8 password, 0x10 ui, 0x20
                // viewModel, 0x40 full refresh. Only 0x40 is set here, but every mask in
                // executeBindings includes 0x40, so all views are recomputed.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated too, so the whole screen rebinds.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's bits are set or the toolbar has work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave everything untouched and return false.
        if (BR.ui == variableId) {
            setUi((ProspectLoginUI) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProspectLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable ProspectLoginUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x10 causes only the click listeners (mask 0x50) to be rebuilt.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProspectLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // All three LiveData branches test 0x20, so a new view model re-reads and re-observes
            // username, loginCall and password.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData is observed over the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots passed to updateLiveDataRegistration (0 username, 1 loginCall,
        // 3 password) and the toolbar's slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginCall((LiveData<DataResource<AuthResponse>>) object, fieldId);
            case 2 :
                return onChangeToolbarInclude((MaterialToolbarWithSmallLogoBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
        // Only a whole-object change (BR._all) counts, and that is what a LiveData change reports;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginCall(LiveData<DataResource<AuthResponse>> ViewModelLoginCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that arrive while binding
            // set new bits and get another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        int viewModelLoginCallDataResourceStatusLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoginCallDataResourceStatusLoading = false;
        MutableLiveData<java.lang.String> viewModelUsername = null;
        ProspectLoginUI ui = mUi;
        ProspectLoginViewModel viewModel = mViewModel;
        int viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLoginViewDISABLED = 0;
        boolean viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLogin = false;
        MutableLiveData<java.lang.String> viewModelPassword = null;
        LiveData<DataResource<AuthResponse>> viewModelLoginCall = null;
        DataResource<AuthResponse> viewModelLoginCallGetValue = null;
        ResourceStatus viewModelLoginCallDataResourceStatus = null;
        java.lang.String viewModelUsernameGetValue1 = null;
        OnClickListenerImpl uiOnLoginListener = null;
        OnClickListenerImpl1 uiOnPasswordForgottenListener = null;

        // Mask 0x50 means ui changed or full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

                // A null ui leaves both listeners null, which removes the click handlers further
                // down.
                if (ui != null) {
                    // read ui::onLogin
                    uiOnLoginListener = (((mUiOnLoginAndroidViewViewOnClickListener == null) ? (mUiOnLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiOnLoginAndroidViewViewOnClickListener).setValue(ui));
                    // read ui::onPasswordForgotten
                    uiOnPasswordForgottenListener = (((mUiOnPasswordForgottenAndroidViewViewOnClickListener == null) ? (mUiOnPasswordForgottenAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiOnPasswordForgottenAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        // Mask 0x6b covers username, loginCall, password, viewModel and full refresh.
        if ((dirtyFlags & 0x6bL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.getUsername();
                        }
                        // Points slot 0 at the current LiveData, or at nothing when it is null, so
                        // later changes come back through onFieldChange.
                        updateLiveDataRegistration(0, viewModelUsername);


                        if (viewModelUsername != null) {
                            // read viewModel.username.getValue()
                            viewModelUsernameGetValue1 = viewModelUsername.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginCall
                            viewModelLoginCall = viewModel.getLoginCall();
                        }
                        // Observes the login call in slot 1.
                        updateLiveDataRegistration(1, viewModelLoginCall);


                        if (viewModelLoginCall != null) {
                            // read viewModel.loginCall.getValue()
                            viewModelLoginCallGetValue = viewModelLoginCall.getValue();
                        }


                        // A null call, value or status leaves loading false, so the screen shows
                        // as idle.
                        if (viewModelLoginCallGetValue != null) {
                            // read viewModel.loginCall.getValue().getStatus()
                            viewModelLoginCallDataResourceStatus = viewModelLoginCallGetValue.getStatus();
                        }


                        // read (viewModel.loginCall.getValue().getStatus()) == (ResourceStatus.LOADING)
                        viewModelLoginCallDataResourceStatusLoading = (viewModelLoginCallDataResourceStatus) == (ResourceStatus.LOADING);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelLoginCallDataResourceStatusLoading) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read !((viewModel.loginCall.getValue().getStatus()) == (ResourceStatus.LOADING))
                        viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLogin = !viewModelLoginCallDataResourceStatusLoading;
                        // read ((viewModel.loginCall.getValue().getStatus()) == (ResourceStatus.LOADING)) ? (View.VISIBLE) : (View.GONE)
                        viewModelLoginCallDataResourceStatusLoadingViewVISIBLEViewGONE = ((viewModelLoginCallDataResourceStatusLoading) ? (View.VISIBLE) : (View.GONE));


                        // read !((viewModel.loginCall.getValue().getStatus()) == (ResourceStatus.LOADING)) ? View.VISIBLE : View.INVISIBLE
                        viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLoginViewDISABLED = ((viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLogin) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        // Observes the password in slot 3.
                        updateLiveDataRegistration(3, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
        }
        // Example: status LOADING gives loading true, so both buttons and both fields are
        // disabled, the login button is INVISIBLE (it keeps its space) and busy is VISIBLE. Any
        // other status, or none, reverses this, with busy GONE.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnLogin.setEnabled(viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLogin);
            this.btnLogin.setVisibility(viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLoginViewDISABLED);
            this.btnPasswordForgotten.setEnabled(viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLogin);
            this.busy.setVisibility(viewModelLoginCallDataResourceStatusLoadingViewVISIBLEViewGONE);
            this.password.setEnabled(viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLogin);
            this.username.setEnabled(viewModelLoginCallDataResourceStatusLoadingViewEnabledBtnLogin);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // A null listener clears any handler set earlier.
            this.btnLogin.setOnClickListener(uiOnLoginListener);
            this.btnPasswordForgotten.setOnClickListener(uiOnPasswordForgottenListener);
        }
        // Bit 0x40 is set only by invalidateAll, so the tint and the text watchers are installed
        // once per full refresh rather than on each change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Tints the progress indicator with R.color.snow.
            TintBindingHelper.applyIndeterminateTint(this.busy, Converters.convertColorToColorStateList(getColorFromResource(busy, R.color.snow)));
            // Hooks the password field to passwordTextAttrChanged, which supplies the
            // view-to-model direction.
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.username, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes the model's password into the field (model-to-view direction).
            TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Writes the model's username into the field.
            TextViewBindingAdapter.setText(this.username, viewModelUsernameGetValue1);
        }
        // The toolbar is bound after this binding's own views.
        executeBindingsOn(toolbarInclude);
    }
    // callback impls
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ProspectLoginUI value;
        /**
         * Returns null for a null UI so that the button ends up with no listener; otherwise it
         * returns the same cached instance.
         */
        public OnClickListenerImpl1 setValue(ProspectLoginUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click to the password-forgotten handler; value is non-null whenever
            // this listener is attached.
            this.value.onPasswordForgotten(view); 
        }
    }
    /**
     * Same pattern as the listener above, forwarding to onLogin.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ProspectLoginUI value;
        public OnClickListenerImpl setValue(ProspectLoginUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onLogin(view); 
        }
    }
}
