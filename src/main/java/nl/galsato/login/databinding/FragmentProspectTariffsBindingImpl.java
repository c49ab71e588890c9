/*
 * Keeps a tariffs form in step with a ProspectRegistrationViewModel, a ProspectTariffsUI handler
 * and an editMode flag, syncing one switch and six text fields both ways. The three setters and
 * the LiveData change callbacks each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock, rereads only the values whose bits
 * are set, moves the LiveData observers to slots 0 to 6, and pushes text, checked state,
 * visibility and click handlers into the views. The first pass, or any pass after invalidateAll,
 * also installs the inverse listeners, which write user edits back into the matching
 * MutableLiveData.
 */
package nl.galsato.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import nl.galsato.login.BR;
import nl.galsato.login.R;
import nl.galsato.login.prospect.registration.ProspectRegistrationViewModel;

/**
 * Holds the cached click-listener wrappers, seven inverse listeners and a bitmask of pending work;
 * every view reference except scrollView comes from the superclass constructor call.
 */
public class FragmentProspectTariffsBindingImpl extends FragmentProspectTariffsBinding  {

    /**
     * Null because this layout embeds no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 15 to 20 of the bindings
        // array, so mapBindings can still hand those views (constraintLayout, text, the four outer
        // layouts) to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.text, 16);
        sViewsWithIds.put(R.id.costPowerLayout, 17);
        sViewsWithIds.put(R.id.costGasLayout, 18);
        sViewsWithIds.put(R.id.usagePowerLayout, 19);
        sViewsWithIds.put(R.id.usageGasLayout, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    private OnClickListenerImpl mUiOnDefaultsAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers are created lazily in executeBindings and then reused; each pass only
     * swaps the ProspectTariffsUI they forward to.
     */
    private OnClickListenerImpl1 mUiOnSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkTariffsandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the checkTariffs switch changes state and copies isChecked() into
        // viewModel.doubleTariff; if viewModel or its doubleTariff LiveData is null the change is
        // dropped silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.doubleTariff.value
            //         is viewModel.doubleTariff.setValue((newValue))
            boolean newValue = checkTariffs.isChecked();
            boolean viewModelObjectJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDoubleTariff = null;
            boolean viewModelDoubleTariffJavaLangObjectNull = false;

            // Despite the variable name, this is true when mViewModel is present, and only then is
            // the write attempted.
            viewModelObjectJavaLangObjectNull = (mViewModel) != (null);


