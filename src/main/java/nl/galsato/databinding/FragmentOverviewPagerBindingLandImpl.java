package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.galsato.R;
import nl.galsato.overview.ui.DateNavigationUI;

/**
 * Binding for the landscape variant of the overview pager layout. It uses the same ui-to-button
 * wiring and dirty-bit scheme as the default variant, but maps a different set of views.
 */
public class FragmentOverviewPagerBindingLandImpl extends FragmentOverviewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout maps 9 slots. The toolbar include again takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"material_toolbar_with_small_logo"}, new int[]{3}, new int[]{R.layout.material_toolbar_with_small_logo});
        sViewsWithIds = new SparseIntArray();
        // centerGuide exists only in this variant. guidelineTypeSwitch and realtimeContainer are
        // absent, so the constructor passes null for them.
        sViewsWithIds.put(R.id.centerGuide, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.addressSwitcher, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    private OnClickListenerImpl mUiNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUiPreviousAndroidViewViewOnClickListener;
    /**
     * All bits stay set until invalidateAll in the constructor resets the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentOverviewPagerBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentOverviewPagerBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the shared base constructor, not the slot order.
        // addressSwitcher comes from slot 7 and viewPager from slot 8, which is the reverse of the
        // default variant.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) null
                , (androidx.fragment.app.FragmentContainerView) null
                , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        // Drops the mapping tag once the view has been located.
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.constraintLayout.setTag(null);
        // Without this the include's changes would never reach onFieldChange.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit. Together with 0x2 (ui set) it forms the 0x6 mask
            // that rebinds the buttons.
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 37 is accepted, and it is stored as ui.
        if (37 == variableId) {
            setUi((DateNavigationUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable DateNavigationUI Ui) {
        this.mUi = Ui;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes the same lifecycle owner as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInclude((nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarInclude(nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is outside the 0x6 mask. It only makes hasPendingBindings true and
                    // schedules a pass.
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
        synchronized (this) {
            // Bits set after this copy survive and trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DateNavigationUI ui = mUi;
        OnClickListenerImpl uiNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uiPreviousAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null ui leaves both listeners null, which clears any click handler set earlier.
            if (ui != null) {
                // read ui::next
                uiNextAndroidViewViewOnClickListener = (mUiNextAndroidViewViewOnClickListener == null) ? (mUiNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiNextAndroidViewViewOnClickListener;
                uiNextAndroidViewViewOnClickListener = uiNextAndroidViewViewOnClickListener.setValue(ui);
                // read ui::previous
                uiPreviousAndroidViewViewOnClickListener = (mUiPreviousAndroidViewViewOnClickListener == null) ? (mUiPreviousAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiPreviousAndroidViewViewOnClickListener;
                uiPreviousAndroidViewViewOnClickListener = uiPreviousAndroidViewViewOnClickListener.setValue(ui);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnNext.setOnClickListener(uiNextAndroidViewViewOnClickListener);
            this.btnPrevious.setOnClickListener(uiPreviousAndroidViewViewOnClickListener);
        }
        // Runs on every pass, independent of the flags.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DateNavigationUI value;

        /**
         * Returns this only when a ui was given. onClick relies on that, because it dereferences
         * value unchecked.
         */
        public OnClickListenerImpl setValue(DateNavigationUI value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.next(arg0);
        }
    }

    /**
     * The counterpart of OnClickListenerImpl that forwards clicks to previous.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DateNavigationUI value;

        public OnClickListenerImpl1 setValue(DateNavigationUI value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.previous(arg0);
        }
    }
}
