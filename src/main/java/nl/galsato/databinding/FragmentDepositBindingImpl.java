/*
 * Binds the default variant of the deposit layout, which has no binding expressions. It only finds
 * 13 views and hands them to FragmentDepositBinding. Nothing is observed, so the dirty flag only
 * records whether the pass requested by invalidateAll has run, and executeBindings just clears it.
 */
package nl.galsato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.seekbarplus.SeekBarPlus;

public class FragmentDepositBindingImpl extends FragmentDepositBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout, found by its binding tag. Slots 1 to 12 come from these
     * ids and match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.estimationsBusy, 3);
        sViewsWithIds.put(R.id.beam, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.sheet, 6);
        sViewsWithIds.put(R.id.sheetTitle, 7);
        sViewsWithIds.put(R.id.deposit, 8);
        sViewsWithIds.put(R.id.btnReset, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
        sViewsWithIds.put(R.id.button, 11);
        sViewsWithIds.put(R.id.busy, 12);
    }

    public FragmentDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots. sheetCenter is passed as null because this variant maps no
        // guideline.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageButton) bindings[9]
            , (ProgressBar) bindings[12]
            , (MaterialButton) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[3]
            , (SeekBarPlus) bindings[10]
            , (ConstraintLayout) bindings[6]
            , null
            , (TextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (TextView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        // Clears the root's binding tag once mapBindings has used it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // runs.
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
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
