/*
 * Concrete binding for activity_bottom_sheet_activity that only locates views and evaluates no
 * expressions. A static id table maps the coordinator, sheet arrow and bottom sheet ids to slots 1
 * to 3. mapBindings puts the root ConstraintLayout at slot 0, which gives the constructor the four
 * views it casts and passes up. invalidateAll still sets a dirty bit, but executeBindings only
 * resets the flags, so a rebind changes nothing on screen.
 */
package nl.galsato.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.shared.R;

public class ActivityBottomSheetActivityBindingImpl extends ActivityBottomSheetActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indexes cast in the constructor; changing one
        // without the other would cast the wrong view.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.sheet_arrow, 2);
        sViewsWithIds.put(R.id.bottomSheet, 3);
    }

    public ActivityBottomSheetActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBottomSheetActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CoordinatorLayout) bindings[1]
            , (ImageView) bindings[2]
            );
        // Only the root view's tag is cleared here; the three id-mapped views are left as they
        // are.
        this.constraintLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
