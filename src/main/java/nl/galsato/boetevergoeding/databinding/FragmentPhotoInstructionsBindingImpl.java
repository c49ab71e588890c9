/*
 * Binds the default photo instructions layout, wiring the picture button's click to
 * PhotoTipsUI.takePictures. setUi records the UI, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock. If bit 0x1 or 0x2 was set, it sets
 * the button's listener, or null when there is no UI. A single lazily created OnClickListenerImpl
 * is shared across rebinds, and setValue retargets it.
 */
package nl.galsato.boetevergoeding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.boetevergoeding.BR;
import nl.galsato.boetevergoeding.R;
import nl.galsato.boetevergoeding.ui.PhotoTipsUI;

public class FragmentPhotoInstructionsBindingImpl extends FragmentPhotoInstructionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers that mapBindings uses when filling the bindings array. Slots 0 (root
        // ConstraintLayout) and 1 (btnPicture) have no entry here. In this layout the toolbar
        // takes the last slot, 9, and the title is at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.beam, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.guidelineSeparator, 5);
        sViewsWithIds.put(R.id.sheetBackground, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.tip, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    /**
     * Lazily built the first time a non-null ui is bound, then reused.
     */
    @Nullable
    private OnClickListenerImpl mUiTakePicturesAndroidViewViewOnClickListener;

    public FragmentPhotoInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the bindings array for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the slot map; for example, toolbar is put at 9 and read from
        // bindings[9], and hint is put at 7 and read from bindings[7].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Removes the tags from the bound button and root layout, registers this binding on the
        // root, and schedules the initial bind.
        this.btnPicture.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-rebind bit. That bit matches the 0x3
                // mask, so the next pass sets the listener even if ui was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ui is known here; any other id leaves state untouched and returns false.
        if (BR.ui == variableId) {
            setUi((nl.galsato.boetevergoeding.ui.PhotoTipsUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.boetevergoeding.ui.PhotoTipsUI Ui) {
        // Stores the UI, then sets bit 0x1 under the lock before notifying BR.ui observers and
        // scheduling a rebind.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so flags set by a concurrent
            // setUi wait for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.boetevergoeding.ui.PhotoTipsUI ui = mUi;
        android.view.View.OnClickListener ui2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ui leaves ui2 null. A non-null ui reuses or creates the listener, and
                // setValue returns it pointed at ui.
                if (ui != null) {
                    // read ui::takePictures
                    ui2 = (((mUiTakePicturesAndroidViewViewOnClickListener == null) ? (mUiTakePicturesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiTakePicturesAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after invalidateAll with no ui set, dirtyFlags is 0x2, 0x2 & 0x3 is
            // nonzero, and the button gets a null listener.
            this.btnPicture.setOnClickListener(ui2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives the forwarded clicks; rebinding with another UI swaps it.
         */
        private PhotoTipsUI value;
        public OnClickListenerImpl setValue(PhotoTipsUI value) {
            this.value = value;
            // A null value yields a null listener, so the caller clears the button listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to takePictures. In the code shown, this listener is only
            // installed while value is non-null.
            this.value.takePictures(arg0); 
        }
    }
}
