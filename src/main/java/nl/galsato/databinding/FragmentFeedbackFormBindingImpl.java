/*
 * Binds the feedback form layout to a FeedbackFormViewModel and a FeedbackFormUI. Two checkboxes
 * and two text fields stay in two-way sync with the view model's MutableLiveData, and three
 * buttons are wired to UI callbacks. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, re-reads only the affected LiveData, re-registers the observers in slots 0 to 3 and pushes
 * the values into the views. In the other direction, the four InverseBindingListener fields copy
 * user edits back into the LiveData.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.galsato.R;

public class FragmentFeedbackFormBindingImpl extends FragmentFeedbackFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the array built by
        // mapBindings. Slots 0 to 7 are filled from the bound views and these take slots 8 to 17,
        // which is why the public constructor asks for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.beam, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.screen, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.recycler, 15);
        sViewsWithIds.put(R.id.pictures_top, 16);
        sViewsWithIds.put(R.id.pictures_bottom, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private OnClickListenerImpl mUiShowContactDetailsAndroidViewViewOnClickListener;
    /**
     * Each click listener object is created the first time a non-null UI is bound and is then
     * reused. Later rebinds only swap its target through setValue.
     */
    private OnClickListenerImpl1 mUiSendAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiAddScreenshotAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkLoginandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the user toggles checkLogin. It writes isChecked into viewModel.checkLogin,
        // and nothing happens if the view model or that LiveData is null. The write makes the
        // LiveData observer mark bit 0x4, so the next rebind sends the same value back to the
        // checkbox.
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            nl.galsato.contact.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.checkLogin
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckLogin = null;
            // viewModel.checkLogin != null
            boolean viewModelCheckLoginJavaLangObjectNull = false;



            // Inverse of checkLogin.isChecked()
            boolean checkLoginIsChecked = checkLogin.isChecked();

            // mViewModel is read at event time rather than captured at install, so this listener
            // keeps working after setViewModel swaps the view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckLogin = viewModel.getCheckLogin();

                viewModelCheckLoginJavaLangObjectNull = (viewModelCheckLogin) != (null);
                if (viewModelCheckLoginJavaLangObjectNull) {




                    viewModelCheckLogin.setValue(((boolean) (checkLoginIsChecked)));
                }
            }
        }
    };
    /**
     * Same pattern for checkReinstall: the checked state is copied into viewModel.checkReinstall
     * when both are non-null, and the observer then marks bit 0x2.
     */
    private androidx.databinding.InverseBindingListener checkReinstallandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            nl.galsato.contact.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.checkReinstall
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckReinstall = null;
            // viewModel.checkReinstall != null
            boolean viewModelCheckReinstallJavaLangObjectNull = false;



            // Inverse of checkReinstall.isChecked()
            boolean checkReinstallIsChecked = checkReinstall.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckReinstall = viewModel.getCheckReinstall();

                viewModelCheckReinstallJavaLangObjectNull = (viewModelCheckReinstall) != (null);
                if (viewModelCheckReinstallJavaLangObjectNull) {




                    viewModelCheckReinstall.setValue(((boolean) (checkReinstallIsChecked)));
                }
            }
        }
    };
    /**
     * Fires on text changes in editDescription. getTextString reads the current text as a String,
     * which is stored in viewModel.description when the view model and that LiveData exist.
     */
    private androidx.databinding.InverseBindingListener editDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            nl.galsato.contact.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription1 = null;
            // viewModel.description != null
            boolean viewModelDescription1JavaLangObjectNull = false;



            // Inverse of editDescription.getText()
            java.lang.String editDescriptionTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDescription);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription1 = viewModel.getDescription();

                viewModelDescription1JavaLangObjectNull = (viewModelDescription1) != (null);
                if (viewModelDescription1JavaLangObjectNull) {




                    viewModelDescription1.setValue(((java.lang.String) (editDescriptionTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for editScreen: its text is copied into viewModel.screen, and the observer on
     * slot 3 then marks bit 0x8.
     */
    private androidx.databinding.InverseBindingListener editScreenandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            nl.galsato.contact.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.screen
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScreen1 = null;
            // viewModel.screen != null
            boolean viewModelScreen1JavaLangObjectNull = false;



            // Inverse of editScreen.getText()
            java.lang.String editScreenTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editScreen);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScreen1 = viewModel.getScreen();

                viewModelScreen1JavaLangObjectNull = (viewModelScreen1) != (null);
                if (viewModelScreen1JavaLangObjectNull) {




                    viewModelScreen1.setValue(((java.lang.String) (editScreenTextString)));
                }
            }
        }
    };

    // runtime flags
    // 0x1 description, 0x2 checkReinstall, 0x4 checkLogin, 0x8 screen, 0x10 ui, 0x20 viewModel, 0x40 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills an 18-slot array with the views this binding
     * needs. The private constructor then hands that array to the superclass.
     */
    public FragmentFeedbackFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the superclass is the number of observable slots, one for each LiveData that
     * onFieldChange dispatches (indices 0 to 3).
     */
    private FragmentFeedbackFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // The bound views were located by their tags, and once they are resolved those tags are
        // set back to null.
        this.addImage.setTag(null);
        this.checkLogin.setTag(null);
        this.checkReinstall.setTag(null);
        this.editDescription.setTag(null);
        this.editScreen.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        this.send.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be found from the
        // view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every value and installs the
        // inverse listeners, which only a full pass does.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40 rather than OR-ing it in. That works because every mask tested
     * in executeBindings (0x50, 0x6f, 0x61, 0x62, 0x64, 0x68, 0x40) includes 0x40, so this one bit
     * triggers every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The field starts at -1, so this is true even before
     * the first pass. The read is locked like every write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 46 goes to setUi and id 50 goes to setViewModel. Any other id returns false and changes
     * nothing. A non-null object of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setUi((nl.galsato.contact.feedback.FeedbackFormUI) variable);
        }
        else if (50 == variableId) {
            setViewModel((nl.galsato.contact.feedback.FeedbackFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10 even when the same UI is passed again, so the next pass always re-points the
     * three click listeners at it.
     */
    @Override
    public void setUi(@Nullable nl.galsato.contact.feedback.FeedbackFormUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches the masks for all four LiveData, so a new view model moves every observer
     * to its LiveData objects. Passing null unregisters them and resets the fields to null or
     * false. Click listeners are not touched.
     */
    @Override
    public void setViewModel(@Nullable nl.galsato.contact.feedback.FeedbackFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 description, 1
     * checkReinstall, 2 checkLogin, 3 screen. Returning true makes the base class request a
     * rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckReinstall((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelScreen((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on. It sets the description bit 0x1, and the next pass re-reads that
     * LiveData alone.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so the next pass re-reads checkReinstall and sets only that checkbox.
     */
    private boolean onChangeViewModelCheckReinstall(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckReinstall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for checkLogin.
     */
    private boolean onChangeViewModelCheckLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for screen.
     */
    private boolean onChangeViewModelScreen(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are read and cleared under the lock, so a change that arrives while views are being
     * updated sets fresh bits for the next pass instead of being lost. For example, if only the
     * description changed, dirtyFlags is 0x1: the 0x6f and 0x61 checks pass, the others fail, and
     * only editDescription's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.contact.feedback.FeedbackFormViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckReinstall = null;
        java.lang.Boolean viewModelCheckReinstallGetValue = null;
        boolean checkReinstallGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckLogin = null;
        java.lang.Boolean viewModelCheckLoginGetValue = null;
        boolean checkLoginGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScreen = null;
        java.lang.String viewModelScreenGetValue = null;
        android.view.View.OnClickListener UiShowContactDetailsAndroidViewViewOnClickListener = null;
        nl.galsato.contact.feedback.FeedbackFormUI Ui = mUi;
        android.view.View.OnClickListener UiSendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener UiAddScreenshotAndroidViewViewOnClickListener = null;

        // 0x50 is the UI bit 0x10 plus the all bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null UI the three listener locals stay null, so the later step removes
                // the click listeners from addImage, note and send.
                if (Ui != null) {
                    // read Ui::showContactDetails
                    UiShowContactDetailsAndroidViewViewOnClickListener = (((mUiShowContactDetailsAndroidViewViewOnClickListener == null) ? (mUiShowContactDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiShowContactDetailsAndroidViewViewOnClickListener).setValue(Ui));
                    // read Ui::send
                    UiSendAndroidViewViewOnClickListener = (((mUiSendAndroidViewViewOnClickListener == null) ? (mUiSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiSendAndroidViewViewOnClickListener).setValue(Ui));
                    // read Ui::addScreenshot
                    UiAddScreenshotAndroidViewViewOnClickListener = (((mUiAddScreenshotAndroidViewViewOnClickListener == null) ? (mUiAddScreenshotAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiAddScreenshotAndroidViewViewOnClickListener).setValue(Ui));
                }
        }
        // 0x6f covers the four LiveData bits, the view model bit 0x20 and the all bit 0x40. This
        // skips all LiveData work when only the UI changed.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Called even when the LiveData is null, so a missing view model drops the old
                // observer in slot 0 instead of leaving it attached.
                updateLiveDataRegistration(0, viewModelDescription);

                // read viewModel.description.getValue()
                viewModelDescriptionGetValue = viewModelDescription != null ? viewModelDescription.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkReinstall
                    viewModelCheckReinstall = viewModel.getCheckReinstall();
                }
                updateLiveDataRegistration(1, viewModelCheckReinstall);

                // read viewModel.checkReinstall.getValue()
                viewModelCheckReinstallGetValue = viewModelCheckReinstall != null ? viewModelCheckReinstall.getValue() : null;
                // read safeUnbox(viewModel.checkReinstall.getValue())
                checkReinstallGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckReinstallGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkLogin
                    viewModelCheckLogin = viewModel.getCheckLogin();
                }
                updateLiveDataRegistration(2, viewModelCheckLogin);

                // read viewModel.checkLogin.getValue()
                viewModelCheckLoginGetValue = viewModelCheckLogin != null ? viewModelCheckLogin.getValue() : null;
                // read safeUnbox(viewModel.checkLogin.getValue())
                checkLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckLoginGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.screen
                    viewModelScreen = viewModel.getScreen();
                }
                updateLiveDataRegistration(3, viewModelScreen);

                // read viewModel.screen.getValue()
                viewModelScreenGetValue = viewModelScreen != null ? viewModelScreen.getValue() : null;
            }
        }
        // Applies the listeners resolved above in the same 0x50 case, including null ones.
        if ((dirtyFlags & 0x50L) != 0) {

            this.addImage.setOnClickListener(UiAddScreenshotAndroidViewViewOnClickListener);
            this.note.setOnClickListener(UiShowContactDetailsAndroidViewViewOnClickListener);
            this.send.setOnClickListener(UiSendAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkLogin, checkLoginGetValue);
        }
        // Only a full pass installs the inverse listeners. They look up mViewModel each time they
        // fire, so a later view model change does not need them reinstalled.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkLogin, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkLoginandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkReinstall, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkReinstallandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editScreen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editScreenandroidTextAttrChanged);
        }
        // The checkReinstall state is pushed only when its bit, the view model bit or the all bit
        // is set (0x62).
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkReinstall, checkReinstallGetValue);
        }
        // 0x61 is description, view model or all. Text is pushed only in those cases.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDescription, viewModelDescriptionGetValue);
        }
        // 0x68 is screen, view model or all.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editScreen, viewModelScreenGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nl.galsato.contact.feedback.FeedbackFormUI value;
        /**
         * Returns null for a null target, so the caller installs no listener at all rather than
         * one whose onClick has nothing to call.
         */
        public OnClickListenerImpl setValue(nl.galsato.contact.feedback.FeedbackFormUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the current UI's showContactDetails.
            // The listener is attached to note.
            value.showContactDetails(arg0); 
        }
    }
    /**
     * Listener attached to send. It forwards clicks to the current UI's send method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.contact.feedback.FeedbackFormUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.contact.feedback.FeedbackFormUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.send(arg0); 
        }
    }
    /**
     * Listener attached to addImage. It forwards clicks to the current UI's addScreenshot method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nl.galsato.contact.feedback.FeedbackFormUI value;
        public OnClickListenerImpl2 setValue(nl.galsato.contact.feedback.FeedbackFormUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.addScreenshot(arg0); 
        }
    }
}
