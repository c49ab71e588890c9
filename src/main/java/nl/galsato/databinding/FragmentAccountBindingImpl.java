/*
 * Connects the account screen's views to an unread message count, an AccountUI click handler, a
 * collective and a user type. Setters store a value, set one bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the flags under a lock, and it updates only the
 * views whose masks match the bits that were set. Nine small static listener classes hold the
 * AccountUI and pass each click to one of its methods. They are created on first use and reused on
 * every later pass.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.galsato.R;

/**
 * The public view fields and the m-prefixed variable fields written here are declared in
 * FragmentAccountBinding; this class adds the views that have no id, the listener caches and the
 * rebind logic.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can place them after the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 23 to 28 follow the tagged bound views in slots 0 to 22, which makes 29 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 23);
        sViewsWithIds.put(R.id.title_incentive, 24);
        sViewsWithIds.put(R.id.incentive, 25);
        sViewsWithIds.put(R.id.layout_toolbar, 26);
        sViewsWithIds.put(R.id.address, 27);
        sViewsWithIds.put(R.id.name, 28);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * These views have no id, so they are kept here instead of in the parent. mboundView1, 15, 16
     * and 8 follow the CLIENT user type, mboundView6 follows PROSPECT, and mboundView3 follows
     * whether a collective is set.
     */
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * Each listener cache is null until the first pass that has a non-null ui. After that the same
     * instance is reused, and setValue changes only the AccountUI it forwards to.
     */
    private nl.galsato.databinding.FragmentAccountBindingImpl.OnClickListenerImpl mUiPrivacyAndroidViewViewOnClickListener;
    private nl.galsato.databinding.FragmentAccountBindingImpl.OnClickListenerImpl1 mUiTariffsAndroidViewViewOnClickListener;
    private nl.galsato.databinding.FragmentAccountBindingImpl.OnClickListenerImpl2 mUiLogoutAndroidViewViewOnClickListener;
    private nl.galsato.databinding.FragmentAccountBindingImpl.OnClickListenerImpl3 mUiProfileAndroidViewViewOnClickListener;
    private nl.galsato.databinding.FragmentAccountBindingImpl.OnClickListenerImpl4 mUiAgreementAndroidViewViewOnClickListener;
    private nl.galsato.databinding.FragmentAccountBindingImpl.OnClickListenerImpl5 mUiPrepaymentAndroidViewViewOnClickListener;
    private nl.galsato.databinding.FragmentAccountBindingImpl.OnClickListenerImpl6 mUiMessagesAndroidViewViewOnClickListener;
    private nl.galsato.databinding.FragmentAccountBindingImpl.OnClickListenerImpl7 mUiCollectiveAndroidViewViewOnClickListener;
    private nl.galsato.databinding.FragmentAccountBindingImpl.OnClickListenerImpl8 mUiAboutAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills an array of 29 slots (0 to 28), matching
     * the 23 tagged views plus the 6 id-only views from sViewsWithIds.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives the mapped views in its own parameter order, so each array index here
     * must match the view it is cast to. A local field count of 0 means no observable fields are
     * watched.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to find each bound view during mapping, so the views
        // carry no tag afterwards.
        this.btnAbout.setTag(null);
        this.btnAgreement.setTag(null);
        this.btnCollective.setTag(null);
        this.btnEditTariffs.setTag(null);
        this.btnLogout.setTag(null);
        this.btnMessages.setTag(null);
        this.btnNewAgreement.setTag(null);
        this.btnPrepayment.setTag(null);
        this.btnPrivacy.setTag(null);
        this.btnProfile.setTag(null);
        this.contract.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.hintPrepayment.setTag(null);
        this.indicatorContractExtendable.setTag(null);
        this.indicatorUnreadMessages.setTag(null);
        // The views without an id are taken from their slots here, because the parent has no
        // fields for them.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.prepaymentAmount.setTag(null);
        this.txtCollective.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // This must come last, because the first pass may read every view field assigned above.
        invalidateAll();
    }

    /**
     * Bit 0x20 appears in every mask that executeBindings tests (0x22, 0x24, 0x28, 0x30 and 0x20),
     * so setting it alone makes the next pass refresh every view, the fixed tints included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, because 0x20 already covers every
                // per-variable bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call or invalidateAll until the next executeBindings clears the
     * flags. The field starts as all ones, so a new instance reports pending work before its first
     * pass.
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
     * Maps numeric variable ids to the typed setters and returns false for any id this layout does
     * not know. The casts throw ClassCastException on a value of the wrong type, and for id 39 a
     * null value throws NullPointerException when it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setCustomerData((nl.galsato.shared.persistance.models.ContactData) variable);
        }
        else if (39 == variableId) {
            setUnreadMessageCount((int) variable);
        }
        else if (37 == variableId) {
            setUi((nl.galsato.account.ui.AccountUI) variable);
        }
        else if (4 == variableId) {
            setCollective((nl.galsato.shared.network.models.CollectiveResponse) variable);
        }
        else if (40 == variableId) {
            setUserType((nl.galsato.shared.UserType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerData(@Nullable nl.galsato.shared.persistance.models.ContactData CustomerData) {
        this.mCustomerData = CustomerData;
    }
    /**
     * Sets bit 0x2. notifyPropertyChanged tells property listeners about id 39 before
     * requestRebind schedules the view update.
     */
    @Override
    public void setUnreadMessageCount(int UnreadMessageCount) {
        this.mUnreadMessageCount = UnreadMessageCount;
        synchronized(this) {
            // The flag is changed under the same lock that executeBindings uses to take and clear
            // it, so a bit set during a pass is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which controls only the click listener block.
     */
    @Override
    public void setUi(@Nullable nl.galsato.account.ui.AccountUI Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which controls the collective name text and the visibility of mboundView3.
     */
    @Override
    public void setCollective(@Nullable nl.galsato.shared.network.models.CollectiveResponse Collective) {
        this.mCollective = Collective;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which controls the visibility of the client and prospect views.
     */
    @Override
    public void setUserType(@Nullable nl.galsato.shared.UserType UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Runs on the thread that requestRebind schedules. Every block computes its values into locals
     * first, and later blocks push them to the views using the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means that a setter racing with this pass sets a
        // bit on the new zero value and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass uses a consistent set of values
        // even if a setter runs at the same time.
        int unreadMessageCount = mUnreadMessageCount;
        nl.galsato.account.ui.AccountUI ui = mUi;
        nl.galsato.shared.network.models.CollectiveResponse collective = mCollective;
        nl.galsato.shared.UserType userType = mUserType;
        java.lang.String stringOfUnreadMessageCount = null;
        int unreadMessageCountVisibility = 0;
        OnClickListenerImpl uiPrivacyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uiTariffsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 uiLogoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 uiProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 uiAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 uiPrepaymentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 uiMessagesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 uiCollectiveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 uiAboutAndroidViewViewOnClickListener = null;
        java.lang.String collectiveName = null;
        int collectiveVisibility = 0;
        int userTypeProspectVisibility = 0;
        int userTypeClientVisibility = 0;

        // Runs when the count changed (0x2) or on a full rebind (0x20). For example, a count of 3
        // gives the text "3" and VISIBLE, while 0 gives "0" and GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read String.valueOf(unreadMessageCount)
                stringOfUnreadMessageCount = java.lang.String.valueOf(unreadMessageCount);
                // read unreadMessageCount == 0
                boolean unreadMessageCountZero = (unreadMessageCount) == (0);
            // Bits 0x800 and 0x400 record only in the local copy which branch of the ternary was
            // taken.
            if((dirtyFlags & 0x22L) != 0) {
                if(unreadMessageCountZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read unreadMessageCount == 0 ? View.GONE : View.VISIBLE
                unreadMessageCountVisibility = (unreadMessageCountZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // With a null ui the listener locals stay null, and the block below then removes the click
        // listener from every one of these views.
        if ((dirtyFlags & 0x24L) != 0) {
            if (ui != null) {
                // read ui::privacy
                uiPrivacyAndroidViewViewOnClickListener = (((this.mUiPrivacyAndroidViewViewOnClickListener == null) ? (this.mUiPrivacyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mUiPrivacyAndroidViewViewOnClickListener).setValue(ui));
                // read ui::tariffs
                uiTariffsAndroidViewViewOnClickListener = (((this.mUiTariffsAndroidViewViewOnClickListener == null) ? (this.mUiTariffsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mUiTariffsAndroidViewViewOnClickListener).setValue(ui));
                // read ui::logout
                uiLogoutAndroidViewViewOnClickListener = (((this.mUiLogoutAndroidViewViewOnClickListener == null) ? (this.mUiLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mUiLogoutAndroidViewViewOnClickListener).setValue(ui));
                // read ui::profile
                uiProfileAndroidViewViewOnClickListener = (((this.mUiProfileAndroidViewViewOnClickListener == null) ? (this.mUiProfileAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mUiProfileAndroidViewViewOnClickListener).setValue(ui));
                // read ui::agreement
                uiAgreementAndroidViewViewOnClickListener = (((this.mUiAgreementAndroidViewViewOnClickListener == null) ? (this.mUiAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : this.mUiAgreementAndroidViewViewOnClickListener).setValue(ui));
                // read ui::prepayment
                uiPrepaymentAndroidViewViewOnClickListener = (((this.mUiPrepaymentAndroidViewViewOnClickListener == null) ? (this.mUiPrepaymentAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : this.mUiPrepaymentAndroidViewViewOnClickListener).setValue(ui));
                // read ui::messages
                uiMessagesAndroidViewViewOnClickListener = (((this.mUiMessagesAndroidViewViewOnClickListener == null) ? (this.mUiMessagesAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : this.mUiMessagesAndroidViewViewOnClickListener).setValue(ui));
                // read ui::collective
                uiCollectiveAndroidViewViewOnClickListener = (((this.mUiCollectiveAndroidViewViewOnClickListener == null) ? (this.mUiCollectiveAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : this.mUiCollectiveAndroidViewViewOnClickListener).setValue(ui));
                // read ui::about
                uiAboutAndroidViewViewOnClickListener = (((this.mUiAboutAndroidViewViewOnClickListener == null) ? (this.mUiAboutAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : this.mUiAboutAndroidViewViewOnClickListener).setValue(ui));
            }
        }
        // A null collective gives a null name and hides mboundView3, and collective.getName() is
        // reached only when collective is non-null.
        if ((dirtyFlags & 0x28L) != 0) {
            // read collective != null
            boolean collectiveNotNull = (collective) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(collectiveNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read collective != null ? collective.getName() : null
                collectiveName = (collectiveNotNull) ? (collective.getName()) : (null);
                // read collective != null ? View.VISIBLE : View.GONE
                collectiveVisibility = (collectiveNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Enum values are compared by reference. A null or any other user type makes both checks
        // false, so both the client and the prospect views are hidden. CLIENT shows the client
        // views and hides the prospect ones.
        if ((dirtyFlags & 0x30L) != 0) {
            // read userType == UserType.PROSPECT
            boolean userTypeProspect = (userType) == (nl.galsato.shared.UserType.PROSPECT);
            // read userType == UserType.CLIENT
            boolean userTypeClient = (userType) == (nl.galsato.shared.UserType.CLIENT);
            if((dirtyFlags & 0x30L) != 0) {
                if(userTypeProspect) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(userTypeClient) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read userType == UserType.PROSPECT ? View.VISIBLE : View.GONE
                userTypeProspectVisibility = (userTypeProspect) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read userType == UserType.CLIENT ? View.VISIBLE : View.GONE
                userTypeClientVisibility = (userTypeClient) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Passing null to setOnClickListener removes the listener. The prepayment listener is
        // shared by three views and the collective listener by two.
        if ((dirtyFlags & 0x24L) != 0) {
            this.btnAbout.setOnClickListener(uiAboutAndroidViewViewOnClickListener);
            this.btnAgreement.setOnClickListener(uiAgreementAndroidViewViewOnClickListener);
            this.btnCollective.setOnClickListener(uiCollectiveAndroidViewViewOnClickListener);
            this.btnEditTariffs.setOnClickListener(uiTariffsAndroidViewViewOnClickListener);
            this.btnLogout.setOnClickListener(uiLogoutAndroidViewViewOnClickListener);
            this.btnMessages.setOnClickListener(uiMessagesAndroidViewViewOnClickListener);
            this.btnPrepayment.setOnClickListener(uiPrepaymentAndroidViewViewOnClickListener);
            this.btnPrivacy.setOnClickListener(uiPrivacyAndroidViewViewOnClickListener);
            this.btnProfile.setOnClickListener(uiProfileAndroidViewViewOnClickListener);
            this.hintPrepayment.setOnClickListener(uiPrepaymentAndroidViewViewOnClickListener);
            this.prepaymentAmount.setOnClickListener(uiPrepaymentAndroidViewViewOnClickListener);
            this.txtCollective.setOnClickListener(uiCollectiveAndroidViewViewOnClickListener);
        }
        // Both visibilities come from the same userType snapshot, so client views and prospect
        // views are never shown together.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnAgreement.setVisibility(userTypeClientVisibility);
            this.btnEditTariffs.setVisibility(userTypeProspectVisibility);
            this.contract.setVisibility(userTypeClientVisibility);
            this.mboundView1.setVisibility(userTypeClientVisibility);
            this.mboundView15.setVisibility(userTypeClientVisibility);
            this.mboundView16.setVisibility(userTypeClientVisibility);
            this.mboundView6.setVisibility(userTypeProspectVisibility);
            this.mboundView8.setVisibility(userTypeClientVisibility);
        }
        // Runs only on a full rebind, because these colours depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
            // setImageTintList exists only from API 21, so on older devices btnCollective keeps
            // its default tint.
            if(getBuildSdkInt() >= 21) {
                this.btnCollective.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.btnCollective, R.color.aqua)));
            }
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.btnNewAgreement, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.btnNewAgreement, R.color.aqua)));
            nl.galsato.shared.binding.TintBindingHelper.applyBackgroundTint(this.indicatorContractExtendable, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.indicatorContractExtendable, R.color.danger)));
            nl.galsato.shared.binding.TintBindingHelper.applyBackgroundTint(this.indicatorUnreadMessages, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.indicatorUnreadMessages, R.color.aqua)));
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so an
        // unchanged count causes no text reset.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indicatorUnreadMessages, stringOfUnreadMessageCount);
            this.indicatorUnreadMessages.setVisibility(unreadMessageCountVisibility);
        }
        // mboundView3 and txtCollective are updated together, so the name text is set even when
        // its container is hidden.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setVisibility(collectiveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCollective, collectiveName);
        }
    }

    /**
     * Returns false because this binding watches no observable fields, which matches the local
     * field count of 0 in the constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each pass with a non-null ui, so onClick reads whichever AccountUI was bound
         * last.
         */
        private nl.galsato.account.ui.AccountUI value;
        /**
         * Returns null for a null value, so the result can be passed straight to
         * setOnClickListener to clear it. The caller passes only non-null values.
         */
        public OnClickListenerImpl setValue(nl.galsato.account.ui.AccountUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Dereferences value with no null check. This relies on the listener being attached to a
         * view only after setValue received a non-null AccountUI.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.privacy(view);
        }
    }
    /**
     * Same pattern as above, forwarding clicks to AccountUI.tariffs. It is attached to
     * btnEditTariffs.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nl.galsato.account.ui.AccountUI value;
        public OnClickListenerImpl1 setValue(nl.galsato.account.ui.AccountUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.tariffs(view);
        }
    }
    /**
     * Same pattern, forwarding to AccountUI.logout for btnLogout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nl.galsato.account.ui.AccountUI value;
        public OnClickListenerImpl2 setValue(nl.galsato.account.ui.AccountUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.logout(view);
        }
    }
    /**
     * Same pattern, forwarding to AccountUI.profile for btnProfile.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nl.galsato.account.ui.AccountUI value;
        public OnClickListenerImpl3 setValue(nl.galsato.account.ui.AccountUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.profile(view);
        }
    }
    /**
     * Same pattern, forwarding to AccountUI.agreement for btnAgreement.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private nl.galsato.account.ui.AccountUI value;
        public OnClickListenerImpl4 setValue(nl.galsato.account.ui.AccountUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.agreement(view);
        }
    }
    /**
     * Same pattern, forwarding to AccountUI.prepayment. One instance serves btnPrepayment,
     * hintPrepayment and prepaymentAmount.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private nl.galsato.account.ui.AccountUI value;
        public OnClickListenerImpl5 setValue(nl.galsato.account.ui.AccountUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.prepayment(view);
        }
    }
    /**
     * Same pattern, forwarding to AccountUI.messages for btnMessages.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private nl.galsato.account.ui.AccountUI value;
        public OnClickListenerImpl6 setValue(nl.galsato.account.ui.AccountUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.messages(view);
        }
    }
    /**
     * Same pattern, forwarding to AccountUI.collective. It serves both btnCollective and
     * txtCollective.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private nl.galsato.account.ui.AccountUI value;
        public OnClickListenerImpl7 setValue(nl.galsato.account.ui.AccountUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.collective(view);
        }
    }
    /**
     * Same pattern, forwarding to AccountUI.about for btnAbout.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private nl.galsato.account.ui.AccountUI value;
        public OnClickListenerImpl8 setValue(nl.galsato.account.ui.AccountUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.about(view);
        }
    }
    // dirty flag: 0x2 unreadMessageCount, 0x4 ui, 0x8 collective, 0x10 userType, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