            if (viewModelObjectJavaLangObjectNull) {


                viewModelDoubleTariff = mViewModel.getDoubleTariff();

                viewModelDoubleTariffJavaLangObjectNull = (viewModelDoubleTariff) != (null);
                if (viewModelDoubleTariffJavaLangObjectNull) {




                    // Setting the LiveData notifies the observer registered in slot 1, which sets
                    // dirty bit 0x2 and schedules a rebind that pushes the same value back to the
                    // switch and updates both low-tariff layouts' visibility.
                    viewModelDoubleTariff.setValue(((boolean) (newValue)));
                }
            }
        }
    };
    /**
     * Copies the costGas text into viewModel.tariffGas on every text change; a null viewModel or
     * null tariffGas LiveData makes it a no-op.
     */
    private InverseBindingListener costGasandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tariffGas.value
            //         is viewModel.tariffGas.setValue((newValue))
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(costGas);
            boolean viewModelObjectJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTariffGas = null;
            boolean viewModelTariffGasJavaLangObjectNull = false;

            viewModelObjectJavaLangObjectNull = (mViewModel) != (null);


            if (viewModelObjectJavaLangObjectNull) {


                viewModelTariffGas = mViewModel.getTariffGas();

                viewModelTariffGasJavaLangObjectNull = (viewModelTariffGas) != (null);
                if (viewModelTariffGasJavaLangObjectNull) {




                    viewModelTariffGas.setValue(((java.lang.String) (newValue)));
                }
            }
        }
    };
    /**
     * Copies the costPower text into viewModel.tariffElec, following the same null guards as the
     * other text listeners.
     */
    private InverseBindingListener costPowerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tariffElec.value
            //         is viewModel.tariffElec.setValue((newValue))
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(costPower);
            boolean viewModelObjectJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTariffElec = null;
            boolean viewModelTariffElecJavaLangObjectNull = false;

            viewModelObjectJavaLangObjectNull = (mViewModel) != (null);


            if (viewModelObjectJavaLangObjectNull) {


                viewModelTariffElec = mViewModel.getTariffElec();

                viewModelTariffElecJavaLangObjectNull = (viewModelTariffElec) != (null);
                if (viewModelTariffElecJavaLangObjectNull) {




                    viewModelTariffElec.setValue(((java.lang.String) (newValue)));
                }
            }
        }
    };
    /**
     * Copies the costPowerLow text into viewModel.tariffElecLow; this field only shows while
     * doubleTariff is true, but the listener itself does not check that.
     */
    private InverseBindingListener costPowerLowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tariffElecLow.value
            //         is viewModel.tariffElecLow.setValue((newValue))
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(costPowerLow);
            boolean viewModelObjectJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTariffElecLow = null;
            boolean viewModelTariffElecLowJavaLangObjectNull = false;

            viewModelObjectJavaLangObjectNull = (mViewModel) != (null);


            if (viewModelObjectJavaLangObjectNull) {


                viewModelTariffElecLow = mViewModel.getTariffElecLow();

                viewModelTariffElecLowJavaLangObjectNull = (viewModelTariffElecLow) != (null);
                if (viewModelTariffElecLowJavaLangObjectNull) {




                    viewModelTariffElecLow.setValue(((java.lang.String) (newValue)));
                }
            }
        }
    };
    /**
     * Copies the usageGas text into viewModel.sjvGas; note the view is named usage while the
     * LiveData is named sjv.
     */
    private InverseBindingListener usageGasandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sjvGas.value
            //         is viewModel.sjvGas.setValue((newValue))
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usageGas);
            boolean viewModelObjectJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSjvGas = null;
            boolean viewModelSjvGasJavaLangObjectNull = false;

            viewModelObjectJavaLangObjectNull = (mViewModel) != (null);


            if (viewModelObjectJavaLangObjectNull) {


                viewModelSjvGas = mViewModel.getSjvGas();

                viewModelSjvGasJavaLangObjectNull = (viewModelSjvGas) != (null);
                if (viewModelSjvGasJavaLangObjectNull) {




                    viewModelSjvGas.setValue(((java.lang.String) (newValue)));
                }
            }
        }
    };
    /**
     * Copies the usageLowPower text into viewModel.sjvElecLow, under the same null guards.
     */
    private InverseBindingListener usageLowPowerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sjvElecLow.value
            //         is viewModel.sjvElecLow.setValue((newValue))
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usageLowPower);
            boolean viewModelObjectJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSjvElecLow = null;
            boolean viewModelSjvElecLowJavaLangObjectNull = false;

            viewModelObjectJavaLangObjectNull = (mViewModel) != (null);


            if (viewModelObjectJavaLangObjectNull) {


                viewModelSjvElecLow = mViewModel.getSjvElecLow();

                viewModelSjvElecLowJavaLangObjectNull = (viewModelSjvElecLow) != (null);
                if (viewModelSjvElecLowJavaLangObjectNull) {




                    viewModelSjvElecLow.setValue(((java.lang.String) (newValue)));
                }
            }
        }
    };
    /**
     * Copies the usagePower text into viewModel.sjvElec, under the same null guards.
     */
    private InverseBindingListener usagePowerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sjvElec.value
            //         is viewModel.sjvElec.setValue((newValue))
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usagePower);
            boolean viewModelObjectJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSjvElec = null;
            boolean viewModelSjvElecJavaLangObjectNull = false;

            viewModelObjectJavaLangObjectNull = (mViewModel) != (null);


            if (viewModelObjectJavaLangObjectNull) {


                viewModelSjvElec = mViewModel.getSjvElec();

                viewModelSjvElecJavaLangObjectNull = (viewModelSjvElec) != (null);
                if (viewModelSjvElecJavaLangObjectNull) {




                    viewModelSjvElec.setValue(((java.lang.String) (newValue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentProspectTariffsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 21 is the size of the bindings array: slots 0 to 14 are views tagged by the layout's
        // expressions and 15 to 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProspectTariffsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local slots, matching the seven LiveData registrations (0
        // to 6) in executeBindings and the seven cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate each view leaves them free for other
        // use once the views are wired.
        this.btnDefaults.setTag(null);
        this.btnSave.setTag(null);
        this.busy.setTag(null);
        this.checkTariffs.setTag(null);
        this.costGas.setTag(null);
        this.costPower.setTag(null);
        this.costPowerLow.setTag(null);
        this.costPowerLowLayout.setTag(null);
        // Slot 0 is the root NestedScrollView, the only view this class stores itself.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        this.usageGas.setTag(null);
        this.usageLowPower.setTag(null);
        this.usagePower.setTag(null);
        this.usagePowerLowLayout.setTag(null);
        setRootTag(root);
        // Sets the initial-pass bit so the first executeBindings installs listeners and tint and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x400 is included in every mask tested in
                // executeBindings (0x480, 0x500, 0x67f, 0x601 and the rest), so this single bit
                // forces a full refresh.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no child bindings whose state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, letting callers tell a
        // mismatched layout from a successful set.
        boolean variableSet = true;
        if (BR.editMode == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (BR.ui == variableId) {
            setUi((nl.galsato.login.prospect.registration.ProspectTariffsUI) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProspectRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(boolean EditMode) {
        // Stores first, then marks bit 0x80 and requests a rebind, so several setter calls before
        // the next frame collapse into one executeBindings pass.
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable nl.galsato.login.prospect.registration.ProspectTariffsUI Ui) {
        // Bit 0x100 makes the next pass rebuild the two button click listeners around the new
        // handler.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProspectRegistrationViewModel ViewModel) {
        // Bit 0x200 sits in every LiveData mask (0x601 to 0x640), so swapping the viewModel
        // rereads all seven LiveData and moves every observer to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so case 0 is
        // tariffElec, 1 doubleTariff, 2 sjvElec, 3 tariffGas, 4 sjvGas, 5 tariffElecLow and 6
        // sjvElecLow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTariffElec((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDoubleTariff((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSjvElec((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTariffGas((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSjvGas((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTariffElecLow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSjvElecLow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTariffElec(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTariffElec, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id returns false, so no bit is
        // set and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoubleTariff(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoubleTariff, int fieldId) {
        // Sets bit 0x2, which on the next pass refreshes both the switch and the visibility of the
        // two low-tariff layouts.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSjvElec(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSjvElec, int fieldId) {
        // Bit 0x4 limits the next pass to rereading sjvElec and resetting usagePower's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTariffGas(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTariffGas, int fieldId) {
        // Bit 0x8 limits the next pass to rereading tariffGas and resetting costGas's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSjvGas(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSjvGas, int fieldId) {
        // Bit 0x10 limits the next pass to rereading sjvGas and resetting usageGas's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTariffElecLow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTariffElecLow, int fieldId) {
        // Bit 0x20 limits the next pass to rereading tariffElecLow and resetting costPowerLow's
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSjvElecLow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSjvElecLow, int fieldId) {
        // Bit 0x40 limits the next pass to rereading sjvElecLow and resetting usageLowPower's
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a change that lands mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every view in this pass sees the same editMode, ui
        // and viewModel even if a setter runs meanwhile.
        boolean editMode = mEditMode;
        int uiEditModeViewVISIBLEViewGONE = 0;
        int uiEditModeViewGONEViewVISIBLE = 0;
        nl.galsato.login.prospect.registration.ProspectTariffsUI ui = mUi;
        android.view.View.OnClickListener uiOnDefaultsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiOnSaveAndroidViewViewOnClickListener = null;
        ProspectRegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelTariffElecValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTariffElec = null;
        boolean viewModelDoubleTariffBoolean = false;
        int uiDoubleTariffViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDoubleTariff = null;
        java.lang.String viewModelSjvElecValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSjvElec = null;
        java.lang.String viewModelTariffGasValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTariffGas = null;
        java.lang.String viewModelSjvGasValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSjvGas = null;
        java.lang.Boolean viewModelDoubleTariffGetValue = null;
        java.lang.String viewModelTariffElecLowValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTariffElecLow = null;
        java.lang.String viewModelSjvElecLowValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSjvElecLow = null;

        // 0x480 is the editMode bit or the initial bit. For example, editMode true yields VISIBLE
        // for btnSave and toolbar and GONE for title; false gives the reverse.
        if ((dirtyFlags & 0x480L) != 0) {
            if ((dirtyFlags & 0x480L) != 0) {
                if (editMode) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // read editMode ? View.GONE : View.VISIBLE
            uiEditModeViewGONEViewVISIBLE = ((editMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read editMode ? View.VISIBLE : View.GONE
            uiEditModeViewVISIBLEViewGONE = ((editMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x500 is the ui bit or the initial bit; with a null ui both listener locals stay
        // null, so the buttons are later given null and lose their click handlers.
        if (((dirtyFlags & 0x500L) != 0) && (ui != null)) {
            if (mUiOnDefaultsAndroidViewViewOnClickListener == null) {
                mUiOnDefaultsAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same wrapper, now forwarding to ui, so the view keeps one
            // listener object across passes.
            uiOnDefaultsAndroidViewViewOnClickListener = mUiOnDefaultsAndroidViewViewOnClickListener.setValue(ui);
            if (mUiOnSaveAndroidViewViewOnClickListener == null) {
                mUiOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            uiOnSaveAndroidViewViewOnClickListener = mUiOnSaveAndroidViewViewOnClickListener.setValue(ui);
        }
        // 0x67f covers bits 0 to 6 (the LiveData), 9 (viewModel) and 10 (initial), so this block
        // is skipped when only editMode or ui changed.
        if ((dirtyFlags & 0x67fL) != 0) {

            if (((dirtyFlags & 0x601L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.tariffElec
                        viewModelTariffElec = viewModel.getTariffElec();
                    }
                    // Points observer slot 0 at the current tariffElec, or clears it when that is
                    // null, so later changes reach onFieldChange case 0 and stop coming from a
                    // replaced LiveData.
                    updateLiveDataRegistration(0, viewModelTariffElec);


                    if (viewModelTariffElec != null) {
                        // read viewModel.tariffElec.value
                        viewModelTariffElecValue = viewModelTariffElec.getValue();
                    }
            }
            if (((dirtyFlags & 0x602L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.doubleTariff
                        viewModelDoubleTariff = viewModel.getDoubleTariff();
                    }
                    // Re-registering slot 1 on every qualifying pass keeps the observer tied to
                    // whatever doubleTariff the current viewModel returns.
                    updateLiveDataRegistration(1, viewModelDoubleTariff);


                    if (viewModelDoubleTariff != null) {
                        // read viewModel.doubleTariff.value
                        viewModelDoubleTariffGetValue = viewModelDoubleTariff.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doubleTariff.value)
                    viewModelDoubleTariffBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoubleTariffGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelDoubleTariffBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doubleTariff.value) ? View.VISIBLE : View.GONE
                uiDoubleTariffViewVISIBLEViewGONE = ((viewModelDoubleTariffBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x604L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sjvElec
                        viewModelSjvElec = viewModel.getSjvElec();
                    }
                    // Slot 2 tracks sjvElec; the values read here are applied to usagePower at the
                    // end of the pass.
                    updateLiveDataRegistration(2, viewModelSjvElec);


                    if (viewModelSjvElec != null) {
                        // read viewModel.sjvElec.value
                        viewModelSjvElecValue = viewModelSjvElec.getValue();
                    }
            }
            if (((dirtyFlags & 0x608L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.tariffGas
                        viewModelTariffGas = viewModel.getTariffGas();
                    }
                    // Slot 3 tracks tariffGas, whose value goes to costGas.
                    updateLiveDataRegistration(3, viewModelTariffGas);


                    if (viewModelTariffGas != null) {
                        // read viewModel.tariffGas.value
                        viewModelTariffGasValue = viewModelTariffGas.getValue();
                    }
            }
            if (((dirtyFlags & 0x610L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sjvGas
                        viewModelSjvGas = viewModel.getSjvGas();
                    }
                    // Slot 4 tracks sjvGas, whose value goes to usageGas.
                    updateLiveDataRegistration(4, viewModelSjvGas);


                    if (viewModelSjvGas != null) {
                        // read viewModel.sjvGas.value
                        viewModelSjvGasValue = viewModelSjvGas.getValue();
                    }
            }
            if (((dirtyFlags & 0x620L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.tariffElecLow
                        viewModelTariffElecLow = viewModel.getTariffElecLow();
                    }
                    // Slot 5 tracks tariffElecLow, whose value goes to costPowerLow.
                    updateLiveDataRegistration(5, viewModelTariffElecLow);


                    if (viewModelTariffElecLow != null) {
                        // read viewModel.tariffElecLow.value
                        viewModelTariffElecLowValue = viewModelTariffElecLow.getValue();
                    }
            }
            if (((dirtyFlags & 0x640L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sjvElecLow
                        viewModelSjvElecLow = viewModel.getSjvElecLow();
                    }
                    // Slot 6 tracks sjvElecLow, whose value goes to usageLowPower.
                    updateLiveDataRegistration(6, viewModelSjvElecLow);


                    if (viewModelSjvElecLow != null) {
                        // read viewModel.sjvElecLow.value
                        viewModelSjvElecLowValue = viewModelSjvElecLow.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {

            // Both buttons are rebound together because both listeners depend only on ui.
            this.btnDefaults.setOnClickListener(uiOnDefaultsAndroidViewViewOnClickListener);
            this.btnSave.setOnClickListener(uiOnSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // btnSave and toolbar share one visibility and title takes the opposite, so exactly
            // one of title and toolbar is shown.
            this.btnSave.setVisibility(uiEditModeViewVISIBLEViewGONE);
            this.title.setVisibility(uiEditModeViewGONEViewVISIBLE);
            this.toolbar.setVisibility(uiEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only with bit 0x400, so the aqua progress tint is applied on the first pass or
            // after invalidateAll, not on every change.
            nl.galsato.shared.binding.TintBindingHelper.applyIndeterminateTint(this.busy, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(busy, R.color.aqua)));
            // Installing the inverse listener here is what carries user toggles back to
            // viewModel.doubleTariff; no other checked-change listener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkTariffs, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkTariffsandroidCheckedAttrChanged);
            // Each text watcher forwards only the after-change event to its inverse listener; the
            // before and on-change callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.costGas, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, costGasandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.costPower, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, costPowerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.costPowerLow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, costPowerLowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usageGas, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usageGasandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usageLowPower, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usageLowPowerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usagePower, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usagePowerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The switch and the two low-tariff layouts are driven from the same unboxed value in
            // one block, so they cannot drift apart.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTariffs, viewModelDoubleTariffBoolean);
            this.costPowerLowLayout.setVisibility(uiDoubleTariffViewVISIBLEViewGONE);
            this.usagePowerLowLayout.setVisibility(uiDoubleTariffViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Reapplies the tariffGas value; TextViewBindingAdapter.setText leaves the text alone
            // when the content already matches, which stops an inverse write from echoing back and
            // moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costGas, viewModelTariffGasValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costPower, viewModelTariffElecValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costPowerLow, viewModelTariffElecLowValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageGas, viewModelSjvGasValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageLowPower, viewModelSjvElecLowValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usagePower, viewModelSjvElecValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler each click is forwarded to; setValue returns null for a null handler so the
         * caller passes null to the button.
         */
        private nl.galsato.login.prospect.registration.ProspectTariffsUI value;
        public OnClickListenerImpl setValue(nl.galsato.login.prospect.registration.ProspectTariffsUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to ProspectTariffsUI.onDefaults; the null return from
            // setValue keeps a null handler from being installed.
            value.onDefaults(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but bound to the save button and forwarding to onSave.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.login.prospect.registration.ProspectTariffsUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.login.prospect.registration.ProspectTariffsUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to ProspectTariffsUI.onSave.
            value.onSave(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tariffElec
        flag 1 (0x2L): viewModel.doubleTariff
        flag 2 (0x4L): viewModel.sjvElec
        flag 3 (0x8L): viewModel.tariffGas
        flag 4 (0x10L): viewModel.sjvGas
        flag 5 (0x20L): viewModel.tariffElecLow
        flag 6 (0x40L): viewModel.sjvElecLow
        flag 7 (0x80L): editMode
        flag 8 (0x100L): ui
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): safeUnbox(viewModel.doubleTariff.value) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(viewModel.doubleTariff.value) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): editMode ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): editMode ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): editMode ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): editMode ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
