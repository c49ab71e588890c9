/*
 * Binds the solar-panel comparison layout to a SolarPotentialUI: it looks up the layout's views
 * into the fields of FragmentCompareSolarPanelsBinding and wires the info, quote and retry buttons
 * to that object's info, quote and retry methods. The setters and invalidateAll record what
 * changed as bits in mDirtyFlags under a lock and then request a rebind. executeBindings later
 * takes and clears those bits and updates only the click listeners. Three reusable listener
 * objects, created on first use, forward each click to the current ui value. The view model is
 * stored but is never read during binding.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;

public class FragmentCompareSolarPanelsBindingH480dpImpl extends FragmentCompareSolarPanelsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 4 to 19 are
        // found by id, while slots 0 to 3 (the root and the three buttons) have no entry here.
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
     * One cached listener per button, kept across binding passes so a rebind reuses the same
     * object.
     */
    @Nullable
    private OnClickListenerImpl1 mUiQuoteAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mUiInfoAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns an array of 20 slots, one per tracked
     * view; sIncludes is null, so no included layouts are bound.
     */
    public FragmentCompareSolarPanelsBindingH480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCompareSolarPanelsBindingH480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, then hands each slot to the
        // superclass in its parameter order; for example slot 10 becomes busy and slot 4 becomes
        // toolbar, matching the id table.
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
        // The three buttons and the root fill slots 0 to 3 without id entries; their tags are
        // cleared once they are mapped.
        this.btnInfo.setTag(null);
        this.btnQuote.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can return
        // it.
        setRootTag(root);
        // Must come after every view is assigned: it sets the invalidate-all bit and requests the
        // first rebind, and that pass relies on the views being in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x4 alone is enough because
                // executeBindings tests 0x5, and 0x4 & 0x5 = 0x4 forces the listener pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 37 = ui, 41 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 37 and 41, telling the caller this layout has no such
        // variable; a value of the wrong type fails at the cast.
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
            // Bit 0x1 marks the ui as changed; the lock keeps this update from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for variable 37 before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nl.galsato.compare.solar.ui.CompareSolarPanelsViewModel ViewModel) {
        // Only stores the field: no dirty bit is set and no rebind is requested, so changing the
        // view model updates no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one ui value even if setUi runs meanwhile.
        nl.galsato.compare.solar.ui.SolarPotentialUI ui = mUi;
        OnClickListenerImpl uiRetryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uiQuoteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 uiInfoAndroidViewViewOnClickListener = null;

        // 0x5 covers the ui bit and the invalidate-all bit: after construction the flags are 0x4,
        // after setUi they include 0x1, and either case enters here.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null ui the three locals stay null, so the buttons below are given null
            // listeners and no handler runs on click.
            if (ui != null) {
                // Each listener is created once and then reused; setValue points it at the current
                // ui and returns the same object, so a new ui needs no new listener.
                uiRetryAndroidViewViewOnClickListener = ((mUiRetryAndroidViewViewOnClickListener == null) ? (mUiRetryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiRetryAndroidViewViewOnClickListener).setValue(ui);
                uiQuoteAndroidViewViewOnClickListener = ((mUiQuoteAndroidViewViewOnClickListener == null) ? (mUiQuoteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiQuoteAndroidViewViewOnClickListener).setValue(ui);
                uiInfoAndroidViewViewOnClickListener = ((mUiInfoAndroidViewViewOnClickListener == null) ? (mUiInfoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiInfoAndroidViewViewOnClickListener).setValue(ui);
            }
        }
        // Assigns all three listeners together, so a ui change replaces the handler on every
        // button at once.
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
         * Returns this for a non-null value so the call can sit inside the assignment, and null
         * otherwise so the button gets no listener.
         */
        public OnClickListenerImpl setValue(nl.galsato.compare.solar.ui.SolarPotentialUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is read at click time, so the click reaches whichever ui the most recent
            // binding pass stored.
            this.value.retry(view); 
        }
    }
    /**
     * Same scheme as OnClickListenerImpl, but bound to the quote button.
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
     * Same scheme again, bound to the info button.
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
