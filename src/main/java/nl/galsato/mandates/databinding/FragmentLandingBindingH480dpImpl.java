/*
 * Binds a landing screen layout to three inputs: an approval mode, a UI object that supplies click
 * handlers, and a LiveData greeting. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. Observed changes to the greeting or to the included toolbar binding arrive
 * through onFieldChange and set bits in the same way. executeBindings then takes and clears the
 * flags under the object lock and writes only the affected texts, visibility and click listeners
 * to the views. The mode picks the strings shown on btn2, btn3 and text, whether btn1 is visible,
 * and which UI handler btn2 and btn3 call.
 */
package nl.galsato.mandates.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.mandates.BR;
import nl.galsato.mandates.R;

/**
 * The superclass holds the view fields and the mMode, mUi and mGreeting values. This class adds
 * the dirty-flag bookkeeping and the four cached listener objects that forward clicks to the
 * current UI object.
 */
public class FragmentLandingBindingH480dpImpl extends FragmentLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 11 slots. Slot 0 is the root ConstraintLayout, and it includes the
        // toolbar layout, whose binding goes into slot 6. Slots 1 to 5 are tagged views, and slots
        // 7 to 10 are views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {6},
            new int[] {R.layout.material_toolbar_with_small_logo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panels, 7);
        sViewsWithIds.put(R.id.windmills, 8);
        sViewsWithIds.put(R.id.home, 9);
        sViewsWithIds.put(R.id.guideline_vertical_center, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUiOnAgreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUiOnAgreeWithoutMandateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUiOnConditionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUiOnContinueAndroidViewViewOnClickListener;

    public FragmentLandingBindingH480dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object[11] in the slot order set up in
        // the static block, so each cast in the private constructor relies on that exact index
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLandingBindingH480dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of locally observed fields: id 0 is the greeting LiveData and
        // id 1 is the included toolbar binding. These match the cases in onFieldChange.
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
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // tags are free for other use.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        // Registering the toolbar binding as a contained binding is what makes its changes reach
        // onFieldChange as field 1.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // This forces a first full bind, because every mask tested in executeBindings includes bit
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every check in executeBindings (0x1c, 0x14, 0x18,
                // 0x11) contains it, so all views are rebound. This replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // A pending change in the included toolbar counts too, since executeBindings also runs the
        // toolbar's bindings.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mode == variableId) {
            setMode((nl.galsato.mandates.enums.ApprovalMode) variable);
        }
        else if (BR.ui == variableId) {
            setUi((nl.galsato.mandates.LandingUI) variable);
        }
        else if (BR.greeting == variableId) {
            setGreeting((androidx.lifecycle.LiveData<String>) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable nl.galsato.mandates.enums.ApprovalMode Mode) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings later reads mMode once into a local.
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
    public void setGreeting(@Nullable androidx.lifecycle.LiveData<String> Greeting) {
        // This registers an observer under local field id 0. Later changes to the LiveData's value
        // then come back through onFieldChange, but only while a lifecycle owner is set.
        updateLiveDataRegistration(0, Greeting);
        this.mGreeting = Greeting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.greeting);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included toolbar's own LiveData observers follow the
        // same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 was registered by setGreeting and id 1 by setContainedBinding. Any
                // other id falls through and returns false, which means no rebind.
                return onChangeGreeting((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGreeting(androidx.lifecycle.LiveData<String> Greeting, int fieldId) {
        // Only a whole-object change (BR._all) marks the greeting dirty. Returning true tells the
        // framework a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // rest of this method then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modeAppTerms = false;
        int modeAppTermsViewGONEViewVISIBLE = 0;
        nl.galsato.mandates.enums.ApprovalMode mode = mMode;
        java.lang.String greetingGetValue = null;
        nl.galsato.mandates.LandingUI ui = mUi;
        java.lang.String modeAppTermsBtn2AndroidStringBtnContinueBtn2AndroidStringBtnAgree = null;
        String textAndroidStringAppTermsTextTextAndroidStringMandateText = null;
        java.lang.String modeAppTermsBtn3AndroidStringBtnViewTermsBtn3AndroidStringBtnAgreeWithoutApproval = null;
        androidx.lifecycle.LiveData<String> greeting = mGreeting;
        android.view.View.OnClickListener conditions = null;

        // Bits 0x4 (mode), 0x8 (ui) and 0x10 (all) all need modeAppTerms, because the button
        // listeners depend on both mode and ui.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read mode == APP_TERMS
            modeAppTerms = (mode) == (nl.galsato.mandates.enums.ApprovalMode.APP_TERMS);
            if((dirtyFlags & 0x1cL) != 0) {
                // These derived bits record which handlers to fetch. In APP_TERMS mode, 0x440
                // requests onConditions and onContinue; otherwise 0x220 requests
                // onAgreeWithoutMandate and onAgree. For example, after setMode(APP_TERMS) alone,
                // dirtyFlags goes from 0x4 to 0x444, so only the 0x400 and 0x40 branches below
                // run.
                if(modeAppTerms) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }
                if((dirtyFlags & 0x14L) != 0) {
                    if(modeAppTerms) {
                            dirtyFlags |= 0x15100L;
                    }
                    else {
                            dirtyFlags |= 0xa880L;
                    }
                }

            // The texts and btn1's visibility depend on mode alone. A call to setUi alone (dirty
            // 0x8) skips this block and leaves them unchanged.
            if ((dirtyFlags & 0x14L) != 0) {
                // read mode == APP_TERMS ? @string/app_terms_text : @string/mandate_text
                textAndroidStringAppTermsTextTextAndroidStringMandateText = ((modeAppTerms) ? (text.getResources().getString(R.string.app_terms_text)) : (text.getResources().getString(R.string.mandate_text)));
                // read mode == APP_TERMS ? View.GONE : View.VISIBLE
                modeAppTermsViewGONEViewVISIBLE = ((modeAppTerms) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mode == APP_TERMS ? @string/btn_continue : @string/btn_agree
                modeAppTermsBtn2AndroidStringBtnContinueBtn2AndroidStringBtnAgree = ((modeAppTerms) ? (btn2.getResources().getString(R.string.btn_continue)) : (btn2.getResources().getString(R.string.btn_agree)));
                // read mode == APP_TERMS ? @string/btn_view_terms : @string/btn_agree_without_approval
                modeAppTermsBtn3AndroidStringBtnViewTermsBtn3AndroidStringBtnAgreeWithoutApproval = ((modeAppTerms) ? (btn3.getResources().getString(R.string.btn_view_terms)) : (btn3.getResources().getString(R.string.btn_agree_without_approval)));
            }
        }

        // btn1 always uses onConditions, whatever the mode, so this listener is refreshed when ui
        // changes. It is reused below when the 0x40 bit is also set.
        if ((dirtyFlags & 0x18L) != 0) {
            if (ui != null) {
                // read ui::onConditions
                conditions = get_mUiOnConditionsAndroidViewViewOnClickListener(ui);
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // With no LiveData set, or with a null value, the title gets null text.
            if (greeting != null) {
                // read greeting.getValue()
                greetingGetValue = greeting.getValue();
            }
        }

        // read ui::onAgree
        android.view.View.OnClickListener uiOnAgreeAndroidViewViewOnClickListener = null;
        // read ui::onAgreeWithoutMandate
        android.view.View.OnClickListener uiOnAgreeWithoutMandate = null;
        // read ui::onContinue
        android.view.View.OnClickListener UiOnContinueAndroidViewViewOnClickListener = null;

        // This is only reached when one of the derived bits set above is present. Each branch
        // leaves its listener null if ui is null, which clears that button's click handler.
        if ((dirtyFlags & 0x660L) != 0) {

            if ((dirtyFlags & 0x200L) != 0) {
                if (ui != null) {
                    // read ui::onAgree
                    uiOnAgreeAndroidViewViewOnClickListener = get_mUiOnAgreeAndroidViewViewOnClickListener(ui);
                }
            }

            if ((dirtyFlags & 0x20L) != 0) {
                if (ui != null) {
                    // read ui::onAgreeWithoutMandate
                    uiOnAgreeWithoutMandate = get_mUiOnAgreeWithoutMandateAndroidViewViewOnClickListener(ui);
                }
            }

            if ((dirtyFlags & 0x400L) != 0) {
                if (ui != null) {
                    // read ui::onContinue
                    UiOnContinueAndroidViewViewOnClickListener = get_mUiOnContinueAndroidViewViewOnClickListener(ui);
                }
            }

            if ((dirtyFlags & 0x40L) != 0) {
                if (ui != null) {
                    // read ui::onConditions
                    conditions = get_mUiOnConditionsAndroidViewViewOnClickListener(ui);
                }
            }
        }

        android.view.View.OnClickListener btn2Click = null;
        android.view.View.OnClickListener btn3Click = null;

        if ((dirtyFlags & 0x1cL) != 0) {
            // read mode == APP_TERMS ? ui::onContinue : ui::onAgree
            btn2Click = ((modeAppTerms) ? (UiOnContinueAndroidViewViewOnClickListener) : (uiOnAgreeAndroidViewViewOnClickListener));
            // read mode == APP_TERMS ? ui::onConditions : ui::onAgreeWithoutMandate
            btn3Click = ((modeAppTerms) ? (conditions) : (uiOnAgreeWithoutMandate));
        }

        // btn1's listener is rebound only on a ui or full change, because its handler does not
        // vary with mode.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btn1.setOnClickListener(conditions);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.btn1.setVisibility(modeAppTermsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn2, modeAppTermsBtn2AndroidStringBtnContinueBtn2AndroidStringBtnAgree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn3, modeAppTermsBtn3AndroidStringBtnViewTermsBtn3AndroidStringBtnAgreeWithoutApproval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textAndroidStringAppTermsTextTextAndroidStringMandateText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btn2.setOnClickListener(btn2Click);
            this.btn3.setOnClickListener(btn3Click);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, greetingGetValue);
        }
        // The included toolbar binding is always given a chance to apply its own pending changes,
        // even when nothing here was dirty.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nl.galsato.mandates.LandingUI value;
        /**
         * Returning null for a null UI lets the getter below hand back null, so the button's
         * listener is removed instead of being set to an object with no target.
         */
        public OnClickListenerImpl setValue(nl.galsato.mandates.LandingUI value) {
            this.value = value;
            return value == null ? null : this;
        }
                    @Override
            public void onClick(android.view.View arg0) {
                this.value.onAgree(arg0); 
            }
    }
    /**
     * A single listener object is created lazily and kept. Each rebind only swaps the UI object it
     * forwards to, so no new listener is allocated per pass.
     */
    private OnClickListenerImpl get_mUiOnAgreeAndroidViewViewOnClickListener(nl.galsato.mandates.LandingUI value) {
        OnClickListenerImpl result = null;
        result = mUiOnAgreeAndroidViewViewOnClickListener;
        if (result == null) {
            result = new OnClickListenerImpl();
                mUiOnAgreeAndroidViewViewOnClickListener = result;
            
        }
        return ((result.setValue(value) == null ) ? null :  result);
    }
    /**
     * This listener has the same shape as OnClickListenerImpl, but it forwards clicks to
     * onAgreeWithoutMandate.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.mandates.LandingUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.mandates.LandingUI value) {
            this.value = value;
            return value == null ? null : this;
        }
                    @Override
            public void onClick(android.view.View arg0) {
                this.value.onAgreeWithoutMandate(arg0); 
            }
    }
    /**
     * This getter reuses the cached onAgreeWithoutMandate listener in the same way as the onAgree
     * getter, and returns null when the UI object is null.
     */
    private OnClickListenerImpl1 get_mUiOnAgreeWithoutMandateAndroidViewViewOnClickListener(nl.galsato.mandates.LandingUI value) {
        OnClickListenerImpl1 result = null;
        result = mUiOnAgreeWithoutMandateAndroidViewViewOnClickListener;
        if (result == null) {
            result = new OnClickListenerImpl1();
                mUiOnAgreeWithoutMandateAndroidViewViewOnClickListener = result;
            
        }
        return ((result.setValue(value) == null ) ? null :  result);
    }
    /**
     * This listener has the same shape as the others and forwards clicks to onContinue. btn2 uses
     * it only in APP_TERMS mode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nl.galsato.mandates.LandingUI value;
        public OnClickListenerImpl2 setValue(nl.galsato.mandates.LandingUI value) {
            this.value = value;
            return value == null ? null : this;
        }
                    @Override
            public void onClick(android.view.View arg0) {
                this.value.onContinue(arg0); 
            }
    }
    /**
     * This getter caches the onContinue listener and rebinds it to the given UI object each time
     * it is called.
     */
    private OnClickListenerImpl2 get_mUiOnContinueAndroidViewViewOnClickListener(nl.galsato.mandates.LandingUI value) {
        OnClickListenerImpl2 result = null;
        result = mUiOnContinueAndroidViewViewOnClickListener;
        if (result == null) {
            result = new OnClickListenerImpl2();
                mUiOnContinueAndroidViewViewOnClickListener = result;
            
        }
        return ((result.setValue(value) == null ) ? null :  result);
    }
    /**
     * This listener forwards clicks to onConditions. btn1 uses it in every mode, and btn3 uses it
     * in APP_TERMS mode, so one instance can be attached to both buttons.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nl.galsato.mandates.LandingUI value;
        public OnClickListenerImpl3 setValue(nl.galsato.mandates.LandingUI value) {
            this.value = value;
            return value == null ? null : this;
        }
                    @Override
            public void onClick(android.view.View arg0) {
                this.value.onConditions(arg0); 
            }
    }
    /**
     * This getter is called from two places in executeBindings. Both calls return the same cached
     * instance pointing at the current UI object.
     */
    private OnClickListenerImpl3 get_mUiOnConditionsAndroidViewViewOnClickListener(nl.galsato.mandates.LandingUI value) {
        OnClickListenerImpl3 result = null;
        result = mUiOnConditionsAndroidViewViewOnClickListener;
        if (result == null) {
            result = new OnClickListenerImpl3();
                mUiOnConditionsAndroidViewViewOnClickListener = result;
            
        }
        return ((result.setValue(value) == null ) ? null :  result);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): greeting
        flag 1 (0x2L): toolbarInclude
        flag 2 (0x4L): mode
        flag 3 (0x8L): ui
        flag 4 (0x10L): null
        flag 5 (0x20L): mode != APP_TERMS, btn3 uses ui::onAgreeWithoutMandate
        flag 6 (0x40L): mode == APP_TERMS, btn3 uses ui::onConditions
        flag 9 (0x200L): mode != APP_TERMS, btn2 uses ui::onAgree
        flag 10 (0x400L): mode == APP_TERMS, btn2 uses ui::onContinue
    flag mapping end*/
}
