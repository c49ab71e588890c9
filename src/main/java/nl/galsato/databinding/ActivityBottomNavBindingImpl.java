/*
 * Concrete binding for activity_bottom_nav. The static table maps five view ids to slots 1 to 5 of
 * the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The private
 * constructor casts each slot to the view type the base class expects. With no variables and no
 * observed fields, executeBindings only clears the dirty flag, so the binding does nothing beyond
 * the view lookup.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class ActivityBottomNavBindingImpl extends ActivityBottomNavBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.busy, 2);
        sViewsWithIds.put(R.id.navHostFragment, 3);
        sViewsWithIds.put(R.id.bottomNav, 4);
        sViewsWithIds.put(R.id.snowfall_view, 5);
    }

    public ActivityBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds. Adding a view to the
        // table requires raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is tracked. Slot numbers follow the puts in
        // the static block; for example, bindings[4] is bottomNav because R.id.bottomNav was put
        // with 4.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (com.jetradarmobile.snowfall.SnowfallView) bindings[5]
        );
        // Clears the tag of the root layout, then setRootTag records this binding on the root
        // view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending-bind bit. requestRebind then schedules executeBindings,
            // which clears the bit again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending. invalidateAll in the
     * constructor then sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
