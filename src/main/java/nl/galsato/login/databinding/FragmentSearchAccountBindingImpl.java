/*
 * Fills FragmentSearchAccountBinding from an inflated view and keeps the search field and the view
 * model's accountSearch LiveData in step both ways. Construction maps the id'd views into a
 * four-slot array, casts them into the fields and calls invalidateAll. Setters and onFieldChange
 * OR bits into mDirtyFlags under the object's lock. executeBindings takes and clears those bits,
 * pushes the LiveData value into search and, when bit 0x1 or 0x2 is set, installs the text watcher
 * whose listener writes typed text back to the LiveData.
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

public class FragmentSearchAccountBindingImpl extends FragmentSearchAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its id; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // The numbers are indexes into the mapBindings array: toolbar lands in bindings[1], search
        // in bindings[2], recycler in bindings[3].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    // writes the text of search back into viewModel.getAccountSearch
    private InverseBindingListener searchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change; the text is read first and stored only if both the view
            // model and its LiveData are non-null, otherwise the edit is not written anywhere.
            java.lang.String text = TextViewBindingAdapter.getTextString(search);
            nl.galsato.login.ui.viewmodel.AccountSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> value = viewModel.getAccountSearch();
                if (value != null) {
                    // MutableLiveData.setValue must run on the main thread, where text watchers
                    // are called. The new value comes back through the LiveData observer into
                    // executeBindings, and TextViewBindingAdapter.setText leaves the view
                    // untouched when the text is unchanged, so the round trip does not loop.
                    value.setValue(text);
                }
            }
        }
    };

    public FragmentSearchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 entries: index 0 for the root and 1 to 3 from sViewsWithIds; there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the accountSearch LiveData,
        // registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: this replaces the all-ones start value, so after
                // construction only bit 0x1 is set and the first pass installs the text watcher.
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
        // Only BR.viewModel is accepted; any other id returns false. A value of another type fails
        // the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((nl.galsato.login.ui.viewmodel.AccountSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.galsato.login.ui.viewmodel.AccountSearchViewModel viewModel) {
        // The field is written before the flag and the rebind request, so the scheduled pass reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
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
            // Bits are taken and cleared under the lock, so a change that arrives while binding
            // runs sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        nl.galsato.login.ui.viewmodel.AccountSearchViewModel viewModel = mViewModel;
        java.lang.String searchValue = null;
        if (viewModel != null) {
            LiveData<java.lang.String> searchLiveData = viewModel.getAccountSearch();
            // Registers the current LiveData as local field 0 so its changes reach onFieldChange;
            // this happens only while a view model is set.
            updateLiveDataRegistration(0, searchLiveData);
            if (searchLiveData != null) {
                searchValue = searchLiveData.getValue();
            }
        }
        // Runs on every pass whatever the dirty bits, and writes null when there is no model,
        // LiveData or value.
        TextViewBindingAdapter.setText(this.search, searchValue);
        if ((dirtyFlags & 0x3L) != 0) {
            // Bits 0x1 from invalidateAll and 0x2 from setViewModel both fall in 0x3, so the
            // watcher is installed first time and after each new model; a pass from 0x4 alone (0x4
            // & 0x3 = 0) leaves it. The three nulls mean no before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.search, null, null, null, searchandroidTextAttrChanged);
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
