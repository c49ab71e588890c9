/*
 * Concrete binding for the smart-meter screen without a mandate. It has no variables of its own,
 * so its only observed field is the included toolbar binding. The constructor maps the view tree
 * into eight slots, hands them to the abstract base and invalidates everything. Each
 * executeBindings only clears the flags and runs the toolbar's bindings. Lifecycle owner and
 * invalidation are passed through to the toolbar.
 */
package nl.galsato.mandates.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import nl.galsato.mandates.BR;
import nl.galsato.shared.R;
import nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding;

public class FragmentSmartMeterWithoutMandateBindingImpl extends FragmentSmartMeterWithoutMandateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots; the root in slot 0 includes the toolbar layout, whose binding
        // goes into slot 1.
        sIncludes = new IncludedLayouts(8);
        // R here is nl.galsato.shared.R, so this layout id comes from that package. The view ids
        // below name nl.galsato.mandates.R explicitly.
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {1},
            new int[] {R.layout.material_toolbar_with_small_logo});
        // Views with ids but no bound expressions fill slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.galsato.mandates.R.id.addressSwitcher, 2);
        sViewsWithIds.put(nl.galsato.mandates.R.id.image, 3);
        sViewsWithIds.put(nl.galsato.mandates.R.id.title, 4);
        sViewsWithIds.put(nl.galsato.mandates.R.id.text, 5);
        sViewsWithIds.put(nl.galsato.mandates.R.id.btnApproval, 6);
        sViewsWithIds.put(nl.galsato.mandates.R.id.meterTypeSwitcher, 7);
    }

    public FragmentSmartMeterWithoutMandateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[8] by slot, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSmartMeterWithoutMandateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observed field, toolbarInclude at local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[1]
            );
        // Only the root ConstraintLayout has its tag reset to null here.
        this.constraintLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (flag 1) marks a full invalidation. executeBindings never checks which bits
                // are set, only that the toolbar runs.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local bit is set or if the toolbar has work of its own.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is given the same lifecycle owner as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar; any other id returns false.
                return onChangeToolbarInclude((MaterialToolbarWithSmallLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
        // Only BR._all marks the toolbar dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views of this layout have bound values, so the flags are just cleared before the
            // toolbar's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
