/*
 * Fills FragmentWebLoginBinding from an inflated view and wires its two buttons to the WebLoginUI
 * variable. The constructor maps the three id'd views into a four-slot array and calls
 * invalidateAll; setUi stores the UI and sets bit 0x2. executeBindings takes and clears the dirty
 * bits and, if 0x1 or 0x2 is among them, points btnLogin at ui.login and btnCreate at ui.create.
 * No binding expression touches busy; it is only exposed as a field.
 */
package nl.galsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.login.BR;
import nl.galsato.login.R;

public class FragmentWebLoginBindingImpl extends FragmentWebLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its id; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // btnLogin gets slot 1 and btnCreate slot 2, the reverse of the field order, which is why
        // the constructor casts bindings[2] first.
        sViewsWithIds.put(R.id.btnLogin, 1);
        sViewsWithIds.put(R.id.btnCreate, 2);
        sViewsWithIds.put(R.id.busy, 3);
    }

    public FragmentWebLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no LiveData or observable of its own.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, so the first pass sets both
                // listeners, to null if no UI has been set yet.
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
        // Only BR.ui is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (BR.ui == variableId) {
            setUi((nl.galsato.login.ui.WebLoginUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.login.ui.WebLoginUI ui) {
        this.mUi = ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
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
            mDirtyFlags = 0;
        }
        nl.galsato.login.ui.WebLoginUI ui = mUi;
        // Example: after setUi the bits are 0x2, and 0x2 & 0x3 = 0x2, so both listeners are
        // rebuilt; a pass with only 0x4 leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each method reference is bound to the ui captured for this pass, so a later setUi
            // takes effect only after its own rebind; a null ui removes the listener.
            this.btnLogin.setOnClickListener(ui == null ? null : ui::login);
            this.btnCreate.setOnClickListener(ui == null ? null : ui::create);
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
