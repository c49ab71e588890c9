/*
 * Binds the landing screen's views to three inputs: an approval mode, a LandingUI handler object
 * and a LiveData greeting string. The setters and the LiveData change callback set bits in one
 * long of dirty flags and request a rebind. executeBindings later takes and clears those bits
 * under a lock, computes only the values whose inputs changed, and writes them to the views. In
 * APP_TERMS mode the first button is hidden, and the second and third buttons get different texts
 * and click handlers than in any other mode. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package nl.galsato.mandates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.mandates.BR;

public class FragmentLandingBindingImpl extends FragmentLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots in all; slot 0 is the root, and it includes the toolbar
        // layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {6},
            new int[] {nl.galsato.mandates.R.layout.material_toolbar_with_small_logo});
        // Views that have ids but no bound expressions are mapped to slots 7 to 10, so mapBindings
        // can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.galsato.mandates.R.id.panels, 7);
        sViewsWithIds.put(nl.galsato.mandates.R.id.windmills, 8);
        sViewsWithIds.put(nl.galsato.mandates.R.id.home, 9);
        sViewsWithIds.put(nl.galsato.mandates.R.id.guideline_vertical_center, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl mUiOnAgreeAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached across rebinds, so each is allocated at most once; later rebinds
     * only swap the LandingUI through setValue.
     */
    private OnClickListenerImpl2 mUiOnContinueAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUiOnAgreeWithoutMandateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUiOnConditionsAndroidViewViewOnClickListener;

    public FragmentLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an Object[11] indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observed local fields: id 0 is the greeting LiveData and
        // id 1 is toolbarInclude, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            );
        // The bound views' tags are reset to null once they have been mapped into their slots.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        // Registers toolbarInclude as a binding contained in this one, so its changes can arrive
        // through onFieldChange with id 1.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Forces the first bind to cover every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) is part of every mask tested in executeBindings (0x1c, 0x18, 0x14,
                // 0x11), so every branch runs. The assignment replaces the initial all-ones value
                // instead of ORing into it.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so its own bindings run again on the next pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local bit is set or if the toolbar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.mode == variableId) {
            setMode((nl.galsato.mandates.enums.ApprovalMode) variable);
        }
        else if (BR.ui == variableId) {
            setUi((nl.galsato.mandates.LandingUI) variable);
        }
        else if (BR.greeting == variableId) {
            setGreeting((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable nl.galsato.mandates.enums.ApprovalMode Mode) {
        // The mode bit is 0x4; the texts and listeners it drives are recomputed on the next
        // executeBindings.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable nl.galsato.mandates.LandingUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setGreeting(@Nullable androidx.lifecycle.LiveData<java.lang.String> Greeting) {
        // Replaces the observer registered under local field id 0 with one on the new LiveData, so
        // later value changes come back through onFieldChange case 0.
        updateLiveDataRegistration(0, Greeting);
        this.mGreeting = Greeting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.greeting);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on so the included toolbar binding uses the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those used when the fields were registered. An unknown id returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeGreeting((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGreeting(androidx.lifecycle.LiveData<java.lang.String> Greeting, int fieldId) {
        // Only a BR._all notification marks the greeting dirty and returns true; any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.galsato.mandates.enums.ApprovalMode mode = mMode;
        nl.galsato.mandates.LandingUI ui = mUi;
        androidx.lifecycle.LiveData<java.lang.String> greeting = mGreeting;
        boolean modeAppTerms = false;
        int modeAppTermsViewGONEViewVISIBLE = 0;
        java.lang.String textMandateAppTermsJavaLangString = null;
        java.lang.String btnContinueTextJavaLangString = null;
        java.lang.String btnViewTermsTextJavaLangString = null;
        java.lang.String greetingValue = null;
        OnClickListenerImpl uiOnAgreeAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 uiOnAgreeWithoutMandateAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 uiOnContinueAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 uiOnConditionsAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener btn2OnClickListener = null;
        android.view.View.OnClickListener btn3OnClickListener = null;

        // 0x1c covers mode (0x4), ui (0x8) and full invalidation (0x10). A greeting-only change
        // (0x1) skips all button work.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read mode == APP_TERMS
            modeAppTerms = mode == nl.galsato.mandates.enums.ApprovalMode.APP_TERMS;
            // mark which click listeners the current mode needs
            if (modeAppTerms) {
                // These local bits (6 and 10 in APP_TERMS mode, else 5 and 9) choose which
                // listeners get built below. Example: only ui changed with mode APP_TERMS gives
                // 0x8 | 0x40 | 0x400 = 0x448.
                dirtyFlags |= 0x40L | 0x400L;
            }
            else {
                dirtyFlags |= 0x20L | 0x200L;
            }
            // 0x14 is mode or full invalidation; the texts depend only on mode, so a ui-only
            // change skips the resource lookups. A null mode counts as not APP_TERMS.
            if ((dirtyFlags & 0x14L) != 0) {
                // read mode == APP_TERMS ? @string/app_terms_text : @string/mandate_text
                textMandateAppTermsJavaLangString = this.text.getResources().getString(modeAppTerms ? nl.galsato.mandates.R.string.app_terms_text : nl.galsato.mandates.R.string.mandate_text);
                // read mode == APP_TERMS ? View.GONE : View.VISIBLE
                modeAppTermsViewGONEViewVISIBLE = modeAppTerms ? 8 : 0;
                // read mode == APP_TERMS ? @string/btn_continue : @string/btn_agree
                btnContinueTextJavaLangString = modeAppTerms ? this.btn2.getResources().getString(nl.galsato.mandates.R.string.btn_continue) : this.btn2.getResources().getString(nl.galsato.mandates.R.string.btn_agree);
                // read mode == APP_TERMS ? @string/btn_view_terms : @string/btn_agree_without_approval
                btnViewTermsTextJavaLangString = modeAppTerms ? this.btn3.getResources().getString(nl.galsato.mandates.R.string.btn_view_terms) : this.btn3.getResources().getString(nl.galsato.mandates.R.string.btn_agree_without_approval);
            }
        }
        // btn1 always gets onConditions whatever the mode; a null ui leaves this listener null.
        if ((dirtyFlags & 0x18L) != 0 && ui != null) {
            // read (ui)::onConditions
            uiOnConditionsAndroidViewViewOnClickListenerValue = ((mUiOnConditionsAndroidViewViewOnClickListener == null) ? (mUiOnConditionsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUiOnConditionsAndroidViewViewOnClickListener).setValue(ui);
        }
        // A null LiveData, or a null value inside it, leaves greetingValue null, which is then
        // written to the title.
        if ((dirtyFlags & 0x11L) != 0 && greeting != null) {
            // read mGreeting.getValue()
            greetingValue = greeting.getValue();
        }
        // 0x660 is bits 5, 6, 9 and 10, which are set only in the 0x1c block above. With a null ui
        // all four listeners stay null, so btn2 and btn3 get null listeners.
        if ((dirtyFlags & 0x660L) != 0 && ui != null) {
            if ((dirtyFlags & 0x200L) != 0) {
                // read (ui)::onAgree
                uiOnAgreeAndroidViewViewOnClickListenerValue = ((mUiOnAgreeAndroidViewViewOnClickListener == null) ? (mUiOnAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiOnAgreeAndroidViewViewOnClickListener).setValue(ui);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read (ui)::onAgreeWithoutMandate
                uiOnAgreeWithoutMandateAndroidViewViewOnClickListenerValue = ((mUiOnAgreeWithoutMandateAndroidViewViewOnClickListener == null) ? (mUiOnAgreeWithoutMandateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiOnAgreeWithoutMandateAndroidViewViewOnClickListener).setValue(ui);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read (ui)::onContinue
                uiOnContinueAndroidViewViewOnClickListenerValue = ((mUiOnContinueAndroidViewViewOnClickListener == null) ? (mUiOnContinueAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiOnContinueAndroidViewViewOnClickListener).setValue(ui);
            }
            // This uses the same cached OnClickListenerImpl3 as the 0x18 branch, so both paths
            // yield one object bound to the same ui.
            if ((dirtyFlags & 0x40L) != 0) {
                // read (ui)::onConditions
                uiOnConditionsAndroidViewViewOnClickListenerValue = ((mUiOnConditionsAndroidViewViewOnClickListener == null) ? (mUiOnConditionsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUiOnConditionsAndroidViewViewOnClickListener).setValue(ui);
            }
        }
        // The listener for the other mode was never built and is still null, but the ternary never
        // picks it.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read mode == APP_TERMS ? (ui)::onContinue : (ui)::onAgree
            btn2OnClickListener = modeAppTerms ? uiOnContinueAndroidViewViewOnClickListenerValue : uiOnAgreeAndroidViewViewOnClickListenerValue;
            // read mode == APP_TERMS ? (ui)::onConditions : (ui)::onAgreeWithoutMandate
            btn3OnClickListener = modeAppTerms ? uiOnConditionsAndroidViewViewOnClickListenerValue : uiOnAgreeWithoutMandateAndroidViewViewOnClickListenerValue;
        }

        // btn1's listener depends only on ui, so it is rebound under 0x18.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btn1.setOnClickListener(uiOnConditionsAndroidViewViewOnClickListenerValue);
        }
        // Visibility and all three texts depend only on mode.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btn1.setVisibility(modeAppTermsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn2, btnContinueTextJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn3, btnViewTermsTextJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textMandateAppTermsJavaLangString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // btn2 and btn3 are rebound under 0x1c, because their listeners depend on both mode
            // and ui.
            this.btn2.setOnClickListener(btn2OnClickListener);
            this.btn3.setOnClickListener(btn3OnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, greetingValue);
        }
        // The toolbar's pending bindings run after this binding's own views have been written.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; setValue replaces it on each rebind.
         */
        private nl.galsato.mandates.LandingUI value;
        public OnClickListenerImpl setValue(nl.galsato.mandates.LandingUI value) {
            this.value = value;
            // Returning null for a null ui lets executeBindings pass null to setOnClickListener
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAgree(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onContinue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nl.galsato.mandates.LandingUI value;
        public OnClickListenerImpl2 setValue(nl.galsato.mandates.LandingUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onContinue(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onAgreeWithoutMandate.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.mandates.LandingUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.mandates.LandingUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAgreeWithoutMandate(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onConditions; both btn1 and, in APP_TERMS mode, btn3
     * share one instance.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nl.galsato.mandates.LandingUI value;
        public OnClickListenerImpl3 setValue(nl.galsato.mandates.LandingUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onConditions(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): greeting
        flag 1 (0x2L): toolbarInclude
        flag 2 (0x4L): mode
        flag 3 (0x8L): ui
        flag 4 (0x10L): null
        flag 5 (0x20L): ui::onAgreeWithoutMandate needed
        flag 6 (0x40L): ui::onConditions needed
        flag 9 (0x200L): ui::onAgree needed
        flag 10 (0x400L): ui::onContinue needed
    flag mapping end*/
}
