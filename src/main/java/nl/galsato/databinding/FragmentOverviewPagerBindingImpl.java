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
 * Binding for the default overview pager layout. It wires the ui's next and previous actions to
 * the two buttons and forwards lifecycle, invalidation and execution to the included toolbar
 * binding.
 */
public class FragmentOverviewPagerBindingImpl extends FragmentOverviewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The mapped bindings array has 10 slots. The include at root slot 0 puts the toolbar
        // binding into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"material_toolbar_with_small_logo"}, new int[]{3}, new int[]{R.layout.material_toolbar_with_small_logo});
        sViewsWithIds = new SparseIntArray();
        // These id-to-slot numbers must match the indices the private constructor casts. For
        // example, viewPager is read from bindings[7].
        sViewsWithIds.put(R.id.guidelineTypeSwitch, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.addressSwitcher, 8);
        sViewsWithIds.put(R.id.realtimeContainer, 9);
    }

    private OnClickListenerImpl mUiNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUiPreviousAndroidViewViewOnClickListener;
    /**
     * The value -1 sets every dirty bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentOverviewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentOverviewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the toolbar include is tracked as field 0, which is the case
        // handled in onFieldChange. The centerGuide slot is null because this layout maps no such
        // view.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[8]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.fragment.app.FragmentContainerView) bindings[9]
                , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        // Clears the tag that mapBindings used to find this view, so the view's tag is left free.
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.constraintLayout.setTag(null);
        // Registers the include so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 means the toolbar include changed, 0x2 means ui changed, and 0x4
            // means everything. 0x4 falls inside the 0x6 mask, so a full invalidate rebinds both
            // listeners.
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
        // Work still queued in the include counts as pending here too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the id this class routes to setUi. Any other id returns false and is left
        // untouched.
        if (37 == variableId) {
            setUi((DateNavigationUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable DateNavigationUI Ui) {
        // The field is written before the dirty bit is raised, so a pass that sees 0x2 reads the
        // new ui.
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
                    // Only field id 0 of the include marks this binding dirty. Other ids return
                    // false and are ignored.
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
            // Snapshot and clear under the lock. A change that lands during this pass sets fresh
            // bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DateNavigationUI ui = mUi;
        OnClickListenerImpl uiNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uiPreviousAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null ui both locals stay null, so the buttons get null listeners and clicks
            // do nothing.
            if (ui != null) {
                // read ui::next
                uiNextAndroidViewViewOnClickListener = (mUiNextAndroidViewViewOnClickListener == null) ? (mUiNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiNextAndroidViewViewOnClickListener;
                // The listener objects are created once and reused. setValue only swaps the target
                // ui.
                uiNextAndroidViewViewOnClickListener = uiNextAndroidViewViewOnClickListener.setValue(ui);
                // read ui::previous
                uiPreviousAndroidViewViewOnClickListener = (mUiPreviousAndroidViewViewOnClickListener == null) ? (mUiPreviousAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiPreviousAndroidViewViewOnClickListener;
                uiPreviousAndroidViewViewOnClickListener = uiPreviousAndroidViewViewOnClickListener.setValue(ui);
            }
        }
        // A change of 0x1 alone skips this block. Toolbar updates are handled only by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnNext.setOnClickListener(uiNextAndroidViewViewOnClickListener);
            this.btnPrevious.setOnClickListener(uiPreviousAndroidViewViewOnClickListener);
        }
        // The include's own pass runs every time, whatever this binding's flags are.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DateNavigationUI value;

        /**
         * Returns null for a null ui, so the caller installs no listener rather than one holding
         * null.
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
     * Same pattern as OnClickListenerImpl, but it calls previous instead of next.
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
