/*
 * Connects the household comparison layout to a CompareHouseHoldUI and a
 * CompareHouseHoldsViewModel. Setting either object, or a change in the view model's year
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only what they cover: the three click listeners
 * when ui changes, and the date text when the year or the view model changes. mDirtyFlags is the
 * state shared between the setters, the LiveData callback and executeBindings.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;
import nl.galsato.compare.households.CompareHouseHoldUI;
import nl.galsato.compare.households.viewmodels.CompareHouseHoldsViewModel;

public class FragmentCompareHouseholdBindingImpl extends FragmentCompareHouseholdBinding  {

    /**
     * No included layouts, so mapBindings resolves views only through the root, the bound views
     * and the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 12 of the bindings array; slots 0 to 5 hold the root and the
     * views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.value_self, 7);
        sViewsWithIds.put(R.id.label_self, 8);
        sViewsWithIds.put(R.id.center_guideline, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.meterTypeSwitcher, 12);
    }
    // OnClickListeners
    private ChangeHouseHoldListener changeHouseHoldListener;
    private NextListener nextListener;
    private PreviousListener previousListener;

    /**
     * 13 is the size of the bindings array, one slot for each index 0 to 12 cast in the
     * constructor below.
     */
    public FragmentCompareHouseholdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCompareHouseholdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model's year
        // LiveData. Each cast must match the view type at that index in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tags the bound views carried for mapping, leaving each view's tag free.
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.constraintLayout.setTag(null);
        this.date.setTag(null);
        this.labelHousehold.setTag(null);
        this.valueHousehold.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before ui or
        // viewModel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every mask tested in executeBindings includes 0x8, so
                // this one bit refreshes all views.
                mDirtyFlags = 0x8L;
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
        // 37 and 41 are the variable ids this binding accepts for ui and viewModel; any other id
        // returns false so the caller knows the variable does not belong here. An object of the
        // wrong type for a matching id throws a ClassCastException.
        if (37 == variableId) {
            setUi((CompareHouseHoldUI) variable);
        }
        else if (41 == variableId) {
            setViewModel((CompareHouseHoldsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable CompareHouseHoldUI Ui) {
        // The field is written before the flag, so the rebind that follows reads the new ui; bit
        // 0x2 limits the refresh to the click listeners.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CompareHouseHoldsViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read and re-register the year LiveData and rewrite the
        // date.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelYear, int fieldId) {
        // Field id 0 means the whole value changed; returning true makes the base class schedule a
        // rebind.
        switch (fieldId) {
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
        // Copying and clearing the bits in one locked step means a change arriving while views are
        // updated sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYearToString = null;
        ChangeHouseHoldListener uiChangeHouseholdAndroidViewViewOnClickListener = null;
        PreviousListener uiPreviousAndroidViewViewOnClickListener = null;
        nl.galsato.compare.households.CompareHouseHoldUI ui = mUi;
        NextListener uiNextAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelYear = null;
        java.lang.Integer viewModelYearGetValue = null;
        nl.galsato.compare.households.viewmodels.CompareHouseHoldsViewModel viewModel = mViewModel;

        // 0xa is ui (0x2) plus invalidateAll (0x8). With ui null the three locals stay null, and
        // the listeners below are then removed from the views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (ui != null) {
                    // read ui::changeHouseHold
                    uiChangeHouseholdAndroidViewViewOnClickListener = (((changeHouseHoldListener == null) ? (changeHouseHoldListener = new ChangeHouseHoldListener()) : changeHouseHoldListener).setValue(ui));
                    // read ui::previous
                    uiPreviousAndroidViewViewOnClickListener = (((previousListener == null) ? (previousListener = new PreviousListener()) : previousListener).setValue(ui));
                    // read ui::next
                    uiNextAndroidViewViewOnClickListener = (((nextListener == null) ? (nextListener = new NextListener()) : nextListener).setValue(ui));
                }
        }
        // 0xd covers the year (0x1), viewModel (0x4) and invalidateAll (0x8). Example: after
        // setViewModel only 0x4 is set, and 0x4 & 0xd is nonzero, so the year is re-read while the
        // listeners stay untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.year
                    viewModelYear = null;
                    if (viewModel != null) {
                        viewModelYear = viewModel.getYear();
                    }
                    // Moves the observer in slot 0 onto the current year LiveData and drops any
                    // earlier one; with a null view model it only unregisters.
                    updateLiveDataRegistration(0, viewModelYear);


                // safeUnbox turns a missing value into 0, so with no view model or an unset year
                // the date shows "0".
                if (viewModelYear != null) {
                    // read viewModel.year.value
                    viewModelYearGetValue = viewModelYear.getValue();
                }


                // read viewModel.year.value.intValue().toString()
                viewModelYearToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelYearGetValue));
        }
        // Uses the same mask as the block that built the listeners. The label and the value share
        // one listener, so tapping either one calls changeHouseHold.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnNext.setOnClickListener(uiNextAndroidViewViewOnClickListener);
            this.btnPrevious.setOnClickListener(uiPreviousAndroidViewViewOnClickListener);
            this.labelHousehold.setOnClickListener(uiChangeHouseholdAndroidViewViewOnClickListener);
            this.valueHousehold.setOnClickListener(uiChangeHouseholdAndroidViewViewOnClickListener);
        }
        // Same mask as the computation, so the date is never overwritten with the still-null
        // local.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelYearToString);
        }
    }
    // Listener Stub Implementations
    public static class ChangeHouseHoldListener implements android.view.View.OnClickListener{
        /**
         * The ui that receives clicks; replaced on each bind through setValue.
         */
        private CompareHouseHoldUI value;
        /**
         * Returns itself only for a non-null value, so the result can go straight to
         * setOnClickListener.
         */
        public ChangeHouseHoldListener setValue(CompareHouseHoldUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the ui.
            this.value.changeHouseHold(view);
        }
    }
    /**
     * Same pattern as ChangeHouseHoldListener, forwarding clicks to previous.
     */
    public static class PreviousListener implements android.view.View.OnClickListener{
        private CompareHouseHoldUI value;
        public PreviousListener setValue(CompareHouseHoldUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.previous(view);
        }
    }
    /**
     * Same pattern as ChangeHouseHoldListener, forwarding clicks to next.
     */
    public static class NextListener implements android.view.View.OnClickListener{
        private CompareHouseHoldUI value;
        public NextListener setValue(CompareHouseHoldUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.next(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.year
        flag 1 (0x2L): ui
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
