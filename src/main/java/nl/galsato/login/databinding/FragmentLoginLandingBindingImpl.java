/*
 * Connects three buttons of the login landing layout to click handlers on a LandingUI. Nothing is
 * observed, so the only dirty bits come from invalidateAll and setUi. executeBindings then
 * replaces all three listeners together from the current ui, and a null ui clears all three.
 */
package nl.galsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.login.BR;
import nl.galsato.login.R;

public class FragmentLoginLandingBindingImpl extends FragmentLoginLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its id; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 plus the root give the 4 slots passed to mapBindings. The constructor casts
        // them in superclass parameter order (3, 1, 2), not slot order.
        sViewsWithIds.put(R.id.btnLoginClient, 1);
        sViewsWithIds.put(R.id.btnLoginNonClient, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
    }

    public FragmentLoginLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding registers no LiveData or observable.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        // Flag 0 makes the first pass set the listeners. Until setUi runs, mUi is null and the
        // listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.ui is accepted; any other id returns false.
        if (BR.ui == variableId) {
            setUi((nl.galsato.login.ui.LandingUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.login.ui.LandingUI ui) {
        this.mUi = ui;
        synchronized(this) {
            // Flag 1 passes the 0x3 mask, so the next pass swaps the listeners for the new ui.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an include or an observed LiveData rebinds the text.
        if (fieldId == BR._all) {
            // Flag 2 fails the 0x3 mask, so a pass caused only by this leaves the listeners
            // unchanged.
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
        nl.galsato.login.ui.LandingUI ui = mUi;
        // For example, the first pass has flags 0x1 and 0x1 & 0x3 = 1, so all three listeners are
        // set. Flags of 0x4 give 0 and skip them.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each method reference captures the ui read at bind time. A later setUi must rebind
            // to point the buttons at a new ui.
            this.btnLoginClient.setOnClickListener(ui == null ? null : ui::onLoginClientClicked);
            this.btnLoginNonClient.setOnClickListener(ui == null ? null : ui::onLoginNonClientClicked);
            this.btnLogin.setOnClickListener(ui == null ? null : ui::onLoginClicked);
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
