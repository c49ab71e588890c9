/*
 * Fills FragmentOverviewNeedsAttentionBinding from a 7-slot view tree and wires the call-to-action
 * button to the bound ui value. The constructor maps the tree with the static tables, leaves
 * guideline null because no slot holds one, and registers the toolbar include as a contained
 * child. setUi and the toolbar's change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits under the lock, points one reused OnClickListenerImpl at the
 * current ui and attaches it to the button, then runs the toolbar's pending bindings.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import nl.galsato.R;
import nl.galsato.overview.ui.OverviewErrorUI;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

public class FragmentOverviewNeedsAttentionBindingImpl extends FragmentOverviewNeedsAttentionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout included under the root view in slot 0 lands in slot 2, which the
        // constructor casts to MaterialToolbarWithSmallLogoBinding.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {2},
            new int[] {R.layout.material_toolbar_with_small_logo});
        // Ids map to slots 3 to 6; slots 0, 1 and 2 are reached through other means and are absent
        // from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.addressSwitcher, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mUiCallToActionAndroidViewViewOnClickListener;

    public FragmentOverviewNeedsAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewNeedsAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.TextView) bindings[4]
            , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[2]
            );
        this.btnCallToAction.setTag(null);
        this.constraintLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Called last so the first rebind sees every field assigned above; it overwrites the
        // all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside the 0x6 mask in executeBindings, so every invalidate
                // reattaches the button listener.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: id of the "ui" binding variable
        if (46 == variableId) {
            setUi((OverviewErrorUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable OverviewErrorUI Ui) {
        // The field is set before the 0x2 bit, so the rebind requested below reads the new value.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeToolbarInclude(MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
        // Only field id 0 of the toolbar include counts. Its bit 0x1 is outside the 0x6 mask, so
        // it only leads to executeBindingsOn(toolbarInclude).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((MaterialToolbarWithSmallLogoBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.overview.ui.OverviewErrorUI ui = mUi;
        OnClickListenerImpl uiCallToActionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null ui the local listener stays null and the button's listener is
                // removed. For example, setUi(null) gives flags 0x2 and then
                // setOnClickListener(null).
                if (ui != null) {
                    // read ui::callToAction
                    uiCallToActionAndroidViewViewOnClickListener = (((mUiCallToActionAndroidViewViewOnClickListener == null) ? (mUiCallToActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiCallToActionAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnCallToAction.setOnClickListener(uiCallToActionAndroidViewViewOnClickListener);
        }
        executeBindingsOn(toolbarInclude);
    }
    /**
     * A single instance is cached per binding and retargeted by setValue, so repeated rebinds do
     * not allocate new listeners.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OverviewErrorUI value;
        public OnClickListenerImpl setValue(OverviewErrorUI value) {
            this.value = value;
            // Returns null for a null value, so a listener is only handed out while it has a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.callToAction(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): ui
        flag 2 (0x4L): null
    flag mapping end*/
}
