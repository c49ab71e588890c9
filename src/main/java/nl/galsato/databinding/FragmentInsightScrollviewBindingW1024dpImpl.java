/*
 * Connects the views of a 16-slot layout tree to the fields of FragmentInsightScrollviewBinding
 * and keeps the included outage item in step with the outage variable. The constructor maps the
 * tree once through mapBindings using the static include and id tables. It then wraps four
 * included layouts with their own bind calls and registers outageInclude as a contained child
 * binding. setOutage, invalidateAll and the child's change callback each set a bit in mDirtyFlags
 * and lead to a rebind. executeBindings takes and clears those bits under the lock, updates the
 * outage include's visibility and variable, and then runs the child's pending bindings.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import nl.galsato.R;
import nl.galsato.insight.item.OutageItem;
import nl.galsato.shared.binding.ViewBindingHelper;

public class FragmentInsightScrollviewBindingW1024dpImpl extends FragmentInsightScrollviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 16 must match the count passed to mapBindings, and every slot index in both
        // tables has to stay below it.
        sIncludes = new IncludedLayouts(16);
        // The item_outage layout included under the view in slot 1 is placed in slot 8, which the
        // constructor casts to ItemOutageBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_outage"},
            new int[] {8},
            new int[] {R.layout.item_outage});
        // Slots 4 to 7 hold included layouts that the constructor wraps with static bind calls;
        // slots 0 to 3 and 8 are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressSwitcherInclude, 4);
        sViewsWithIds.put(R.id.simpleRedItemInclude, 5);
        sViewsWithIds.put(R.id.simpleBlueItemInclude, 6);
        sViewsWithIds.put(R.id.solarpanels, 7);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.overview, 10);
        sViewsWithIds.put(R.id.flow, 11);
        sViewsWithIds.put(R.id.usage, 12);
        sViewsWithIds.put(R.id.deposit, 13);
        sViewsWithIds.put(R.id.compare, 14);
        sViewsWithIds.put(R.id.space, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Null when no view was found for slot 3, because the constructor only calls
     * ItemLogoBinding.bind on a non-null slot.
     */
    @Nullable
    private final ItemLogoBinding mboundView1;

    public FragmentInsightScrollviewBindingW1024dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInsightScrollviewBindingW1024dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers outageInclude, which onFieldChange receives as local id
        // 0. Slots 4 to 7 are null-checked, so an absent include yields a null binding rather than
        // a bind call on null.
        super(bindingComponent, root, 1
            , bindings[4] != null ? ItemAddressSwitcherBinding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (nl.galsato.databinding.ItemOutageBinding) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , bindings[6] != null ? ItemSimpleTextWithButtonBlueBinding.bind((android.view.View) bindings[6]) : null
            , bindings[5] != null ? ItemSimpleTextWithButtonRedBinding.bind((android.view.View) bindings[5]) : null
            , bindings[7] != null ? ItemSolarpanelsBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.Space) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            );
        this.linearLayout.setTag(null);
        this.mboundView1 = bindings[3] != null ? ItemLogoBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.outageInclude);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned above; it replaces the all-ones
        // initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. This is enough because
                // 0x4 alone falls inside the 0x6 mask in executeBindings and forces the outage
                // include to be refreshed.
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
        if (outageInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: id of the "outage" binding variable
        if (36 == variableId) {
            setOutage((OutageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutage(@Nullable OutageItem Outage) {
        this.mOutage = Outage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outageInclude.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeOutageInclude(ItemOutageBinding OutageInclude, int fieldId) {
        // Only field id 0 of the include marks it dirty. Its bit 0x1 lies outside the 0x6 mask, so
        // this change by itself only reaches executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOutageInclude((ItemOutageBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.insight.item.OutageItem outage = mOutage;
        boolean outageVisible = false;

        // 0x6 combines the outage bit 0x2 and the invalidateAll bit 0x4. For example, after
        // setOutage(null) the flags are 0x2, so the include is hidden and handed null.
        if ((dirtyFlags & 0x6L) != 0) {
            // the outage include is only shown when there is an outage
            outageVisible = outage != null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingHelper.setVisibility(this.outageInclude.getRoot(), outageVisible);
            this.outageInclude.setOutage(outage);
        }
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
