/*
 * Binds the add-meterstands form. It copies a DateTime into the date field and the gas, power1 and
 * power2 LiveData strings of AddMeterstandsViewModel into three text inputs, and it wires
 * AddMeterstandsUI click handlers onto the date and send views. Edits in the three inputs flow
 * back through inverse listeners into the same LiveData, and the LiveData observers then set dirty
 * bits so the next pass rewrites the inputs. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then consumes those bits
 * and runs only the blocks whose masks match. The constructor calls invalidateAll, and its bit is
 * the only one that installs the text watchers and the date tint.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentAddMeterstandsBindingImpl extends FragmentAddMeterstandsBinding {

    /**
     * Null because this layout includes no other layouts through the includes mechanism.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 6 to 16 of the bindings
        // array. Slots 0 to 5 hold the bound views, which are not listed here; the constructor
        // clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.layoutRegisters, 9);
        sViewsWithIds.put(R.id.hintPower1, 10);
        sViewsWithIds.put(R.id.hintPower2, 11);
        sViewsWithIds.put(R.id.hintGas, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.notify, 14);
        sViewsWithIds.put(R.id.busy, 15);
        sViewsWithIds.put(R.id.disclaimer, 16);
    }
    // listeners
    private OnClickListenerImpl mUiChangeDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUiSendAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener gasandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGas(): pushes the edited text into the LiveData
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gas);
            // localize variables for thread safety
            // viewModel.getGas() != null
            boolean viewModelGasJavaLangObjectNull = false;
            // viewModel
            nl.galsato.meterstands.AddMeterstandsViewModel viewModel = mViewModel;
            // viewModel.getGas()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGas = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGas = viewModel.getGas();

                viewModelGasJavaLangObjectNull = (viewModelGas) != (null);
                if (viewModelGasJavaLangObjectNull) {




                    viewModelGas.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same round trip as the gas listener, for the power1 input and viewModel.getPower1(); the
     * edit is dropped while either the view model or the LiveData is null.
     */
    private InverseBindingListener power1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPower1(): pushes the edited text into the LiveData
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(power1);
            // localize variables for thread safety
            // viewModel.getPower1() != null
            boolean viewModelPower1JavaLangObjectNull = false;
            // viewModel
            nl.galsato.meterstands.AddMeterstandsViewModel viewModel = mViewModel;
            // viewModel.getPower1()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPower1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPower1 = viewModel.getPower1();

                viewModelPower1JavaLangObjectNull = (viewModelPower1) != (null);
                if (viewModelPower1JavaLangObjectNull) {




                    viewModelPower1.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same round trip for the power2 input and viewModel.getPower2(), with the same null handling.
     */
    private InverseBindingListener power2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPower2(): pushes the edited text into the LiveData
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(power2);
            // localize variables for thread safety
            // viewModel.getPower2() != null
            boolean viewModelPower2JavaLangObjectNull = false;
            // viewModel
            nl.galsato.meterstands.AddMeterstandsViewModel viewModel = mViewModel;
            // viewModel.getPower2()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPower2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPower2 = viewModel.getPower2();

                viewModelPower2JavaLangObjectNull = (viewModelPower2) != (null);
                if (viewModelPower2JavaLangObjectNull) {




                    viewModelPower2.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 17-slot array; its indexes must match sViewsWithIds and the casts in the
     * private constructor.
     */
    public FragmentAddMeterstandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddMeterstandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange,
        // ids 0 to 2. Slot 0 is the root LinearLayout, slots 1 to 5 are the bound date, power1,
        // power2, gas and send views, and the rest come from sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Clears the tags on the six bound views from slots 0 to 5; setRootTag then tags the root
        // with this binding.
        this.btnSend.setTag(null);
        this.date.setTag(null);
        this.gas.setTag(null);
        this.power1.setTag(null);
        this.power2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so its 0x40 replaces the all-ones initial value of
        // mDirtyFlags and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x40, so
                // this one bit makes every block run, including the one-time tint and watcher
                // setup.
                mDirtyFlags = 0x40L;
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
        // Routes a variable id to its typed setter; each id equals the one that setter passes to
        // notifyPropertyChanged. Unknown ids return false and change nothing, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setDateTime((org.joda.time.DateTime) variable);
        }
        else if (37 == variableId) {
            setUi((nl.galsato.meterstands.AddMeterstandsUI) variable);
        }
        else if (41 == variableId) {
            setViewModel((nl.galsato.meterstands.AddMeterstandsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateTime(@Nullable org.joda.time.DateTime DateTime) {
        // Stores the value before setting bit 0x8 so the pass sees it. Only the date text block,
        // mask 0x48, reruns.
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable nl.galsato.meterstands.AddMeterstandsUI Ui) {
        // Bit 0x10 reruns only the click-listener block, mask 0x50.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nl.galsato.meterstands.AddMeterstandsViewModel ViewModel) {
        // Bit 0x20 reruns all three LiveData blocks, masks 0x61, 0x62 and 0x64, which also moves
        // the observers onto the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1
        // shifted by n: 0 is gas, 1 is power2, 2 is power1. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGas((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPower2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPower1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGas(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGas, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit and returns true; any other fieldId
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPower2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPower2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPower1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPower1, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTimeToStringJavaLangStringDMMMMYyyy = null;
        org.joda.time.DateTime dateTime = mDateTime;
        nl.galsato.meterstands.AddMeterstandsUI ui = mUi;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGas = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPower2 = null;
        java.lang.String viewModelGasGetValue1 = null;
        nl.galsato.meterstands.AddMeterstandsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPower1 = null;
        java.lang.String viewModelPower2GetValue1 = null;
        java.lang.String viewModelPower1GetValue1 = null;

        // Runs for a dateTime change or a full invalidation. Example: after setDateTime only,
        // dirtyFlags is 0x8. Then 0x8 & 0x48 is nonzero, so the date is formatted, while 0x8 &
        // 0x61 is zero, so the gas block is skipped.
        if ((dirtyFlags & 0x48L) != 0) {



                // With a null dateTime the formatted string stays null and the date view gets null
                // text. Otherwise the text is the day number, the full month name in the default
                // locale and the four-digit year.
                if (dateTime != null) {
                    // read dateTime.toString(d MMMM yyyy)
                    dateTimeToStringJavaLangStringDMMMMYyyy = dateTime.toString("d MMMM yyyy");
                }
        }
        // Runs for a gas change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x61L) != 0) {





                if (viewModel != null) {
                    // read viewModel.getGas()
                    viewModelGas = viewModel.getGas();
                }
                // Called even when viewModelGas is null, so the LiveData of a replaced view model
                // stops being observed.
                updateLiveDataRegistration(0, viewModelGas);


                if (viewModelGas != null) {
                    // read viewModel.getGas().getValue()
                    viewModelGasGetValue1 = viewModelGas.getValue();
                }
        }
        // Same pattern for power2 in slot 1, with bit 0x2.
        if ((dirtyFlags & 0x62L) != 0) {





                if (viewModel != null) {
                    // read viewModel.getPower2()
                    viewModelPower2 = viewModel.getPower2();
                }
                updateLiveDataRegistration(1, viewModelPower2);


                if (viewModelPower2 != null) {
                    // read viewModel.getPower2().getValue()
                    viewModelPower2GetValue1 = viewModelPower2.getValue();
                }
        }
        // Same pattern for power1 in slot 2, with bit 0x4.
        if ((dirtyFlags & 0x64L) != 0) {





                if (viewModel != null) {
                    // read viewModel.getPower1()
                    viewModelPower1 = viewModel.getPower1();
                }
                updateLiveDataRegistration(2, viewModelPower1);


                if (viewModelPower1 != null) {
                    // read viewModel.getPower1().getValue()
                    viewModelPower1GetValue1 = viewModelPower1.getValue();
                }
        }
        // A null ui clears both click listeners, because setValue then returns null. Otherwise the
        // cached listener objects are pointed at the new ui.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnSend.setOnClickListener(ui == null ? null : (mUiSendAndroidViewViewOnClickListener == null ? (mUiSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiSendAndroidViewViewOnClickListener).setValue(ui));
            this.date.setOnClickListener(ui == null ? null : (mUiChangeDateAndroidViewViewOnClickListener == null ? (mUiChangeDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiChangeDateAndroidViewViewOnClickListener).setValue(ui));
        }
        // Entered only on a full invalidation. The watchers stay on the views, so they are
        // installed once instead of on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.date.setDrawableTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(date, R.color.gunmetal)));
            // Only the inverse listener is supplied, so each text change just pushes the text into
            // the matching LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gas, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)gasandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.power1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)power1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.power2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)power2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.date.setText(dateTimeToStringJavaLangStringDMMMMYyyy);
        }
        // Receives null when there is no view model or LiveData, which empties the gas input.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gas, viewModelGasGetValue1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The three text updates are independent, so their order does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.power1, viewModelPower1GetValue1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.power2, viewModelPower2GetValue1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the clicks; it is non-null whenever this listener is attached, because
         * setValue returns null otherwise.
         */
        private nl.galsato.meterstands.AddMeterstandsUI value;
        /**
         * Returns null for a null value so the caller's setOnClickListener removes the listener
         * rather than attaching one that would call a null target.
         */
        public OnClickListenerImpl setValue(nl.galsato.meterstands.AddMeterstandsUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the ui's changeDate.
            value.changeDate(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to the ui's send method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.meterstands.AddMeterstandsUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.meterstands.AddMeterstandsUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.send(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // flag mapping
    //   flag 0 (0x1L): viewModel.gas
    //   flag 1 (0x2L): viewModel.power2
    //   flag 2 (0x4L): viewModel.power1
    //   flag 3 (0x8L): dateTime
    //   flag 4 (0x10L): ui
    //   flag 5 (0x20L): viewModel
    //   flag 6 (0x40L): null
    // flag mapping end
}
