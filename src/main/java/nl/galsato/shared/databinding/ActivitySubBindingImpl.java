/*
 * Attaches the root ConstraintLayout and its FragmentContainerView to the fields of
 * ActivitySubBinding. Nothing is observed, so executeBindings has no work beyond clearing the one
 * dirty bit that invalidateAll sets.
 */
package nl.galsato.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import nl.galsato.shared.R;

/**
 * This layout declares no variables. The fragment container is found by id; slot 0 is the root.
 */
public class ActivitySubBindingImpl extends ActivitySubBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the container's id to slot 1, so mapBindings stores the FragmentContainerView at
        // bindings[1] for the super constructor.
        sViewsWithIds.put(R.id.fragmentContainer, 1);
    }

    public ActivitySubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count, for the root and the container. sIncludes is null because the
        // layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since there is nothing observable to register.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[1]
            );
        // Clears the root's layout tag; setRootTag then marks the root view as belonging to this
        // binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x1 is the only bit this binding uses.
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
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
