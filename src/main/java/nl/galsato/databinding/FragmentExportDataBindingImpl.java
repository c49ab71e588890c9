/*
 * Concrete binding that puts click handlers from the UI object on the export button and both date
 * fields, and shows the view model's min and max date texts in the from and to fields. setUi,
 * setViewModel and the LiveData callbacks set bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, recomputes only the parts whose bits are set, and
 * re-registers the two LiveData objects in local slots 0 and 1 so later value changes reach
 * onFieldChange. The three click wrappers are created once per binding and pointed at each new UI
 * object.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.galsato.R;
import nl.galsato.exportdata.ExportDataUI;
import nl.galsato.exportdata.ExportDataViewModel;

public class FragmentExportDataBindingImpl extends FragmentExportDataBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 hold views found by id. Slots 0 to 3 hold the root (0), rangeFrom (1),
        // rangeTo (2) and btnExport (3), which are the views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.header_options, 6);
        sViewsWithIds.put(R.id.header_separator, 7);
        sViewsWithIds.put(R.id.range, 8);
        sViewsWithIds.put(R.id.all_data, 9);
        sViewsWithIds.put(R.id.period, 10);
        sViewsWithIds.put(R.id.group_range, 11);
        sViewsWithIds.put(R.id.layout_from, 12);
        sViewsWithIds.put(R.id.layout_to, 13);
        sViewsWithIds.put(R.id.busy, 14);
    }
    // listeners
    @Nullable
    private ChangeStartDateListener mUiChangeStartDateListener;
    @Nullable
    private ExportListener mUiExportListener;
    @Nullable
    private ChangeEndDateListener mUiChangeEndDateListener;

    public FragmentExportDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentExportDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the slots used for maxDateText (0) and minDateText (1).
        super(bindingComponent, root, 2
            , (MaterialRadioButton) bindings[9]
            , (MaterialButton) bindings[3]
            , (CircularProgressIndicator) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[11]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[13]
            , (MaterialRadioButton) bindings[10]
            , (RadioGroup) bindings[8]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[5]
            , (MaterialToolbar) bindings[4]
            );
        // Clears the tags on the four expression-bound views after mapping.
        this.btnExport.setTag(null);
        this.constraintLayout.setTag(null);
        this.rangeFrom.setTag(null);
        this.rangeTo.setTag(null);
        setRootTag(root);
        // Forces a full first pass so listeners and texts reflect whatever variables are set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit, and every mask in executeBindings (0x14, 0x1b, 0x19, 0x1a)
                // contains it, so a full pass runs every step.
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
        // Variable ids 37 and 41 go to setUi and setViewModel. Any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (37 == variableId) {
            setUi((ExportDataUI) variable);
        }
        else if (41 == variableId) {
            setViewModel((ExportDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable ExportDataUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // ORs in the UI bit 0x4, which the 0x14 mask picks up to rebuild the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ExportDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x8, which both 0x19 and 0x1a contain, so a new view model re-reads and
            // re-registers both date LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is maxDateText and 1 is
        // minDateText. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxDateText((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMinDateText((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxDateText(LiveData<java.lang.String> ViewModelMaxDateText, int fieldId) {
        // Only fieldId 0 sets the max-date bit and returns true, so the library schedules a
        // rebind. Other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinDateText(LiveData<java.lang.String> ViewModelMinDateText, int fieldId) {
        // Same rule as above, but it sets the min-date bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        // Reads the variables after the flags are cleared, so a setter racing with this pass
        // leaves its bit set for another pass.
        ExportDataUI ui = mUi;
        ExportDataViewModel viewModel = mViewModel;
        ChangeStartDateListener uiChangeStartDateListener = null;
        ExportListener uiExportListener = null;
        ChangeEndDateListener uiChangeEndDateListener = null;
        LiveData<java.lang.String> viewModelMaxDateText = null;
        LiveData<java.lang.String> viewModelMinDateText = null;
        java.lang.String viewModelMaxDateTextGetValue = null;
        java.lang.String viewModelMinDateTextGetValue = null;

        // 0x14 is the UI bit 0x4 or the all bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null UI object leaves all three listener locals null, so the later block
                // removes the click listeners from the button and both fields.
                if (ui != null) {
                    // read ui::changeStartDate
                    if (mUiChangeStartDateListener == null) {
                        mUiChangeStartDateListener = new ChangeStartDateListener();
                    }
                    // Inside this non-null branch setValue always returns the wrapper itself.
                    uiChangeStartDateListener = mUiChangeStartDateListener.setValue(ui);
                    // read ui::export
                    if (mUiExportListener == null) {
                        mUiExportListener = new ExportListener();
                    }
                    uiExportListener = mUiExportListener.setValue(ui);
                    // read ui::changeEndDate
                    if (mUiChangeEndDateListener == null) {
                        mUiChangeEndDateListener = new ChangeEndDateListener();
                    }
                    uiChangeEndDateListener = mUiChangeEndDateListener.setValue(ui);
                }
        }
        // 0x1b combines every bit that can affect the date texts: max 0x1, min 0x2, view model 0x8
        // and all 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is max, view model or all. For example, when only maxDateText emits, dirtyFlags
            // is 0x1: this branch and the rangeTo text run, while the min branch and rangeFrom are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxDateText
                        viewModelMaxDateText = viewModel.getMaxDateText();
                    }
                    // Called even with null, so a null view model or null LiveData drops the old
                    // observation in slot 0 instead of keeping it.
                    updateLiveDataRegistration(0, viewModelMaxDateText);

                    // A null LiveData leaves the value null, and rangeTo is then given null text.
                    if (viewModelMaxDateText != null) {
                        // read viewModel.maxDateText.getValue()
                        viewModelMaxDateTextGetValue = viewModelMaxDateText.getValue();
                    }
            }
            // 0x1a is min 0x2, view model 0x8 or all 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minDateText
                        viewModelMinDateText = viewModel.getMinDateText();
                    }
                    // As with slot 0, a null here unregisters whatever slot 1 observed before.
                    updateLiveDataRegistration(1, viewModelMinDateText);

                    if (viewModelMinDateText != null) {
                        // read viewModel.minDateText.getValue()
                        viewModelMinDateTextGetValue = viewModelMinDateText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // These run together under 0x14, so all three listeners are replaced or cleared at
            // once.
            this.btnExport.setOnClickListener(uiExportListener);
            this.rangeFrom.setOnClickListener(uiChangeStartDateListener);
            this.rangeTo.setOnClickListener(uiChangeEndDateListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The min date fills rangeFrom and the max date fills rangeTo. The adapter compares
            // against the current text before setting it.
            TextViewBindingAdapter.setText(this.rangeFrom, viewModelMinDateTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.rangeTo, viewModelMaxDateTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ChangeStartDateListener implements android.view.View.OnClickListener{
        /**
         * UI object that clicks are forwarded to. It is replaced on each rebind with the current
         * value.
         */
        private ExportDataUI value;
        /**
         * Returns null for a null value, so executeBindings installs no listener instead of one
         * that would fail when clicked.
         */
        public ChangeStartDateListener setValue(ExportDataUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            value.changeStartDate(arg0);
        }
    }
    public static class ExportListener implements android.view.View.OnClickListener{
        /**
         * UI object that export clicks go to.
         */
        private ExportDataUI value;
        public ExportListener setValue(ExportDataUI value) {
            this.value = value;
            // Returns null for a null value so the button ends up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.export(arg0);
        }
    }
    public static class ChangeEndDateListener implements android.view.View.OnClickListener{
        /**
         * UI object that end-date clicks go to.
         */
        private ExportDataUI value;
        public ChangeEndDateListener setValue(ExportDataUI value) {
            this.value = value;
            // Returns null for a null value so rangeTo ends up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.changeEndDate(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxDateText
        flag 1 (0x2L): viewModel.minDateText
        flag 2 (0x4L): ui
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): _all
    flag mapping end*/
}
