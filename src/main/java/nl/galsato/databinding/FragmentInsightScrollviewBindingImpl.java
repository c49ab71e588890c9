/*
 * Concrete binding for the insight scroll view layout. It nests an item_outage binding inside the
 * linear layout and forwards its single OutageItem variable to it. mDirtyFlags records a changed
 * include (0x1), a new outage (0x2) and a full invalidation (0x4). The include is registered as a
 * contained binding, so its changes reach onFieldChange. Invalidation, pending checks, the
 * lifecycle owner and rebinds are all passed on to it, which keeps the two bindings in step.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentInsightScrollviewBindingImpl extends FragmentInsightScrollviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (linearLayout) includes item_outage, whose binding goes into slot 7. mapBindings
        // uses this table to create a nested ItemOutageBinding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"item_outage"}
            , new int[] {7}
            , new int[] {nl.galsato.R.layout.item_outage});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressSwitcherInclude, 3);
        sViewsWithIds.put(R.id.simpleRedItemInclude, 4);
        sViewsWithIds.put(R.id.simpleBlueItemInclude, 5);
        sViewsWithIds.put(R.id.solarpanels, 6);
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.overview, 9);
        sViewsWithIds.put(R.id.usage, 10);
        sViewsWithIds.put(R.id.deposit, 11);
        sViewsWithIds.put(R.id.compare, 12);
    }
    // views
    @Nullable
    private final nl.galsato.databinding.ItemLogoBinding mboundView1;

    /**
     * The array has 13 slots. The root scroll view is at 0, and the rest are filled by id or by
     * the include table.
     */
    public FragmentInsightScrollviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The included layouts in slots 3 to 6 are wrapped with their own bind calls, or passed as
     * null when the slot is empty. A local field count of 1 reserves the single observed field,
     * outageInclude.
     */
    private FragmentInsightScrollviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[3] != null ? nl.galsato.databinding.ItemAddressSwitcherBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (nl.galsato.databinding.ItemOutageBinding) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , bindings[5] != null ? nl.galsato.databinding.ItemSimpleTextWithButtonBlueBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? nl.galsato.databinding.ItemSimpleTextWithButtonRedBinding.bind((android.view.View) bindings[4]) : null
            , bindings[6] != null ? nl.galsato.databinding.ItemSolarpanelsBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.Space) null
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            );
        this.linearLayout.setTag(null);
        // Slot 2 is wrapped as an ItemLogoBinding and kept privately. Nothing in this class reads
        // it afterwards.
        this.mboundView1 = bindings[2] != null ? nl.galsato.databinding.ItemLogoBinding.bind((android.view.View) bindings[2]) : null;
        // Registers the include as observed field 0. This is how its changes arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.outageInclude);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, which the 0x6 mask in executeBindings treats like a new outage. The
                // include is invalidated too, so its own views are rewritten.
                mDirtyFlags = 0x4L;
        }
        outageInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings always ends
        // by running it.
        if (outageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 is the id setOutage reports to notifyPropertyChanged. Any other id returns false.
        if (36 == variableId) {
            setOutage((nl.galsato.insight.item.OutageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutage(@Nullable nl.galsato.insight.item.OutageItem Outage) {
        this.mOutage = Outage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the include observes data with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outageInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOutageInclude((nl.galsato.databinding.ItemOutageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the include sets bit 0x1 and returns true. That bit lies outside the 0x6
     * mask, so a change in the include leads only to executeBindingsOn(outageInclude). This
     * class's own visibility and setOutage calls are skipped.
     */
    private boolean onChangeOutageInclude(nl.galsato.databinding.ItemOutageBinding OutageInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        nl.galsato.insight.item.OutageItem outage = mOutage;
        boolean uIElementOutageIsVisible = false;

        // Mask 0x6 covers a new outage and a full invalidation. Example: setOutage(item) sets 0x2,
        // outage is non-null, and the include receives true and then the item.
        if ((dirtyFlags & 0x6L) != 0) {

                uIElementOutageIsVisible = (outage != null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.outageInclude.getRoot(), uIElementOutageIsVisible);
            // Passing the outage on is what fills the included item's views. A null outage is
            // passed through unchanged.
            this.outageInclude.setOutage(outage);
        }
        // Runs even when none of this binding's bits were set, so the include's pending work is
        // flushed on every rebind here.
        executeBindingsOn(outageInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outageInclude
        flag 1 (0x2L): outage
        flag 2 (0x4L): null
    flag mapping end*/
}
