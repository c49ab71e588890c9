/*
 * Concrete binding that finds the four views with mapBindings and tracks pending work in a
 * dirty-flag word. It routes taps on the contact button through a generated click callback to the
 * current ui object. Construction marks the binding as an initial bind and requests a rebind, and
 * the next executeBindings pass attaches the click listener once. setUi only stores the ui and
 * sets its flag, because the listener reads mUi when the tap happens, not when bindings run.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.galsato.BR;
import nl.galsato.generated.callback.OnClickListener;
import nl.galsato.R;
import nl.galsato.insight.android_views.details.WaitingForGridOwnerDetailUI;

/**
 * Binds ui.onContact to the contact button (slot 1). The other views are found by id.
 */
public class FragmentWaitingForGridOwnerDetailBindingImpl extends FragmentWaitingForGridOwnerDetailBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: toolbar to 2 and text to 3. The root (slot
        // 0) and the button (slot 1) are found by their binding tags instead, so they are not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public FragmentWaitingForGridOwnerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWaitingForGridOwnerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (TextView) bindings[3]
            , (MaterialToolbar) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is not left on the
        // live view.
        this.btnContact.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback passes source id 1 back to _internalCallbackOnClick. It is created before
        // invalidateAll so that the first executeBindings pass has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the initial-bind flag and the only flag that
                // makes executeBindings set the click listener.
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout. A non-ui object passed under BR.ui fails the cast with ClassCastException.
        if (BR.ui == variableId) {
            setUi((WaitingForGridOwnerDetailUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(WaitingForGridOwnerDetailUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Flag 0x1 on its own does not re-attach the listener in executeBindings. The new ui
            // still takes effect at the next tap, because the callback reads mUi at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could be
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a set or invalidate that happens during
        // the pass stays pending for the next one. Example: right after construction the flags are
        // 0x2, so the listener is attached. A later setUi leaves 0x1, and that pass changes no
        // view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0 (0x1L): ui, flag 1 (0x2L): initial bind
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContact.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads mUi once into a local, so the null check and the call use the same object. sourceId is
     * not checked because 1 is the only callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null ui makes the tap do nothing.
        WaitingForGridOwnerDetailUI ui = mUi;
        if (ui != null) {
            ui.onContact(callbackArg_0);
        }
    }
}
