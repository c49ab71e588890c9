/*
 * Implements the meter-reading row. The setters record which variable changed in a bit mask and
 * request a rebind, and executeBindings later copies the reading's date label, source label and
 * value into the text views. It shows the image button only for readings whose source is 3. A
 * click on that button goes through mCallback2 to _internalCallbackOnClick, which reads the
 * current ui and reading at click time and passes the reading to the ui's delete. The dirty mask
 * is shared between the setters and the binding pass and is only touched under the instance lock.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.generated.callback.OnClickListener;
import nl.galsato.meterstands.list.MeterstandsListUI;
import nl.galsato.shared.persistance.entities.MeterStand;

public class ItemMeterstandRowBindingImpl extends ItemMeterstandRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 reading changed, 0x2 ui changed, 0x4 full invalidate. Starting with all bits set
     * marks the binding pending until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMeterstandRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views found by mapBindings: index 0 is the root LinearLayout, 1 value, 2
     * date, 3 source and 4 the image button, matching the casts in the super call.
     */
    private ItemMeterstandRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped, and setRootTag then stores this binding on
        // the root view.
        this.date.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.source.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 alone makes executeBindings refresh every
                // view and attach the listener.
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (25 == variableId) {
            setMeterstand((MeterStand) variable);
        }
        else if (37 == variableId) {
            setUi((MeterstandsListUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeterstand(@Nullable MeterStand Meterstand) {
        this.mMeterstand = Meterstand;
        // The bit is set under the lock because executeBindings swaps the mask out under the same
        // lock; a change that lands after the swap keeps its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable MeterstandsListUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Only bit 0x2 is set, and executeBindings tests 0x5 and 0x4, so a new ui alone
            // changes no views; the click handler reads mUi when the button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
            // Taking and clearing the mask in one locked step means each recorded change is bound
            // once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int meterstandValueInt = 0;
        java.lang.String stringValueOfMeterstandValue = null;
        boolean meterstandSource3 = false;
        java.lang.String meterstandDateLabel = null;
        java.lang.String meterstandSourceLabel = null;
        int meterstandSource = 0;
        int meterstandSourceViewVISIBLEViewINVISIBLE = 0;
        MeterStand meterstand = mMeterstand;
        MeterstandsListUI ui = mUi;

        // Mask 0x5 covers a new reading (0x1) and a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When the reading is null the locals keep their defaults, so the value shows "0",
                // the labels are cleared and source 0 hides the button.
                if (meterstand != null) {
                    // read meterstand.value
                    meterstandValueInt = meterstand.getValue();
                    // read meterstand.sourceLabel
                    meterstandSourceLabel = meterstand.getSourceLabel();
                    // read meterstand.dateLabel
                    meterstandDateLabel = meterstand.getDateLabel();
                    // read meterstand.source
                    meterstandSource = meterstand.getSource();
                }


                // read String.valueOf(meterstand.value)
                stringValueOfMeterstandValue = java.lang.String.valueOf(meterstandValueInt);


                // read meterstand.source == 3
                meterstandSource3 = (meterstandSource) == (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(meterstandSource3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read meterstand.source == 3 ? View.VISIBLE : View.INVISIBLE
                meterstandSourceViewVISIBLEViewINVISIBLE = ((meterstandSource3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a reading with value 1234 and source 3 shows "1234" and a visible button. The
        // same reading with source 1 leaves the button INVISIBLE, which hides it while its space
        // in the row stays.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, meterstandDateLabel);
            this.mboundView4.setVisibility(meterstandSourceViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, meterstandSourceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stringValueOfMeterstandValue);
        }
        // The listener is attached only on a full invalidate, such as the one the constructor
        // triggers, so ordinary variable changes don't set it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    @SuppressWarnings("unused")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The fields are read at click time, so the ui and reading set most recently are used even
        // if no rebind has run since.
        MeterstandsListUI ui = mUi;
        // ui != null
        boolean uiJavaLangObjectNull = false;
        MeterStand meterstand = mMeterstand;



        uiJavaLangObjectNull = (ui) != (null);
        if (uiJavaLangObjectNull) {




            // The reading may be null here; it is passed to delete as is.
            ui.delete(meterstand);
        }
    }
}
