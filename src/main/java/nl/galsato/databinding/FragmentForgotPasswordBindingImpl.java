/*
 * Binds the forgot-password layout to a ForgotPasswordUI, whose onLogout handles clicks on
 * buttonLogout. Nothing else carries an expression. Two dirty bits drive the work: 0x1 for the UI
 * and 0x2 for everything. setUi and invalidateAll set them and request a rebind, and
 * executeBindings clears them and reinstalls the click listener. Nothing is observed, so the field
 * count is 0 and onFieldChange always returns false.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.galsato.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold views without expressions. Slot 0 is the root and slot 1 is
        // buttonLogout, which gives the 6 slots asked of mapBindings.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.beam, 4);
        sViewsWithIds.put(R.id.text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUiOnLogoutAndroidViewViewOnClickListener;

    // runtime flags
    // 0x1 ui, 0x2 all
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the observable field count, since no LiveData or observable is bound.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.buttonLogout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any UI bit with 0x2. The executeBindings mask 0x3 covers both bits,
                // so either one reinstalls the listener.
                mDirtyFlags = 0x2L;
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
        if (46 == variableId) {
            setUi((nl.galsato.selfservice.changepassword.ForgotPasswordUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.selfservice.changepassword.ForgotPasswordUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
        nl.galsato.selfservice.changepassword.ForgotPasswordUI Ui = mUi;
        android.view.View.OnClickListener UiOnLogoutAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null UI the local stays null, and the button's click listener is removed
                // below.
                if (Ui != null) {
                    // read Ui::onLogout
                    UiOnLogoutAndroidViewViewOnClickListener = (((mUiOnLogoutAndroidViewViewOnClickListener == null) ? (mUiOnLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiOnLogoutAndroidViewViewOnClickListener).setValue(Ui));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonLogout.setOnClickListener(UiOnLogoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nl.galsato.selfservice.changepassword.ForgotPasswordUI value;
        /**
         * Returns null for a null target so that no listener is installed. The same object is
         * reused for each new UI.
         */
        public OnClickListenerImpl setValue(nl.galsato.selfservice.changepassword.ForgotPasswordUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the current UI's onLogout.
            value.onLogout(arg0); 
        }
    }
}
