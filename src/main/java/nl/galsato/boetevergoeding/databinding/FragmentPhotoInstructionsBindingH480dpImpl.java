/*
 * Binds the h480dp variant of the photo instructions layout, connecting the picture button's click
 * to PhotoTipsUI.takePictures. setUi stores the UI, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later snapshots and clears mDirtyFlags under the lock. When bit 0x1 or the
 * invalidate bit 0x2 is set, it installs the listener or removes it. One OnClickListenerImpl is
 * created lazily and reused, and setValue only changes which UI it calls.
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

public class FragmentPhotoInstructionsBindingH480dpImpl extends FragmentPhotoInstructionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 (the root
        // ConstraintLayout) and slot 1 (btnPicture) have no entry here. In this variant the
        // toolbar is slot 2 and the tip is slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.beam, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.guidelineSeparator, 6);
        sViewsWithIds.put(R.id.sheetBackground, 7);
        sViewsWithIds.put(R.id.hint, 8);
        sViewsWithIds.put(R.id.tip, 9);
    }
    /**
     * Created on the first bind with a non-null ui and kept for later rebinds, so no new listener
     * object is made each time.
     */
    @Nullable
    private OnClickListenerImpl mUiTakePicturesAndroidViewViewOnClickListener;

    public FragmentPhotoInstructionsBindingH480dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoInstructionsBindingH480dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example, beam is put at 4 and read from
        // bindings[4], and title is put at 3 and read from bindings[3].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags on the two bound views, marks the root with this binding, then schedules
        // the first full bind.
        this.btnPicture.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone stands for "rebind everything" and still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setUi and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.ui returns false, which tells the caller this layout has no such
        // variable.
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
        // The field is written first, then bit 0x1 marks it stale. notifyPropertyChanged informs
        // BR.ui listeners, and requestRebind schedules executeBindings.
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
            // Copies and resets the flags under the lock. A setUi arriving during this pass sets
            // the flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.boetevergoeding.ui.PhotoTipsUI ui = mUi;
        android.view.View.OnClickListener ui2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With ui null, ui2 stays null. Otherwise setValue points the cached listener at
                // ui and returns that listener.
                if (ui != null) {
                    // read ui::takePictures
                    ui2 = (((mUiTakePicturesAndroidViewViewOnClickListener == null) ? (mUiTakePicturesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiTakePicturesAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setUi(null) sets 0x1, and 0x1 & 0x3 is nonzero, so the button gets a
            // null listener and clicks stop reaching any UI.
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
         * The UI that clicks are forwarded to; each bind with a non-null ui replaces it.
         */
        private PhotoTipsUI value;
        public OnClickListenerImpl setValue(PhotoTipsUI value) {
            this.value = value;
            // Returning null for a null value lets executeBindings use a single expression that
            // either installs this listener or clears it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view. In the code shown, this listener is only installed after
            // setValue received a non-null ui.
            this.value.takePictures(arg0); 
        }
    }
}
