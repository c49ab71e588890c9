/*
 * Concrete binding that keeps the code field and viewModel.code in step in both directions and
 * sends verify taps to ui. Setting a variable, or a change in the observed LiveData, sets a dirty
 * bit and schedules executeBindings. That pass takes and clears the bits, registers the LiveData
 * as local field 0 and writes its value into the field; the first pass also installs the click
 * listener and the text watcher. Text typed in the field travels back through the inverse listener
 * into the LiveData.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.BR;
import nl.galsato.generated.callback.OnClickListener;
import nl.galsato.R;
import nl.galsato.verification.AddressVerificationViewModel;
import nl.galsato.verification.VerificationUI;

/**
 * Binds viewModel.code both ways to the code field (slot 1) and ui.onVerify to the verify button
 * (slot 2). The other views are found by id.
 */
public class FragmentAddressVerificationBindingImpl extends FragmentAddressVerificationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are found by id; slots 0 to 2 (root, code field, button) are matched by the
        // binding tags in the layout, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.codeLayout, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.terms, 6);
        sViewsWithIds.put(R.id.busy, 7);
    }
    private final LinearLayout mboundView0;
    /**
     * A single listener instance, set on the first pass; its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Writes the edited text back into viewModel.code.
     */
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(code);
            AddressVerificationViewModel viewModel = mViewModel;
            // If there is no viewModel or no code LiveData, the typed text is dropped.
            if (viewModel != null) {
                MutableLiveData<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    // LiveData.setValue must run on the main thread; text change callbacks arrive
                    // there.
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentAddressVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root 0, code 1, button 2 and the five id views 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddressVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the code LiveData that is observed.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (MaterialButton) bindings[2]
            , (ProgressBar) bindings[7]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[6]
            , (MaterialToolbar) bindings[3]
            );
        // The binding tags are no longer needed once views are mapped.
        this.btnVerify.setTag(null);
        this.code.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass can attach it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x8 & 0xd = 0x8, which is non-zero, so the first pass both wires the
                // views and reads viewModel.code.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids give false, so the caller can tell the variable is not in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((AddressVerificationViewModel) variable);
        }
        else if (BR.ui == variableId) {
            setUi((VerificationUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AddressVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new viewModel re-registers its code LiveData and
            // re-reads it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setUi(VerificationUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // 0x2 is outside both masks, so the next pass writes nothing for ui; the click
            // callback reads mUi at the moment of the tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the code LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(MutableLiveData<String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the LiveData changing from "12" to "123" sets 0x1, and because 0x1
                    // & 0xd is non-zero the next pass writes "123" into the field.
                    mDirtyFlags |= 0x1L;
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
        // flag 0 (0x1L): viewModel.code, flag 1 (0x2L): ui, flag 2 (0x4L): viewModel,
        // flag 3 (0x8L): initial bind
        AddressVerificationViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelCode = null;
        String viewModelCodeGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: code changed, viewModel changed or first pass; a change of ui
        // alone (0x2) skips this.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelCode = viewModel.getCode();
            }
            // Observing the LiveData through local field 0 brings its changes back here.
            updateLiveDataRegistration(0, viewModelCode);
            // With no viewModel or no LiveData the value stays null, and the field is set to no
            // text.
            if (viewModelCode != null) {
                viewModelCodeGetValue = viewModelCode.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Done only on the first pass, because the listener and the watcher do not depend on
            // any variable.
            this.btnVerify.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.code, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips equal text, so writing back the typed value does not loop.
            TextViewBindingAdapter.setText(this.code, viewModelCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * sourceId is not checked, since this layout has only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null ui makes the tap do nothing.
        VerificationUI ui = mUi;
        if (ui != null) {
            ui.onVerify(callbackArg_0);
        }
    }
}
