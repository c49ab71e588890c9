/*
 * Fills FragmentOverviewNeedsAttentionBinding from an 8-slot view tree that, unlike the 7-slot
 * variant, maps a guideline view, and wires the call-to-action button to the bound ui value. The
 * constructor maps the tree with the static tables, passes every slot to the parent constructor
 * and registers the toolbar include as a contained child. setUi and the toolbar's change callback
 * set bits in mDirtyFlags and request a rebind. executeBindings clears those bits under the lock,
 * retargets one cached OnClickListenerImpl at the current ui, sets it on the button and runs the
 * toolbar's pending bindings.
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

public class FragmentOverviewNeedsAttentionBindingLandImpl extends FragmentOverviewNeedsAttentionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots are needed here because the guideline takes slot 3, which shifts date,
        // message, address switcher and content to slots 4 to 7.
        sIncludes = new IncludedLayouts(8);
        // The toolbar include under the root in slot 0 is stored in slot 2 and cast to
        // MaterialToolbarWithSmallLogoBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {2},
            new int[] {R.layout.material_toolbar_with_small_logo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.addressSwitcher, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mUiCallToActionAndroidViewViewOnClickListener;

    public FragmentOverviewNeedsAttentionBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewNeedsAttentionBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the 7-slot variant, bindings[3] supplies the guideline, so the nullable field is
        // filled when the layout contains it.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[2]
            );
        this.btnCallToAction.setTag(null);
        this.constraintLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Must come after every field assignment because it triggers the first rebind; it also
        // replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, since it falls inside the 0x6 mask that guards the
                // listener update in executeBindings.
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
        // Storing the field before raising the 0x2 bit ensures the requested rebind reads this
        // value.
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
        // Field id 0 sets bit 0x1, which is outside the 0x6 mask, so a toolbar change only causes
        // executeBindingsOn(toolbarInclude) to run.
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

                // A null ui leaves the local listener null, so setOnClickListener clears any
                // listener set earlier. For example, flags 0x2 with a null ui detach the button's
                // listener.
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
     * One instance is cached in the binding and reused across rebinds, with setValue swapping the
     * target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OverviewErrorUI value;
        public OnClickListenerImpl setValue(OverviewErrorUI value) {
            this.value = value;
            // Null in, null out, so the button never receives a listener without a ui.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses the ui held at click time, so a click after a later setValue reaches the newer
            // ui.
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
