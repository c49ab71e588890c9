/*
 * Binds the negative-usage screen to a NegativeUsageUI: a button click calls the ui's
 * showMeterstands, and the included toolbar binding is kept in step. Setters and change callbacks
 * only set bits in mDirtyFlags under the lock and ask for a rebind. executeBindings later takes
 * and clears those bits and redoes only the work they mark: 0x1 for a toolbar change, 0x2 for a
 * new ui and 0x4 for a full invalidation.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentNegativeUsageBindingImpl extends FragmentNegativeUsageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The default layout: the h480dp slots plus the guideline at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes the small-logo toolbar layout, and that layout's binding goes
        // into slot 2 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {2},
            new int[] {nl.galsato.R.layout.material_toolbar_with_small_logo});
        // Maps view ids to fixed slots 3 to 7. The constructor casts each slot to a view type, so
        // a slot and its cast must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressSwitcher, 3);
        sViewsWithIds.put(R.id.imgError, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mUiShowMeterstandsAndroidViewViewOnClickListener;

    public FragmentNegativeUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNegativeUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. It covers only the toolbar include, field
        // 0, whose changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[2]
            );
        this.btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Flags start at 0x4, so the first executeBindings passes the 0x6 mask. With no ui set
        // yet, that pass sets a null click listener on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x4 alone already forces the button to
                // rebind, and the toolbar is invalidated separately on the next line.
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
        // Bindings are pending while either this binding or the toolbar binding has work left.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the ui variable's id, the same id that setUi passes to notifyPropertyChanged. Any
        // other id leaves this binding unchanged and returns false.
        if (37 == variableId) {
            setUi((nl.galsato.overview.ui.NegativeUsageUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.overview.ui.NegativeUsageUI Ui) {
        // The ui is stored before 0x2 is set, so the rebind that the flag triggers reads the new
        // value. A null ui is accepted and leaves the button with no listener.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks flag 0x1 and reports a change. Any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during this pass then
        // sets fresh bits for another rebind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.overview.ui.NegativeUsageUI ui = mUi;
        android.view.View.OnClickListener uiShowMeterstandsAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers a new ui and a full invalidation, so a toolbar-only change (0x1)
        // skips the button. For example, with flags 0x2 and a non-null ui, the cached listener is
        // reused, pointed at the new ui and set on the button.
        if ((dirtyFlags & 0x6L) != 0) {









                if (ui != null) {
                    // read ui::showMeterstands
                    uiShowMeterstandsAndroidViewViewOnClickListener = (((mUiShowMeterstandsAndroidViewViewOnClickListener == null) ? (mUiShowMeterstandsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiShowMeterstandsAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btn.setOnClickListener(uiShowMeterstandsAndroidViewViewOnClickListener);
        }
        // The toolbar's own pending bindings run last, inside this same pass.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nl.galsato.overview.ui.NegativeUsageUI value;
        /**
         * Returns null for a null ui, so the button gets no listener rather than one with no ui to
         * call.
         */
        public OnClickListenerImpl setValue(nl.galsato.overview.ui.NegativeUsageUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showMeterstands(view); 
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
