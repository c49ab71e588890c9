/*
 * Binds the h480dp variant of the upload-result layout, which has no binding expressions, so its
 * work is to find the views and hand them to the base class. The public constructor asks
 * mapBindings for 17 slots and uses sViewsWithIds to place each view that has an id. The private
 * constructor passes those views on in the base class's parameter order, with a field count of
 * zero. The dirty-flag cycle still runs: invalidateAll sets one flag and requests a rebind, and
 * executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package nl.galsato.boetevergoeding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.boetevergoeding.R;

/**
 * Binding for the h480dp variant of fragment_upload_result: only views with ids, no variables and
 * no observed fields.
 */
public class FragmentUploadResultBindingH480dpImpl extends FragmentUploadResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 16 follow the ids in alphabetical order. Slot 0 is left for the root, which
        // the constructor reads as constraintLayout.
        sViewsWithIds.put(R.id.barrierSheet, 1);
        sViewsWithIds.put(R.id.barrierTopButton, 2);
        sViewsWithIds.put(R.id.beam, 3);
        sViewsWithIds.put(R.id.btnPrimary, 4);
        sViewsWithIds.put(R.id.guidelineSeparator, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.sheetBackground, 7);
        sViewsWithIds.put(R.id.step1, 8);
        sViewsWithIds.put(R.id.step1Indicator, 9);
        sViewsWithIds.put(R.id.step2, 10);
        sViewsWithIds.put(R.id.step2Indicator, 11);
        sViewsWithIds.put(R.id.step3, 12);
        sViewsWithIds.put(R.id.step3Indicator, 13);
        sViewsWithIds.put(R.id.subtitle, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    public FragmentUploadResultBindingH480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must reach the highest slot index, 16; that is the root plus the 16 mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentUploadResultBindingH480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives bindings[0], the root, as its fifth argument, between btnPrimary and
        // the guideline. The order here must match the base constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            );
        // The root's layout tag is cleared before setRootTag links this binding to the root view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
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
        // This layout has no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
