/*
 * Concrete binding for fragment_meterstands that maps the inflated views into an array, passes
 * them to the abstract parent and keeps three visibilities in step with count. setCount stores the
 * value, raises a dirty flag and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and applies the visibilities. The empty-state text and call-to-action
 * button show only when count is zero, and the swipe-refresh list shows only when count is
 * positive.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentMeterstandsBindingImpl extends FragmentMeterstandsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed array slots 4 to 7; slots 0 to 3 hold the root and the views
        // mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.disclaimer, 7);
    }

    public FragmentMeterstandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates an array of 8 slots, one per mapped view, before the private constructor casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeterstandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Clears the binding tags that were used to locate these views once they are mapped.
        this.btnCallToAction.setTag(null);
        this.constraintLayout.setTag(null);
        this.emptyText.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression even though setCount has
        // not been called, so the count of 0 is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; 0x2 is enough because
                // executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is handled, and the Object is unboxed as an Integer. Any other id
        // returns false.
        if (6 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change can affect this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setCount that arrives during
            // execution sets fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        int androidxDatabindingViewDataBindingSafeUnboxCount = 0;
        boolean countIsZero = false;
        boolean countGreaterThanZero = false;
        int androidxDatabindingViewDataBindingSafeUnboxCount1 = 0;

        // Worked values: count 0 makes the text and button VISIBLE and the list GONE; count 3
        // reverses that; a negative count such as -1 leaves all three GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read count == 0
                countIsZero = (count) == (0);
                // read count > 0
                countGreaterThanZero = (count) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(countIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countGreaterThanZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read count == 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCount = ((countIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read count > 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCount1 = ((countGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button and the empty text share one visibility, so they always appear or
            // disappear together.
            this.btnCallToAction.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCount);
            this.emptyText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCount);
            this.swipeRefresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCount1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
        flag 2 (0x4L): count > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): count > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): count == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): count == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
