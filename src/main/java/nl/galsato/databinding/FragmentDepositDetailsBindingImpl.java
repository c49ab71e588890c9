/*
 * Fills the deposit details views from an EstimationCosts value and tracks which parts are out of
 * date in a bit set. setEstimations stores the value, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. Later, executeBindings takes and clears the bits under the object's
 * lock and applies only the work they call for. Texts and the visibility of the calculation block
 * follow the estimations whenever either bit is set. The color tints are applied only on a full
 * invalidation, which the constructor always performs once.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;
import nl.galsato.shared.ui.MaterialTextView;

public class FragmentDepositDetailsBindingImpl extends FragmentDepositDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.barPower, 12);
        sViewsWithIds.put(R.id.barGas, 13);
    }
    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final MaterialTextView mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;
    @NonNull
    private final MaterialTextView mboundView4;
    @NonNull
    private final MaterialTextView mboundView5;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDepositDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root and returns an array of 14 slots, indexed as in the static
        // block and the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentDepositDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange never has work.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (nl.galsato.shared.ui.MaterialTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ScrollView) bindings[0]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
                );
        // Tags are cleared on every view taken from the array once mapBindings has used them to
        // place the views; setRootTag then links the root view back to this binding.
        this.difference.setTag(null);
        this.layoutCalculation.setTag(null);
        this.layoutDetails.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (nl.galsato.shared.ui.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (nl.galsato.shared.ui.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (nl.galsato.shared.ui.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (nl.galsato.shared.ui.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // This first invalidation makes the first executeBindings set both the texts and the
        // tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because the
            // 0x3 mask in executeBindings also matches 0x2 and redoes that work.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll means executeBindings has not run
            // since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not taken; a value of the wrong type for id 13 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 13 is the id of the "estimations" variable
        if (13 == variableId) {
            setEstimations((nl.galsato.shared.network.models.EstimationCosts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEstimations(@Nullable nl.galsato.shared.network.models.EstimationCosts Estimations) {
        // The flag is ORed in, so a pending full invalidation stays pending alongside the new
        // value.
        this.mEstimations = Estimations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 13, the same id setVariable accepts, then schedules a
        // rebind instead of updating the views right away.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String estimationsPaidPrepayments = null;
        java.lang.String estimationsNotaWithCurrentPrepayment = null;
        java.lang.String estimationsEstimatedNota = null;
        java.lang.String estimationsRemainingAmount = null;
        java.lang.String estimationsEstimatedDifference = null;
        boolean estimationsIsNull = false;
        nl.galsato.shared.network.models.EstimationCosts estimations = mEstimations;
        int estimationsIsNullViewGONEViewVISIBLE = 0;

        // Mask 0x3 matches either a new estimations value or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null estimations the five strings stay null, and setText(null) leaves those
                // views empty.
                if (estimations != null) {
                    // read estimations.paidPrepayments
                    estimationsPaidPrepayments = estimations.paidPrepayments();
                    // read estimations.notaWithCurrentPrepayment
                    estimationsNotaWithCurrentPrepayment = estimations.notaWithCurrentPrepayment();
                    // read estimations.estimatedDifference
                    estimationsEstimatedDifference = estimations.estimatedDifference();
                    // read estimations.remainingAmount
                    estimationsRemainingAmount = estimations.remainingAmount();
                    // read estimations.estimatedNota
                    estimationsEstimatedNota = estimations.estimatedNota();
                }


            // read estimations == null
            estimationsIsNull = (estimations) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(estimationsIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read estimations == null ? View.GONE : View.VISIBLE
                estimationsIsNullViewGONEViewVISIBLE = ((estimationsIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setting estimations to null gives flags 0x1, so the texts are cleared and
        // layoutCalculation becomes GONE, taking no space; a later non-null value makes it VISIBLE
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.difference.setText(estimationsEstimatedDifference);
            this.layoutCalculation.setVisibility(estimationsIsNullViewGONEViewVISIBLE);
            this.mboundView2.setText(estimationsEstimatedNota);
            this.mboundView3.setText(estimationsNotaWithCurrentPrepayment);
            this.mboundView4.setText(estimationsPaidPrepayments);
            this.mboundView5.setText(estimationsRemainingAmount);
        }
        // Runs only with bit 0x2, which comes from the constructor or a later invalidateAll;
        // setEstimations alone never reapplies these tints.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each color resource is resolved for its view, wrapped in a single-color
            // ColorStateList and passed to the tint helper; the two layouts get background tints
            // and the three text views get compound drawable tints.
            nl.galsato.shared.binding.TintBindingHelper.applyBackgroundTint(this.layoutCalculation, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.layoutCalculation, R.color.snow)));
            nl.galsato.shared.binding.TintBindingHelper.applyBackgroundTint(this.layoutDetails, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.layoutDetails, R.color.snow)));
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.mboundView10, R.color.dark_sky)));
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.mboundView8, R.color.navy)));
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.mboundView9, R.color.aqua)));
        }
    }
}
