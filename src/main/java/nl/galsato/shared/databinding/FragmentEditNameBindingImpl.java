/*
 * Keeps the name field and viewModel.name in step in both directions and sends taps on the save
 * button to ui.save. The setters and LiveData change events OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes the flags and clears them under the lock, and acts only on
 * the groups that changed. The name LiveData is observed as local field 0 and registered again
 * whenever the view model changes; typed text goes back through the inverse listener.
 */
package nl.galsato.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import nl.galsato.shared.R;
import nl.galsato.shared.ui.fragments.EditNameUI;
import nl.galsato.shared.ui.fragments.EditNameViewModel;

/**
 * Binds viewModel.name both ways to the name field (slot 1) and ui.save to the save button
 * (slot 2). The toolbar and the name layout are found by id.
 */
public class FragmentEditNameBindingImpl extends FragmentEditNameBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and nameLayout are found by id into slots 3 and 4; the name field and the
        // button fill slots 1 and 2 without an id entry.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nameLayout, 4);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;

    /**
     * Writes the edited text back into viewModel.name.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            EditNameViewModel viewModel = mViewModel;
            // With no view model, or a null name LiveData, the typed text is dropped instead of
            // stored.
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // LiveData.setValue must run on the main thread; this listener is called from
                    // the field's text watcher, which runs there.
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentEditNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: root, name, button, toolbar and nameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the name LiveData, observed as field 0.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[4]
            , (MaterialToolbar) bindings[3]
            );
        // Clears the tags by which mapBindings found these two views.
        this.btnSave.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and attached to the button on the initial bind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8, the initial-bind bit, is set. It lies in the 0xd mask as well, so the
                // next pass both attaches the listeners and loads the text.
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
        // An unknown variable id falls through to return false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((EditNameViewModel) variable);
        }
        else if (BR.ui == variableId) {
            setUi((EditNameUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EditNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing 0x4 keeps bits already pending. 0x4 is in the 0xd mask, so the name LiveData
            // of the new model is read and registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setUi(EditNameUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // 0x2 is outside both masks that executeBindings tests: 0x2 & 0xd = 0 and 0x2 & 0x8 =
            // 0. A new ui therefore touches no view; it only changes what the click handler reads
            // at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the name LiveData; any other id reports no change.
            case 0 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        // A LiveData change arrives as BR._all. Only that id dirties the text, and returning true
        // lets the rebind be scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change during binding sets new bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0 (0x1L): viewModel.name, flag 1 (0x2L): ui, flag 2 (0x4L): viewModel,
        // flag 3 (0x8L): initial bind
        EditNameViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelName = null;
        String viewModelNameGetValue = null;

        // 0xd is 0x8 | 0x4 | 0x1: the initial bind, a new view model or a new name value. For
        // example, with only 0x1 set, 0x1 & 0xd = 1, so the value is read again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            // Observing the LiveData through local field 0 brings its changes back here.
            updateLiveDataRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGetValue = viewModelName.getValue();
            }
        }
        // Listeners are attached only on the initial bind, because they never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSave.setOnClickListener(mCallback1);
            // Only the inverse listener is passed; the three nulls leave the before, on and after
            // text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips equal text, so writing back the typed value does not loop.
            TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Called for taps on btnSave through mCallback1; the tapped view is passed on to ui.save.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null ui makes the tap do nothing.
        EditNameUI ui = mUi;
        if (ui != null) {
            ui.save(callbackArg_0);
        }
    }
}
