/*
 * Wires the three buttons of the check-photo layout to a PhotoCheckUI: the retry button calls its
 * discard method, the another button calls add and the done button calls done. Setting the ui, or
 * invalidating, sets a dirty bit under the binding's lock and requests a rebind. executeBindings
 * later takes and clears those bits and attaches the listeners. The three listener objects are
 * created on first need and reused after that, each only taking the current ui. With no ui, all
 * three buttons get null listeners.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.boetevergoeding.BR;
import nl.galsato.boetevergoeding.R;

/**
 * Binding for the plain layout variant, the same as the h480dp one. It has only the ui variable
 * and no observed fields.
 */
public class FragmentCheckPhotoBindingImpl extends FragmentCheckPhotoBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views found by id into slots 4 to 7 of the bindings array; slots 0 to 3, the root and
     * the three buttons, are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.buttonsBarrier, 6);
        sViewsWithIds.put(R.id.buttonsBg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // cached click listeners
    @Nullable
    private nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl.OnClickListenerImpl2 mDoneListener;
    /**
     * Cached so that a rebind only swaps the ui inside an existing listener instead of allocating
     * a new one.
     */
    @Nullable
    private nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl.OnClickListenerImpl1 mAddListener;
    @Nullable
    private nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl.OnClickListenerImpl mDiscardListener;

    public FragmentCheckPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 to 7, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCheckPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields; bindings[1] to bindings[3] map to retry,
        // another and done, not in index order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[7]
            , (com.jsibbold.zoomage.ZoomageView) bindings[5]
            , null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Drops the tags these views carried in the layout, now that the binding holds them in
        // fields.
        this.btnAnother.setTag(null);
        this.btnDone.setTag(null);
        this.btnRetry.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches listeners even before any ui is set,
        // null ones in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means all is dirty; it falls inside the 0x3 mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.ui == variableId) {
            setUi((nl.galsato.boetevergoeding.ui.PhotoCheckUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.boetevergoeding.ui.PhotoCheckUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so 0x2 becomes 0x3 rather than being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setUi on another thread during this pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.boetevergoeding.ui.PhotoCheckUI ui = mUi;
        nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl.OnClickListenerImpl uiDiscardAndroidViewViewOnClickListenerNull = null;
        nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl.OnClickListenerImpl1 uiAddAndroidViewViewOnClickListenerNull = null;
        nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl.OnClickListenerImpl2 uiDoneAndroidViewViewOnClickListenerNull = null;

        // Example: after setUi the flags are 0x1, and 0x1 AND 0x3 is non-zero, so the listeners
        // are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ui leaves all three locals null, so the buttons lose their listeners.
                if (ui != null) {
                    // read ui::discard
                    uiDiscardAndroidViewViewOnClickListenerNull = ((mDiscardListener == null) ? (mDiscardListener = new nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl.OnClickListenerImpl()) : mDiscardListener).setValue(ui);
                    // read ui::add
                    uiAddAndroidViewViewOnClickListenerNull = ((mAddListener == null) ? (mAddListener = new nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl.OnClickListenerImpl1()) : mAddListener).setValue(ui);
                    // read ui::done
                    uiDoneAndroidViewViewOnClickListenerNull = ((mDoneListener == null) ? (mDoneListener = new nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBindingImpl.OnClickListenerImpl2()) : mDoneListener).setValue(ui);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAnother.setOnClickListener(uiAddAndroidViewViewOnClickListenerNull);
            this.btnDone.setOnClickListener(uiDoneAndroidViewViewOnClickListenerNull);
            this.btnRetry.setOnClickListener(uiDiscardAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nl.galsato.boetevergoeding.ui.PhotoCheckUI value;
        public OnClickListenerImpl setValue(nl.galsato.boetevergoeding.ui.PhotoCheckUI value) {
            this.value = value;
            // Null is returned for a null ui, so the button gets no listener rather than one whose
            // click would fail.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The value is never null here, because executeBindings calls setValue only with a
            // non-null ui.
            this.value.discard(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.boetevergoeding.ui.PhotoCheckUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.boetevergoeding.ui.PhotoCheckUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.add(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nl.galsato.boetevergoeding.ui.PhotoCheckUI value;
        public OnClickListenerImpl2 setValue(nl.galsato.boetevergoeding.ui.PhotoCheckUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.done(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
