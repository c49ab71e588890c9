/*
 * Binds the landing layout's views to a ProspectLandingUI. The constructor has mapBindings fill a
 * six-slot array from the root view, including the included toolbar layout, and passes the entries
 * to the abstract superclass. Each change sets a bit in mDirtyFlags under the object's lock and
 * then requests a rebind. executeBindings takes a snapshot of the bits and clears them, rebuilds
 * the two button click listeners only when the UI object changed or everything was invalidated,
 * and then runs the toolbar's own pending bindings. The included toolbar binding is also
 * invalidated, checked for pending work and given the lifecycle owner together with this binding.
 */
package nl.galsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.login.BR;
import nl.galsato.login.R;

public class FragmentProspectLandingBindingImpl extends FragmentProspectLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, read by the private constructor as: 0 root layout, 1 register button, 2 login
        // button, 3 toolbar binding, 4 title, 5 info; the include is declared inside the view at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {3},
            new int[] {nl.galsato.shared.R.layout.material_toolbar_with_small_logo});
        sViewsWithIds = new SparseIntArray();
        // Only title and info are located through their view ids, landing in slots 4 and 5.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.info, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mUiOnRegisterClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mUiOnLoginClickedAndroidViewViewOnClickListener;

    public FragmentProspectLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProspectLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the toolbar binding at local field id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarInclude);
        // Records this binding on the root view, so a later bind call for the same view can find
        // it.
        setRootTag(root);
        // Starts with a full invalidation so the first binding pass sets the button listeners even
        // if setUi is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x4 falls inside the 0x6 mask tested in
                // executeBindings, so a full invalidation always rebuilds the listeners.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((nl.galsato.login.prospect.ProspectLandingUI) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.login.prospect.ProspectLandingUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x2 marks the UI object as changed; the field itself is written before the lock
            // is taken.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and any other field id marks nothing.
        // executeBindings never tests bit 0x1; the toolbar is refreshed through executeBindingsOn
        // instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.login.prospect.ProspectLandingUI ui = mUi;
        android.view.View.OnClickListener uiOnLoginClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener uiOnRegisterClickedAndroidViewViewOnClickListener = null;

        // The 0x6 mask tests the UI bit (0x2) and the full-invalidation bit (0x4). After setUi the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are rebuilt. A toolbar-only change
        // gives 0x1 & 0x6 = 0, so the buttons are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null UI object both listeners stay null, which removes the buttons' click
                // listeners. Otherwise each listener object is created once, reused on later
                // passes, and only retargeted through setValue.
                if (ui != null) {
                    // read ui::onRegisterClicked
                    uiOnRegisterClickedAndroidViewViewOnClickListener = (((mUiOnRegisterClickedAndroidViewViewOnClickListener == null) ? (mUiOnRegisterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiOnRegisterClickedAndroidViewViewOnClickListener).setValue(ui));
                    // read ui::onLoginClicked
                    uiOnLoginClickedAndroidViewViewOnClickListener = (((mUiOnLoginClickedAndroidViewViewOnClickListener == null) ? (mUiOnLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiOnLoginClickedAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(uiOnLoginClickedAndroidViewViewOnClickListener);
            this.btnRegister.setOnClickListener(uiOnRegisterClickedAndroidViewViewOnClickListener);
        }
        // Runs the included toolbar's pending bindings after this binding's own pass.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nl.galsato.login.prospect.ProspectLandingUI value;
        public OnClickListenerImpl setValue(nl.galsato.login.prospect.ProspectLandingUI value) {
            this.value = value;
            // Returning null for a null target means the caller attaches no listener instead of
            // one whose onClick would have nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the UI object's onRegisterClicked; this listener is
            // attached only after setValue has given it a non-null target.
            this.value.onRegisterClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.login.prospect.ProspectLandingUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.login.prospect.ProspectLandingUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same as the register listener, but forwards the click to onLoginClicked.
            this.value.onLoginClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): ui
        flag 2 (0x4L): null
    flag mapping end*/
}
