/*
 * Pushes two variables onto the terms screen. A TermsUI's onTermsClicked and onMainClicked become
 * the click handlers of the two buttons, and a full name is formatted into the title with
 * R.string.terms_greeting. Setters record 0x1 (ui) or 0x2 (fullname) in mDirtyFlags and request a
 * rebind, while invalidateAll sets 0x4, which satisfies both masks used by executeBindings. Two
 * listener objects are cached and re-pointed at the current TermsUI instead of being created on
 * each pass. No observable fields are watched, so onFieldChange always returns false.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentTermsBindingImpl extends FragmentTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.terms_text, 5);
    }
    private FragmentTermsBindingImpl.OnClickListenerImpl mUiOnTermsClickedAndroidViewViewOnClickListener;
    private FragmentTermsBindingImpl.OnClickListenerImpl1 mUiOnMainClickedAndroidViewViewOnClickListener;

    public FragmentTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 continue button, 3 conditions button, 4 logo, 5 terms
        // text; slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnConditions.setTag(null);
        this.btnContinue.setTag(null);
        this.constraintLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both 0x5 and 0x6, so the first pass sets the listeners and the title.
                mDirtyFlags = 0x4L;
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
        // 46 is the ui id and 15 the fullname id; any other id returns false.
        if (46 == variableId) {
            setUi((nl.galsato.terms.TermsUI) variable);
        }
        else if (15 == variableId) {
            setFullname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable nl.galsato.terms.TermsUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setFullname(@Nullable java.lang.String Fullname) {
        this.mFullname = Fullname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.terms.TermsUI ui = mUi;
        java.lang.String fullname = mFullname;
        java.lang.String uiFullnameTitleResourcesGetStringFullname = null;
        // Both listeners start as null, so with a null ui the buttons receive null and lose any
        // previous handler.
        android.view.View.OnClickListener uiOnTermsClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiOnMainClickedAndroidViewViewOnClickListener = null;

        // 0x5 selects a ui change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            if (ui != null) {
                // read ui.onTermsClicked(android.view.View)
                uiOnTermsClickedAndroidViewViewOnClickListener = (((mUiOnTermsClickedAndroidViewViewOnClickListener == null) ? (mUiOnTermsClickedAndroidViewViewOnClickListener = new FragmentTermsBindingImpl.OnClickListenerImpl()) : mUiOnTermsClickedAndroidViewViewOnClickListener).setValue(ui));

                // read ui.onMainClicked(android.view.View)
                uiOnMainClickedAndroidViewViewOnClickListener = (((mUiOnMainClickedAndroidViewViewOnClickListener == null) ? (mUiOnMainClickedAndroidViewViewOnClickListener = new FragmentTermsBindingImpl.OnClickListenerImpl1()) : mUiOnMainClickedAndroidViewViewOnClickListener).setValue(ui));
            }
        }
        // 0x6 selects a fullname change or a full invalidation. For example, setFullname alone
        // gives dirty 0x2, so 0x2 & 0x6 = 2 updates the title, while 0x2 & 0x5 = 0 leaves the
        // listeners as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                // The string is read through the title's resources with fullname as its format
                // argument, so it follows that view's configuration.
                uiFullnameTitleResourcesGetStringFullname = title.getResources().getString(R.string.terms_greeting, fullname);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener here removes the button's previous handler.
            this.btnConditions.setOnClickListener(uiOnTermsClickedAndroidViewViewOnClickListener);
            this.btnContinue.setOnClickListener(uiOnMainClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, uiFullnameTitleResourcesGetStringFullname);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nl.galsato.terms.TermsUI value;
        /**
         * Stores the TermsUI and returns this for use as a listener, or null when value is null.
         */
        public OnClickListenerImpl setValue(nl.galsato.terms.TermsUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the TermsUI stored by the latest setValue, so the handler follows the current
            // ui.
            this.value.onTermsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.terms.TermsUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.terms.TermsUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but forwarding to onMainClicked for the
            // continue button.
            this.value.onMainClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
