/*
 * Concrete binding for the attachment sheet. It maps the layout's root and two buttons, attaches
 * two numbered click callbacks on the first bind, and routes each tap to the bound AttachmentUI.
 * Pending work lives in mDirtyFlags, guarded by synchronized(this). setUi and invalidateAll set
 * bits and request a rebind, and executeBindings later reads and clears them in one locked step.
 * Because _internalCallbackOnClick reads mUi at tap time, swapping the ui needs no listener
 * change.
 */
package nl.galsato.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nl.galsato.BR;
import nl.galsato.generated.callback.OnClickListener;
import nl.galsato.shared.ui.attachments.sheet.AttachmentUI;

/**
 * Binds the ui variable to the two buttons: btnView (slot 1) calls ui.view, btnRemove (slot 2)
 * calls ui.remove. Slot 0 is the root.
 */
public class SheetAttachmentBindingImpl extends SheetAttachmentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public SheetAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array that the private constructor reads. With no
        // includes and no id-only views, only the tagged views fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SheetAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            );
        // Tags are cleared once the views are mapped, so the views stop carrying the markers that
        // mapBindings matched on.
        this.btnRemove.setTag(null);
        this.btnView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Calling invalidateAll here makes the first executeBindings attach the two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Flag 0x2 alone is
                // what executeBindings needs to attach the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((AttachmentUI) variable);
        }
        else {
            // Any other variable id returns false, which tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(AttachmentUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Only flag 0x1 is set here. executeBindings does nothing for that flag, so the rebind
            // just clears it, while the new ui is already visible to the click path through mUi.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0 (0x1L): ui, flag 1 (0x2L): initial bind. The listeners read mUi when clicked,
        // so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRemove.setOnClickListener(mCallback2);
            this.btnView.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * sourceId is the number handed to OnClickListener in the constructor: 1 arrives through
     * mCallback1 and 2 through mCallback2. Any other id passes through the switch with no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null ui makes the tap do nothing.
        AttachmentUI ui = mUi;
        if (ui == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                ui.view(callbackArg_0);
                break;
            }
            case 2: {
                ui.remove(callbackArg_0);
                break;
            }
        }
    }
}
