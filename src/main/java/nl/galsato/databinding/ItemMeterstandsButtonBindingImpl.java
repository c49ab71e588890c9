/*
 * Implements the button item. Its only view update is attaching mCallback1 to the button, and a
 * click runs _internalCallbackOnClick, which passes the current reading to the ui's showMore. The
 * setters store their value, set a dirty bit under the instance lock, notify property listeners
 * and request a rebind. executeBindings takes and clears the mask under the same lock.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.generated.callback.OnClickListener;
import nl.galsato.meterstands.list.MeterstandsListUI;
import nl.galsato.shared.persistance.entities.MeterStand;

public class ItemMeterstandsButtonBindingImpl extends ItemMeterstandsButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 ui changed, 0x2 reading changed, 0x4 full invalidate. This order differs from the
     * row binding, where 0x1 is the reading.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMeterstandsButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the layout's root, which is the MaterialButton itself, so the root and the
     * button field are the same view.
     */
    private ItemMeterstandsButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is what makes executeBindings attach the click listener.
                mDirtyFlags = 0x4L;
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
        // Ids not handled here return false, so the caller knows this layout has no such variable.
        if (37 == variableId) {
            setUi((MeterstandsListUI) variable);
        }
        else if (25 == variableId) {
            setMeterstand((MeterStand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable MeterstandsListUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMeterstand(@Nullable MeterStand Meterstand) {
        this.mMeterstand = Meterstand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        MeterstandsListUI ui = mUi;
        MeterStand meterstand = mMeterstand;

        // Only the full-invalidate bit changes the view; a new ui or reading needs no view update
        // because both are read when the button is tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }
    }
    @SuppressWarnings("unused")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // ui != null
        boolean uiJavaLangObjectNull = false;
        MeterStand meterstand = mMeterstand;
        MeterstandsListUI ui = mUi;



        // With no ui set the click is ignored; a null reading is still passed to showMore.
        uiJavaLangObjectNull = (ui) != (null);
        if (uiJavaLangObjectNull) {




            ui.showMore(meterstand);
        }
    }
}
