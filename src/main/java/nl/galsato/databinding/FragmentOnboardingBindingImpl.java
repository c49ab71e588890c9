/*
 * Wires an onboarding screen's layout to an OnboardingUI object and two booleans, turning them
 * into click handlers and left/right button visibility. Each setter stores its value, raises a bit
 * in mDirtyFlags under a lock and asks for a rebind. executeBindings later takes those bits,
 * clears them, and updates only the views whose bits are set. The included toolbar binding is kept
 * in step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. The
 * nested listener classes hold the current OnboardingUI and forward each click to one of its
 * methods.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding  {

    /**
     * Declares one included layout, the small-logo toolbar, placed in slot 8 of the bindings array
     * under the root view in slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must match the array size passed to mapBindings in the public constructor,
        // since both index the same slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"material_toolbar_with_small_logo"},
            new int[] {8},
            new int[] {nl.galsato.R.layout.material_toolbar_with_small_logo});
        // Views with ids but no bound expressions get fixed slots 9 through 17, so mapBindings can
        // place them in the array handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.galsato.R.id.bg_meadow, 9);
        sViewsWithIds.put(nl.galsato.R.id.windmill, 10);
        sViewsWithIds.put(nl.galsato.R.id.tree1, 11);
        sViewsWithIds.put(nl.galsato.R.id.tree2, 12);
        sViewsWithIds.put(nl.galsato.R.id.title, 13);
        sViewsWithIds.put(nl.galsato.R.id.addressSwitcher, 14);
        sViewsWithIds.put(nl.galsato.R.id.pager, 15);
        sViewsWithIds.put(nl.galsato.R.id.infoSecondary, 16);
        sViewsWithIds.put(nl.galsato.R.id.actionLayout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnActionClickListener mUiOnActionAndroidViewViewOnClickListener;
    /**
     * Like the action listener above, each cached listener is created once and rebound with
     * setValue on later passes, so a button keeps the same listener instance across rebinds.
     */
    @Nullable
    private OnInfoClickListener mUiOnInfoAndroidViewViewOnClickListener;
    @Nullable
    private OnLeftClickListener mUiOnLeftAndroidViewViewOnClickListener;
    @Nullable
    private OnQuestionClickListener mUiOnQuestionAndroidViewViewOnClickListener;
    @Nullable
    private OnRightClickListener mUiOnRightAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then casts each slot to its view type.
     */
    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only toolbarInclude and
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            );
        // Slot indices follow the layout: for example, slot 7 is btnAction and slots 1 and 2 are
        // the left and right buttons. Their tags are cleared once mapping has found them.
        this.btnAction.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.busy.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        this.questionText.setTag(null);
        // Registering the included toolbar lets its changes arrive at onFieldChange with local
        // field id 0.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Runs last so the first bind happens only after every view field and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x10 is enough because every block in executeBindings tests
                // a mask containing 0x10. For example, with dirty 0x10, the 0x12 test gives 0x10
                // and the listeners are bound.
                mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the toolbar still has work
            // of its own.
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
        boolean variableSet = true;
        // The ids 37, 23 and 22 are the same ones each setter passes to notifyPropertyChanged. Any
        // other id returns false, and the two boolean variables must not be null, since unboxing
        // null throws a NullPointerException.
        if (37 == variableId) {
            setUi((nl.galsato.onboarding.ui.OnboardingUI) variable);
        }
        else if (23 == variableId) {
            setIsShowingLast((boolean) variable);
        }
        else if (22 == variableId) {
            setIsShowingFirst((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable nl.galsato.onboarding.ui.OnboardingUI Ui) {
        // The value is stored before the 0x2 bit is raised, so the pass that sees the bit reads
        // the new ui.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsShowingLast(boolean IsShowingLast) {
        // Bit 0x4 drives the right button's visibility only.
        this.mIsShowingLast = IsShowingLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsShowingFirst(boolean IsShowingFirst) {
        // Bit 0x8 drives the left button's visibility only.
        this.mIsShowingFirst = IsShowingFirst;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the toolbar's lifecycle-aware bindings follow the same owner
        // as this screen.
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
        // Only a whole-object change marks this binding dirty. Any other field id returns false
        // and requests no rebind.
        if (fieldId == nl.galsato.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter called during this pass
        // raises fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnInfoClickListener uiOnInfoAndroidViewViewOnClickListener = null;
        OnQuestionClickListener uiOnQuestionAndroidViewViewOnClickListener = null;
        OnRightClickListener uiOnRightAndroidViewViewOnClickListener = null;
        OnLeftClickListener uiOnLeftAndroidViewViewOnClickListener = null;
        OnActionClickListener uiOnActionAndroidViewViewOnClickListener = null;
        int btnRightVisibility = 0;
        int btnLeftVisibility = 0;
        // Fields are copied once into locals, so the whole pass works from one consistent set of
        // values.
        nl.galsato.onboarding.ui.OnboardingUI ui = mUi;
        boolean isShowingLast = mIsShowingLast;
        boolean isShowingFirst = mIsShowingFirst;

        // This runs on a ui change (0x2) or a full invalidation (0x10). If ui is null, the
        // listener locals stay null and the later block removes all five click handlers.
        if ((dirtyFlags & 0x12L) != 0) {
            if (ui != null) {
                // reuse the cached listener stubs, bound to the current ui
                uiOnInfoAndroidViewViewOnClickListener = (((mUiOnInfoAndroidViewViewOnClickListener == null) ? (mUiOnInfoAndroidViewViewOnClickListener = new OnInfoClickListener()) : mUiOnInfoAndroidViewViewOnClickListener).setValue(ui));
                uiOnQuestionAndroidViewViewOnClickListener = (((mUiOnQuestionAndroidViewViewOnClickListener == null) ? (mUiOnQuestionAndroidViewViewOnClickListener = new OnQuestionClickListener()) : mUiOnQuestionAndroidViewViewOnClickListener).setValue(ui));
                uiOnRightAndroidViewViewOnClickListener = (((mUiOnRightAndroidViewViewOnClickListener == null) ? (mUiOnRightAndroidViewViewOnClickListener = new OnRightClickListener()) : mUiOnRightAndroidViewViewOnClickListener).setValue(ui));
                uiOnLeftAndroidViewViewOnClickListener = (((mUiOnLeftAndroidViewViewOnClickListener == null) ? (mUiOnLeftAndroidViewViewOnClickListener = new OnLeftClickListener()) : mUiOnLeftAndroidViewViewOnClickListener).setValue(ui));
                uiOnActionAndroidViewViewOnClickListener = (((mUiOnActionAndroidViewViewOnClickListener == null) ? (mUiOnActionAndroidViewViewOnClickListener = new OnActionClickListener()) : mUiOnActionAndroidViewViewOnClickListener).setValue(ui));
            }
        }
        // INVISIBLE keeps the right button's space in the layout. For example, with isShowingLast
        // true it gets INVISIBLE, and with false it gets VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isShowingLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read isShowingLast ? View.INVISIBLE : View.VISIBLE
                    btnRightVisibility = ((isShowingLast) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The left button mirrors the right: it is INVISIBLE on the first page and VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isShowingFirst) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read isShowingFirst ? View.INVISIBLE : View.VISIBLE
                    btnLeftVisibility = ((isShowingFirst) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The question button and its text share one listener, so tapping either calls onQuestion.
        if ((dirtyFlags & 0x12L) != 0) {
            this.btnAction.setOnClickListener(uiOnActionAndroidViewViewOnClickListener);
            this.btnLeft.setOnClickListener(uiOnLeftAndroidViewViewOnClickListener);
            this.btnRight.setOnClickListener(uiOnRightAndroidViewViewOnClickListener);
            this.info.setOnClickListener(uiOnInfoAndroidViewViewOnClickListener);
            this.question.setOnClickListener(uiOnQuestionAndroidViewViewOnClickListener);
            this.questionText.setOnClickListener(uiOnQuestionAndroidViewViewOnClickListener);
        }
        // Visibility is written only when isShowingFirst changed or everything was invalidated,
        // and the same holds for the right button below.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnLeft.setVisibility(btnLeftVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnRight.setVisibility(btnRightVisibility);
        }
        // The tint comes from a fixed color resource, so it is applied only on full invalidation
        // and not when a variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
                nl.galsato.shared.binding.TintBindingHelper.applyIndeterminateTint(this.busy, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.busy, nl.galsato.R.color.snow)));
        }
        // The toolbar is run on every pass, and it applies only whatever bindings it has pending.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    public static class OnActionClickListener implements android.view.View.OnClickListener{
        /**
         * This is the ui that receives clicks. It is replaced on each rebind, so the listener
         * always calls the latest OnboardingUI.
         */
        private nl.galsato.onboarding.ui.OnboardingUI value;
        /**
         * Returns null for a null value, so the caller installs no listener, and returns this
         * otherwise so the call can be used inline.
         */
        public OnActionClickListener setValue(nl.galsato.onboarding.ui.OnboardingUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // setValue runs before the listener is installed, and a null value yields no installed
            // listener, so value is set whenever a click arrives here.
            this.value.onAction(view); 
        }
    }
    /**
     * Shared by the question button and the question text, and forwards their clicks to
     * onQuestion.
     */
    public static class OnQuestionClickListener implements android.view.View.OnClickListener{
        private nl.galsato.onboarding.ui.OnboardingUI value;
        public OnQuestionClickListener setValue(nl.galsato.onboarding.ui.OnboardingUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onQuestion(view); 
        }
    }
    /**
     * Forwards clicks on the left button to onLeft. That button is hidden on the first page but
     * keeps this listener.
     */
    public static class OnLeftClickListener implements android.view.View.OnClickListener{
        private nl.galsato.onboarding.ui.OnboardingUI value;
        public OnLeftClickListener setValue(nl.galsato.onboarding.ui.OnboardingUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLeft(view); 
        }
    }
    /**
     * Forwards clicks on the info text to onInfo, using the same null rule in setValue as the
     * other listeners.
     */
    public static class OnInfoClickListener implements android.view.View.OnClickListener{
        private nl.galsato.onboarding.ui.OnboardingUI value;
        public OnInfoClickListener setValue(nl.galsato.onboarding.ui.OnboardingUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onInfo(view); 
        }
    }
    /**
     * Forwards clicks on the right button to onRight. That button is hidden on the last page but
     * keeps this listener.
     */
    public static class OnRightClickListener implements android.view.View.OnClickListener{
        private nl.galsato.onboarding.ui.OnboardingUI value;
        public OnRightClickListener setValue(nl.galsato.onboarding.ui.OnboardingUI value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRight(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): ui
        flag 2 (0x4L): isShowingLast
        flag 3 (0x8L): isShowingFirst
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): isShowingLast ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): isShowingLast ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): isShowingFirst ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): isShowingFirst ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
