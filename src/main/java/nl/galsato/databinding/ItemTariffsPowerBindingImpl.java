/*
 * Binds a power-tariff item layout that stores no data variables. Its one job is to link eight
 * tariff text views to the collapsible description panels beneath them, using
 * ContractsBindingAdapter.toggleVisibility. The public constructor collects 21 views into an
 * array. The private constructor passes them to the superclass and calls invalidateAll, which sets
 * one dirty bit for executeBindings to consume later. After construction, mDirtyFlags is only read
 * or changed while holding the instance lock.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;
import nl.galsato.contractinfo.ContractsBindingAdapter;

public class ItemTariffsPowerBindingImpl extends ItemTariffsPowerBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views found by id fixed slots 9 to 20 in the bindings array. For example,
     * tariff_low_description lands in slot 11, which the private constructor casts to
     * ExpandableLinearLayout. Slots 0 to 8 are left for the nine views whose tags the constructor
     * later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tariff_normal_description, 9);
        sViewsWithIds.put(R.id.tariff_normal_description_text, 10);
        sViewsWithIds.put(R.id.tariff_low_description, 11);
        sViewsWithIds.put(R.id.tariff_low_description_text, 12);
        sViewsWithIds.put(R.id.tariff_return_normal_description, 13);
        sViewsWithIds.put(R.id.tariff_return_normal_description_text, 14);
        sViewsWithIds.put(R.id.tariff_return_low_description, 15);
        sViewsWithIds.put(R.id.tariff_return_low_description_text, 16);
        sViewsWithIds.put(R.id.transport_cost_power_description, 17);
        sViewsWithIds.put(R.id.discount_action_power_description, 18);
        sViewsWithIds.put(R.id.discount_transport_power_description, 19);
        sViewsWithIds.put(R.id.admin_cost_power_description, 20);
    }

    public ItemTariffsPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must exceed every slot index used, 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemTariffsPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[20]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[6]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[18]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[5]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[2]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[1]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[8]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[3]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[4]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[7]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[17]
            );
        // Clears the tags that let mapBindings find these nine views, since the views are now held
        // through superclass fields.
        this.discount.setTag(null);
        this.layoutPower.setTag(null);
        this.tariffFixedCharge.setTag(null);
        this.tariffLow.setTag(null);
        this.tariffNormal.setTag(null);
        this.tariffOperatorFee.setTag(null);
        this.tariffReturn.setTag(null);
        this.tariffReturnLow.setTag(null);
        this.tariffTaxCredit.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first pass; without it the description panels
        // would never be linked to their text views.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a concurrent invalidateAll
        // either lands before the copy or triggers a new pass afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so this block runs on the first pass and after
        // each later invalidateAll. Each call pairs a view with a panel id, for example
        // tariffTaxCredit with discount_transport_power_description.
        if ((dirtyFlags & 0x1L) != 0) {
            ContractsBindingAdapter.toggleVisibility(this.discount, R.id.discount_action_power_description);
            ContractsBindingAdapter.toggleVisibility(this.tariffFixedCharge, R.id.transport_cost_power_description);
            ContractsBindingAdapter.toggleVisibility(this.tariffLow, R.id.tariff_low_description);
            ContractsBindingAdapter.toggleVisibility(this.tariffNormal, R.id.tariff_normal_description);
            ContractsBindingAdapter.toggleVisibility(this.tariffOperatorFee, R.id.admin_cost_power_description);
            ContractsBindingAdapter.toggleVisibility(this.tariffReturn, R.id.tariff_return_normal_description);
            ContractsBindingAdapter.toggleVisibility(this.tariffReturnLow, R.id.tariff_return_low_description);
            ContractsBindingAdapter.toggleVisibility(this.tariffTaxCredit, R.id.discount_transport_power_description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
