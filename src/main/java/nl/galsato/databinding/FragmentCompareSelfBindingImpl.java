/*
 * Connects the two-sided comparison layout to a CompareUI and a SelfCompareViewModel. The view
 * model offers a left and a right year as LiveData, shown in dateLeft and dateRight. The setters
 * and the two LiveData callbacks each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the affected
 * parts: the four click listeners when ui changes, and each date independently when its year or
 * the view model changes.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;
import nl.galsato.compare.ui.CompareUI;
import nl.galsato.compare.ui.viewmodels.SelfCompareViewModel;

public class FragmentCompareSelfBindingImpl extends FragmentCompareSelfBinding  {

    /**
     * No included layouts, so views are found only through the root, the bound views and the id
     * map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 14; slots 0 to 6 hold the root and the views that carry
     * bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.value_left, 8);
        sViewsWithIds.put(R.id.value_right, 9);
        sViewsWithIds.put(R.id.center_guideline, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.busy, 13);
        sViewsWithIds.put(R.id.meterTypeSwitcher, 14);
    }
    // OnClickListeners
    private RightPreviousListener rightPreviousListener;
    private LeftNextListener leftNextListener;
    private LeftPreviousListener leftPreviousListener;
    private RightNextListener rightNextListener;

    public FragmentCompareSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCompareSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observed slots: 0 for leftYear and 1 for rightYear. The arguments follow
        // the superclass parameter order rather than index order, so each index must match the
        // view type at that position in the layout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the mapping tags on the bound views.
        this.btnNextLeft.setTag(null);
        this.btnNextRight.setTag(null);
        this.btnPreviousLeft.setTag(null);
        this.btnPreviousRight.setTag(null);
        this.constraintLayout.setTag(null);
        this.dateLeft.setTag(null);
        this.dateRight.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view, even before ui or viewModel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask tested in executeBindings, so this one bit
                // refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Same ids as the household binding: 37 is ui and 41 is viewModel; any other id returns
        // false.
        if (37 == variableId) {
            setUi((CompareUI) variable);
        }
        else if (41 == variableId) {
            setViewModel((SelfCompareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable CompareUI Ui) {
        this.mUi = Ui;
        // Bit 0x4 limits the next pass to rebuilding the four click listeners.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SelfCompareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 makes both dates re-read and re-register their LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the left year and slot 1 the right year, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftYear((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRightYear((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftYear(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLeftYear, int fieldId) {
        // A left-year change sets only 0x1, so just dateLeft is refreshed.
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
    private boolean onChangeViewModelRightYear(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRightYear, int fieldId) {
        // A right-year change sets only 0x2, so just dateRight is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps changes that arrive during the update
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeftYearToString = null;
        RightPreviousListener uiRightPreviousAndroidViewViewOnClickListener = null;
        LeftNextListener uiLeftNextAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelRightYearGetValue = null;
        nl.galsato.compare.ui.CompareUI ui = mUi;
        LeftPreviousListener uiLeftPreviousAndroidViewViewOnClickListener = null;
        RightNextListener uiRightNextAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLeftYear = null;
        java.lang.Integer viewModelLeftYearGetValue = null;
        java.lang.String viewModelRightYearToString = null;
        nl.galsato.compare.ui.viewmodels.SelfCompareViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRightYear = null;

        // 0x14 is ui (0x4) plus invalidateAll (0x10); with ui null the locals stay null, and the
        // buttons then lose their listeners.
        if ((dirtyFlags & 0x14L) != 0) {



                if (ui != null) {
                    // read ui::rightPrevious
                    uiRightPreviousAndroidViewViewOnClickListener = (((rightPreviousListener == null) ? (rightPreviousListener = new RightPreviousListener()) : rightPreviousListener).setValue(ui));
                    // read ui::leftNext
                    uiLeftNextAndroidViewViewOnClickListener = (((leftNextListener == null) ? (leftNextListener = new LeftNextListener()) : leftNextListener).setValue(ui));
                    // read ui::leftPrevious
                    uiLeftPreviousAndroidViewViewOnClickListener = (((leftPreviousListener == null) ? (leftPreviousListener = new LeftPreviousListener()) : leftPreviousListener).setValue(ui));
                    // read ui::rightNext
                    uiRightNextAndroidViewViewOnClickListener = (((rightNextListener == null) ? (rightNextListener = new RightNextListener()) : rightNextListener).setValue(ui));
                }
        }
        // 0x1b gathers every bit that can change a date: left year 0x1, right year 0x2, viewModel
        // 0x8 and invalidateAll 0x10. The inner tests then split left from right.
        if ((dirtyFlags & 0x1bL) != 0) {





            // 0x19 is left year, viewModel and invalidateAll. Example: when only the right year
            // changed, 0x2 & 0x19 is 0, so the left LiveData is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftYear
                        viewModelLeftYear = viewModel.getLeftYear();
                    }
                    // Moves the slot 0 observer onto the current left year; with a null view model
                    // it only unregisters.
                    updateLiveDataRegistration(0, viewModelLeftYear);


                // safeUnbox maps a missing value to 0, so an unset year displays "0".
                if (viewModelLeftYear != null) {
                    // read viewModel.leftYear.value
                    viewModelLeftYearGetValue = viewModelLeftYear.getValue();
                }


                // read viewModel.leftYear.value.toString()
                viewModelLeftYearToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftYearGetValue));
            }

            // 0x1a is right year, viewModel and invalidateAll, mirroring the left branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightYear
                        viewModelRightYear = viewModel.getRightYear();
                    }
                    // Moves the slot 1 observer onto the current right year.
                    updateLiveDataRegistration(1, viewModelRightYear);


                if (viewModelRightYear != null) {
                    // read viewModel.rightYear.value
                    viewModelRightYearGetValue = viewModelRightYear.getValue();
                }


                // read viewModel.rightYear.value.toString()
                viewModelRightYearToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightYearGetValue));
            }
        }
        // Same mask as the listener block above; each button gets the listener for its own side
        // and direction.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnNextLeft.setOnClickListener(uiLeftNextAndroidViewViewOnClickListener);
            this.btnNextRight.setOnClickListener(uiRightNextAndroidViewViewOnClickListener);
            this.btnPreviousLeft.setOnClickListener(uiLeftPreviousAndroidViewViewOnClickListener);
            this.btnPreviousRight.setOnClickListener(uiRightPreviousAndroidViewViewOnClickListener);
        }
        // Same mask as the computation, so dateLeft is never overwritten with the still-null
        // local.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLeft, viewModelLeftYearToString);
        }
        // Likewise for dateRight with mask 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRight, viewModelRightYearToString);
        }
    }
    // Listener Stub Implementations
    public static class RightPreviousListener implements android.view.View.OnClickListener{
        /**
         * The ui that receives clicks, replaced on each bind through setValue.
         */
        private CompareUI value;
        /**
         * Returns itself only for a non-null value, so the result can go straight to
         * setOnClickListener.
         */
        public RightPreviousListener setValue(CompareUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the ui.
            this.value.rightPrevious(view);
        }
    }
    /**
     * Same pattern as RightPreviousListener, forwarding clicks to leftNext.
     */
    public static class LeftNextListener implements android.view.View.OnClickListener{
        private CompareUI value;
        public LeftNextListener setValue(CompareUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.leftNext(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to leftPrevious.
     */
    public static class LeftPreviousListener implements android.view.View.OnClickListener{
        private CompareUI value;
        public LeftPreviousListener setValue(CompareUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.leftPrevious(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to rightNext.
     */
    public static class RightNextListener implements android.view.View.OnClickListener{
        private CompareUI value;
        public RightNextListener setValue(CompareUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.rightNext(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leftYear
        flag 1 (0x2L): viewModel.rightYear
        flag 2 (0x4L): ui
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
