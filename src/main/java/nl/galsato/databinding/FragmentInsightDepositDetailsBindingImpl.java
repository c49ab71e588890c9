/*
 * Concrete binding for the deposit details layout. It locates 27 views in one pass and keeps those
 * without a public field as private mboundView fields. It then copies values from the
 * EstimationCosts variable into them. The shared state is mDirtyFlags: bit 0x1 marks a new
 * estimations value and bit 0x2 a full invalidation. setEstimations and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the bits under the same lock. A
 * null estimations leaves every amount text null and passes false to each
 * ViewBindingHelper.setVisibility call.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentInsightDepositDetailsBindingImpl extends FragmentInsightDepositDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so null goes to mapBindings for the includes
        // table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.super_special_background, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.beam, 22);
        sViewsWithIds.put(R.id.text, 23);
        sViewsWithIds.put(R.id.details_card, 24);
        sViewsWithIds.put(R.id.details_title, 25);
        sViewsWithIds.put(R.id.details_first_text, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Views that receive values but have no public field are kept in these private fields. Each
     * one is taken from its fixed slot in bindings.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;

    /**
     * Entry point used once the layout has been inflated. mapBindings walks root once and returns
     * an array of 27 slots, one for each view this class knows about.
     */
    public FragmentInsightDepositDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the exact order of the parent constructor's parameters.
     * If a slot number and a parameter position disagree, the wrong view lands in a field or the
     * cast fails. The local field count is 0 because no observable fields are tracked.
     */
    private FragmentInsightDepositDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (nl.galsato.shared.views.MiniGraphView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the tags of the views the layout binds values to, now that they sit in the array.
        // The views found only by id (slots 18 to 26) are left untouched.
        this.graphExample.setTag(null);
        this.legendExample.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textExample.setTag(null);
        this.titleExample.setTag(null);
        this.totalCurrentPrepayment.setTag(null);
        this.totalDifference.setTag(null);
        this.totalDifferenceLabel.setTag(null);
        this.totalEstimated.setTag(null);
        this.totalPaid.setTag(null);
        this.totalRemainingPrepayments.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before any estimations has
        // been set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing it in. executeBindings treats this bit like
     * a changed estimations, because its mask is 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears all bits at its start, so
     * this turns false as soon as a rebind begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 13, the same id setEstimations reports to notifyPropertyChanged, to
     * setEstimations. Any other id returns false, so the caller knows this layout has no such
     * variable. A value of the wrong type for id 13 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setEstimations((nl.galsato.shared.network.models.EstimationCosts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x1, so a rebind that finds the bit reads the new value.
     * It then notifies listeners of property 13 and requests a rebind.
     */
    @Override
    public void setEstimations(@Nullable nl.galsato.shared.network.models.EstimationCosts Estimations) {
        this.mEstimations = Estimations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, no observed-field change ever marks this binding dirty. Only
     * setEstimations and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two steps: first it reads the five amounts and the null check from estimations,
     * then it pushes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags inside the lock. A set that arrives during the rest of this
        // method therefore raises a fresh bit and a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEstimationsPaidPrepayments = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEstimationsNotaWithCurrentPrepayment = null;
        nl.galsato.shared.network.models.EstimationCosts estimations = mEstimations;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEstimationsEstimatedDifference = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEstimationsRemainingAmount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEstimationsEstimatedNota = null;
        boolean uIElementEstimationsIsCleared = false;

        // Mask 0x3 covers a new estimations (0x1) and a full invalidation (0x2). Example: right
        // after the constructor the flags are 0x2, 0x2 & 0x3 is non-zero, and every view is
        // written even though estimations is null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read estimations.paidPrepayments()
                    androidxDatabindingViewDataBindingSafeUnboxEstimationsPaidPrepayments = estimations != null ? estimations.paidPrepayments() : null;
                    // read estimations.notaWithCurrentPrepayment()
                    androidxDatabindingViewDataBindingSafeUnboxEstimationsNotaWithCurrentPrepayment = estimations != null ? estimations.notaWithCurrentPrepayment() : null;
                    // read estimations.estimatedDifference()
                    androidxDatabindingViewDataBindingSafeUnboxEstimationsEstimatedDifference = estimations != null ? estimations.estimatedDifference() : null;
                    // read estimations.remainingAmount()
                    androidxDatabindingViewDataBindingSafeUnboxEstimationsRemainingAmount = estimations != null ? estimations.remainingAmount() : null;
                    // read estimations.estimatedNota()
                    androidxDatabindingViewDataBindingSafeUnboxEstimationsEstimatedNota = estimations != null ? estimations.estimatedNota() : null;

                // True only when estimations is non-null. With null, all five amount strings stay
                // null and this flag stays false.
                uIElementEstimationsIsCleared = estimations != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same flag goes to every visibility call, so the example graph, legend, texts and
            // all totals are handled as one group.
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.graphExample, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.legendExample, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.mboundView11, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.mboundView2, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.mboundView3, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.mboundView5, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.mboundView6, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.mboundView8, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.mboundView9, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.textExample, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.titleExample, uIElementEstimationsIsCleared);
            // Each total receives its string from estimations, or null when estimations is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCurrentPrepayment, androidxDatabindingViewDataBindingSafeUnboxEstimationsNotaWithCurrentPrepayment);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.totalCurrentPrepayment, uIElementEstimationsIsCleared);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDifference, androidxDatabindingViewDataBindingSafeUnboxEstimationsEstimatedDifference);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.totalDifference, uIElementEstimationsIsCleared);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.totalDifferenceLabel, uIElementEstimationsIsCleared);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalEstimated, androidxDatabindingViewDataBindingSafeUnboxEstimationsEstimatedNota);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.totalEstimated, uIElementEstimationsIsCleared);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPaid, androidxDatabindingViewDataBindingSafeUnboxEstimationsPaidPrepayments);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.totalPaid, uIElementEstimationsIsCleared);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalRemainingPrepayments, androidxDatabindingViewDataBindingSafeUnboxEstimationsRemainingAmount);
            nl.galsato.shared.binding.ViewBindingHelper.setVisibility(this.totalRemainingPrepayments, uIElementEstimationsIsCleared);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): estimations
        flag 1 (0x2L): null
    flag mapping end*/
}
