/*
 * Binds the deposit layout variant that contains a sheetCenter guideline. It finds 14 views and
 * passes them, guideline included, to FragmentDepositBinding. There are no binding expressions or
 * observed fields. The dirty flag only tracks whether the pass requested by invalidateAll has run,
 * and executeBindings clears it without touching any view.
 */
package nl.galsato.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.seekbarplus.SeekBarPlus;

public class FragmentDepositBindingLandImpl extends FragmentDepositBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Same ids and slots as the other deposit variants, plus sheetCenter at slot 13. That is why
     * mapBindings is asked for 14 slots.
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
        sViewsWithIds.put(R.id.sheetCenter, 13);
    }

    public FragmentDepositBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDepositBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline at slot 13 becomes sheetCenter, the one reference the other variants leave
        // null. Zero observed slots.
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
            , (Guideline) bindings[13]
            , (TextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (TextView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        // Clears the root's binding tag after mapping, as in the other variants.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit 0x1, set so that one pass is scheduled and hasPendingBindings
                // reports true until it runs.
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
        // Accepts any variable id without storing it, because this layout declares nothing to
        // bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every callback is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no view takes its content from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
