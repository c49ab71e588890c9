/*
 * Attaches the one toolbar view of its layout to the toolbar field. Nothing is observed, so
 * executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package nl.galsato.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * This layout declares no variables. Its only view, the toolbar, is the root in slot 0.
 */
public class MaterialToolbarWithSmallLogoBindingImpl extends MaterialToolbarWithSmallLogoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, because the toolbar is the root and mapBindings places it
        // at bindings[0].
        sViewsWithIds = null;
    }

    public MaterialToolbarWithSmallLogoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 1 is the slot count: only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MaterialToolbarWithSmallLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered.
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[0]
            );
        // Clears the tag on the root toolbar; setRootTag then marks it as belonging to this
        // binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the one bit this binding uses, marking a pass as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables to set, every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
