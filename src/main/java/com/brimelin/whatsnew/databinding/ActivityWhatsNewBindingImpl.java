/*
 * Wires the screen's two buttons to the ui callbacks through numbered click listeners, and tracks
 * pending work in a bit mask guarded by the instance lock. The constructor maps the layout into a
 * six-slot array, stores the views, creates both listeners and invalidates, so the first
 * executeBindings call attaches the listeners. Setting ui only records the value and a dirty bit.
 * Clicks read the current ui when they happen, so a later setUi takes effect without re-attaching
 * listeners.
 */
package com.brimelin.whatsnew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimelin.whatsnew.R;
import com.brimelin.whatsnew.ui.WhatsNewUI;

import nl.galsato.generated.callback.OnClickListener;

/**
 * Binds the next button to ui.onNext and the close button to ui.onClose. Bits: 0x1 ui, 0x2 full
 * rebind.
 */
public class ActivityWhatsNewBindingImpl extends ActivityWhatsNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression are mapped by id into slots 3 to 5. Slots 0 to 2
        // hold the root and the two buttons, whose tags are cleared after mapping.
        sViewsWithIds.put(R.id.viewPagerImages, 3);
        sViewsWithIds.put(R.id.viewPagerMain, 4);
        sViewsWithIds.put(R.id.pagerIndicator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityWhatsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWhatsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (nl.galsato.shared.views.DottedPageIndicator) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The tags served only to find these views during mapping and are cleared once the views
        // are stored.
        this.buttonClose.setTag(null);
        this.buttonNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because the
                // full-rebind bit covers every binding.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (com.brimelin.whatsnew.BR.ui == variableId) {
            setUi((WhatsNewUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable WhatsNewUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 alone never re-attaches the listeners, since executeBindings checks only
            // 0x2. The new ui reaches clicks through the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brimelin.whatsnew.BR.ui);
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
            // The mask is taken and cleared under the lock, so a change made during this pass sets
            // a fresh bit and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the listeners are bound; ui is read on click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonNext.setOnClickListener(mCallback1);
            this.buttonClose.setOnClickListener(mCallback2);
        }
    }
    @SuppressWarnings("unused")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        WhatsNewUI ui = mUi;
        // With no ui set the click is ignored.
        if (ui == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                ui.onNext();
                break;
            }
            case 2: {
                ui.onClose();
                break;
            }
        }
    }
}
