/*
 * Binds the contract data screen. It keeps the three root-level views that lack ids in private
 * fields and forwards lifecycle, invalidation and pending-binding checks to the included contract
 * extend header binding. It also chooses a footer text from the isMKB flag. setIsMKB and header
 * changes set bits in mDirtyFlags. executeBindings snapshots and clears those bits and rewrites
 * the footer when isMKB or the initial bit is set. It always finishes by running the header's own
 * pending bindings.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public class FragmentContractDataBindingImpl extends FragmentContractDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 20 slots. The view in slot 1 contains the include, and its
        // contract_extend_header binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"contract_extend_header"},
            new int[] {3},
            new int[] {R.layout.contract_extend_header});
        // Ids map to slots 4 to 19. Slots 0 to 2 are found by binding tag and kept as mboundView0
        // to mboundView2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_contract, 5);
        sViewsWithIds.put(R.id.collective_image, 6);
        sViewsWithIds.put(R.id.contract_name, 7);
        sViewsWithIds.put(R.id.btn_collective, 8);
        sViewsWithIds.put(R.id.promo_code, 9);
        sViewsWithIds.put(R.id.contract_duration, 10);
        sViewsWithIds.put(R.id.btn_new_agreement, 11);
        sViewsWithIds.put(R.id.next_request_date, 12);
        sViewsWithIds.put(R.id.btn_info_request_date, 13);
        sViewsWithIds.put(R.id.deposit, 14);
        sViewsWithIds.put(R.id.btn_change_deposit, 15);
        sViewsWithIds.put(R.id.hint_prepayment, 16);
        sViewsWithIds.put(R.id.btn_edit_my_contract, 17);
        sViewsWithIds.put(R.id.busy, 18);
        sViewsWithIds.put(R.id.tariffs, 19);
    }
    /**
     * These views have no id, so they are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;
    // 0x1: contractExtendHeader, 0x2: isMKB, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public FragmentContractDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentContractDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sets one observable local field: the header binding, registered as field 0, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ImageButton) bindings[13]
            , (MaterialTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[10]
            , (nl.galsato.databinding.ContractExtendHeaderBinding) bindings[3]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[7]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[12]
            , (nl.galsato.shared.ui.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Registers the header as a child binding of this one. executeBindingsOn and the
        // forwarding methods below work on it.
        setContainedBinding(this.contractExtendHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches the footer block, since 0x4 & 0x6 is nonzero. The header is
                // invalidated as well, so the whole screen rebinds.
                mDirtyFlags = 0x4L;
        }
        contractExtendHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if its own bits or the header's bindings are pending.
        if (contractExtendHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 matches notifyPropertyChanged(25) in setIsMKB. The cast unboxes, so a null
        // variable throws NullPointerException.
        if (25 == variableId) {
            setIsMKB((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMKB(boolean IsMKB) {
        // The field is written before its dirty bit is set, so a pass that sees the bit also sees
        // the new value.
        this.mIsMKB = IsMKB;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so both bindings follow one owner.
        contractExtendHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, the header binding. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeContractExtendHeader(((nl.galsato.databinding.ContractExtendHeaderBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeContractExtendHeader(nl.galsato.databinding.ContractExtendHeaderBinding ContractExtendHeader, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the header dirty (0x1) and returns true. Other ids leave the
            // flags untouched and return false.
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
            // Snapshot and clear happen under the lock. A setter running during this pass sets its
            // bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMKB = mIsMKB;
        java.lang.String stringAndroidStringContractFooterFooterTariffsExBtwAndroidStringContractFooterFooterTariffsIncBtw = null;

        // 0x6 is isMKB plus the initial bit. A header-only change (0x1) skips the footer and
        // reaches only executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isMKB) {
                        // 0x8 and 0x10 record the branch only on this local copy. No later test
                        // reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // isMKB true shows footer_tariffs_ex_btw, and false shows footer_tariffs_inc_btw. Both
            // strings are read through mboundView2's resources.
            stringAndroidStringContractFooterFooterTariffsExBtwAndroidStringContractFooterFooterTariffsIncBtw = ((isMKB) ? (mboundView2.getResources().getString(R.string.footer_tariffs_ex_btw)) : (mboundView2.getResources().getString(R.string.footer_tariffs_inc_btw)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringAndroidStringContractFooterFooterTariffsExBtwAndroidStringContractFooterFooterTariffsIncBtw);
        }
        // Runs on every pass, whatever the bits are, so the header's pending bindings execute
        // right after this binding's own.
        executeBindingsOn(contractExtendHeader);
    }
}
