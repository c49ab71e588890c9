/*
 * Binds the solar-panel comparison layout to a SolarPotentialUI. Views are looked up once into the
 * fields inherited from FragmentCompareSolarPanelsBinding, and the info, quote and retry buttons
 * forward clicks to the matching methods of the current ui. Setter calls and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind; executeBindings then consumes those bits
 * and reassigns only the three click listeners. Each button keeps one listener object for the life
 * of the binding. The view model is kept but is never read during binding.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;

public class FragmentCompareSolarPanelsBindingImpl extends FragmentCompareSolarPanelsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table for mapBindings: views with ids take slots 4 to 19, and slots 0 to 3 hold the
        // root and the three buttons, which have no id entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.legend_left, 7);
        sViewsWithIds.put(R.id.legend_right, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.busy, 10);
        sViewsWithIds.put(R.id.img_no_data, 11);
        sViewsWithIds.put(R.id.title_no_data, 12);
        sViewsWithIds.put(R.id.text_no_data, 13);
        sViewsWithIds.put(R.id.empty, 14);
        sViewsWithIds.put(R.id.no_usage, 15);
        sViewsWithIds.put(R.id.group_no_data, 16);
        sViewsWithIds.put(R.id.group_data, 17);
        sViewsWithIds.put(R.id.group_header, 18);
        sViewsWithIds.put(R.id.group_no_advice, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mUiRetryAndroidViewViewOnClickListener;
    /**
     * Each button's listener is cached here after the first binding pass and reused by later
     * passes.
     */
    @Nullable
    private OnClickListenerImpl1 mUiQuoteAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mUiInfoAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for a 20-slot array of the views under root; with sIncludes null there are
     * no included layouts to bind.
     */
    public FragmentCompareSolarPanelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCompareSolarPanelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, since nothing observable is tracked; each slot goes to
        // the superclass in parameter order, e.g. slot 9 becomes recycler and slot 14 becomes
        // empty.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Slots 0 to 3 are the root and the buttons; their tags are cleared after mapping.
        this.btnInfo.setTag(null);
        this.btnQuote.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so binding the same view again can find it.
        setRootTag(root);
        // Runs last so the first pass it schedules sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4; since 0x4 & 0x5 is non-zero, the next pass
                // rebuilds all three listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, such as the all-ones start value, means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 37 = ui, 41 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false; a value of the wrong type
        // raises a ClassCastException at the cast.
        boolean variableSet = true;
        if (37 == variableId) {
            setUi((nl.galsato.compare.solar.ui.SolarPotentialUI) variable);
        }
        else if (41 == variableId) {
            setViewModel((nl.galsato.compare.solar.ui.CompareSolarPanelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.compare.solar.ui.SolarPotentialUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Sets the ui bit 0x1 while holding the same lock that executeBindings uses to take
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for variable 37 run before the rebind request.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nl.galsato.compare.solar.ui.CompareSolarPanelsViewModel ViewModel) {
        // Stores the field without setting a dirty bit or requesting a rebind, so no view reacts
        // to it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together means bits set by a concurrent setter wait
            // for the next pass rather than vanishing.
            mDirtyFlags = 0;
        }
        // A single read of mUi keeps the pass consistent if setUi is called meanwhile.
        nl.galsato.compare.solar.ui.SolarPotentialUI ui = mUi;
        OnClickListenerImpl uiRetryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uiQuoteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 uiInfoAndroidViewViewOnClickListener = null;

        // Either flag in 0x5 triggers this: 0x4 right after construction or invalidateAll, and 0x1
        // after setUi.
        if ((dirtyFlags & 0x5L) != 0) {
            // If ui is null, every listener local stays null and the buttons lose their click
            // handlers below.
            if (ui != null) {
                // Lazily creates the listener on first use and re-targets it on each pass;
                // setValue hands back the same object for a non-null ui.
                uiRetryAndroidViewViewOnClickListener = ((mUiRetryAndroidViewViewOnClickListener == null) ? (mUiRetryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiRetryAndroidViewViewOnClickListener).setValue(ui);
                uiQuoteAndroidViewViewOnClickListener = ((mUiQuoteAndroidViewViewOnClickListener == null) ? (mUiQuoteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiQuoteAndroidViewViewOnClickListener).setValue(ui);
                uiInfoAndroidViewViewOnClickListener = ((mUiInfoAndroidViewViewOnClickListener == null) ? (mUiInfoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiInfoAndroidViewViewOnClickListener).setValue(ui);
            }
        }
        // All three buttons are updated together, so their handlers always refer to the same ui.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnInfo.setOnClickListener(uiInfoAndroidViewViewOnClickListener);
            this.btnQuote.setOnClickListener(uiQuoteAndroidViewViewOnClickListener);
            this.btnRetry.setOnClickListener(uiRetryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nl.galsato.compare.solar.ui.SolarPotentialUI value;
        /**
         * Yields this for a non-null value and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(nl.galsato.compare.solar.ui.SolarPotentialUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is looked up when the click happens, so the click reaches the ui stored by the
            // latest pass.
            this.value.retry(view); 
        }
    }
    /**
     * Follows the same scheme as OnClickListenerImpl, for the quote button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.compare.solar.ui.SolarPotentialUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.compare.solar.ui.SolarPotentialUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.quote(view); 
        }
    }
    /**
     * Follows the same scheme, for the info button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nl.galsato.compare.solar.ui.SolarPotentialUI value;
        public OnClickListenerImpl2 setValue(nl.galsato.compare.solar.ui.SolarPotentialUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.info(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
