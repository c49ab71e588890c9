/*
 * Implements the self-service binding by mapping the inflated layout into thirty view slots and
 * turning the seven variables into view visibility and click handling. Each setter ORs its own bit
 * into mDirtyFlags under the object's lock and asks for a rebind. executeBindings later snapshots
 * and clears those bits and touches only the views whose inputs changed. Most flags map directly
 * to VISIBLE or GONE on their own views, while the export button and the notifications header each
 * combine two flags. All TwoLineButtons share one OnClickListenerImpl that forwards clicks to the
 * listener the caller supplied.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.galsato.R;

public class FragmentSelfServiceBindingImpl extends FragmentSelfServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_customer, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The mboundView fields have no public counterpart and are used only for visibility.
     * mboundView1 and six HeaderBlocks follow isProspect, while mboundView26 follows the combined
     * notifications or smart-meter rule.
     */
    @NonNull
    private final nl.galsato.shared.views.HeaderBlock mboundView12;
    @NonNull
    private final nl.galsato.shared.views.HeaderBlock mboundView16;
    @NonNull
    private final nl.galsato.shared.views.HeaderBlock mboundView20;
    @NonNull
    private final nl.galsato.shared.views.HeaderBlock mboundView26;
    @NonNull
    private final nl.galsato.shared.views.HeaderBlock mboundView3;
    @NonNull
    private final nl.galsato.shared.views.HeaderBlock mboundView6;
    @NonNull
    private final nl.galsato.shared.views.HeaderBlock mboundView7;
    /**
     * One forwarding listener is created the first time a non-null listener is bound and then
     * reused; only its target changes.
     */
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    // bits 0x1-0x40 mark the changed variables, 0x80 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a thirty-element array indexed by each view's slot; index 0
     * is the root CoordinatorLayout.
     */
    public FragmentSelfServiceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentSelfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type declared for its field, so a view of another type at that
        // slot in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0, (nl.galsato.shared.views.TwoLineButton) bindings[19], (nl.galsato.shared.views.TwoLineButton) bindings[24], (nl.galsato.shared.views.TwoLineButton) bindings[17], (nl.galsato.shared.views.TwoLineButton) bindings[18], (nl.galsato.shared.views.TwoLineButton) bindings[9], (nl.galsato.shared.views.TwoLineButton) bindings[8], (com.google.android.material.button.MaterialButton) bindings[29], (nl.galsato.shared.views.TwoLineButton) bindings[28], (nl.galsato.shared.views.TwoLineButton) bindings[11], (nl.galsato.shared.views.TwoLineButton) bindings[23], (com.google.android.material.button.MaterialButton) bindings[2], (nl.galsato.shared.views.TwoLineButton) bindings[14], (nl.galsato.shared.views.TwoLineButton) bindings[27], (nl.galsato.shared.views.TwoLineButton) bindings[15], (nl.galsato.shared.views.TwoLineButton) bindings[10], (nl.galsato.shared.views.TwoLineButton) bindings[25], (nl.galsato.shared.views.TwoLineButton) bindings[5], (nl.galsato.shared.views.TwoLineButton) bindings[4], (nl.galsato.shared.views.TwoLineButton) bindings[13], (nl.galsato.shared.views.TwoLineButton) bindings[21], (nl.galsato.shared.views.TwoLineButton) bindings[22], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]);
        // Clears each bound view's tag once mapBindings has used it to locate the view;
        // btnCustomer, located by id instead, is left out.
        this.btnAddMeteringpoint.setTag(null);
        this.btnAddMeteringreadings.setTag(null);
        this.btnAgreement.setTag(null);
        this.btnAgreementRenew.setTag(null);
        this.btnBilling.setTag(null);
        this.btnCalendar.setTag(null);
        this.btnExport.setTag(null);
        this.btnFineRedux.setTag(null);
        this.btnJulesDashboard.setTag(null);
        this.btnMore.setTag(null);
        this.btnMove.setTag(null);
        this.btnNotifications.setTag(null);
        this.btnPassword.setTag(null);
        this.btnPaymentMethods.setTag(null);
        this.btnPredictions.setTag(null);
        this.btnProspectExport.setTag(null);
        this.btnProspectTariffs.setTag(null);
        this.btnUser.setTag(null);
        this.btnViewMeterreadings.setTag(null);
        this.btnVko.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (nl.galsato.shared.views.HeaderBlock) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (nl.galsato.shared.views.HeaderBlock) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (nl.galsato.shared.views.HeaderBlock) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView26 = (nl.galsato.shared.views.HeaderBlock) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (nl.galsato.shared.views.HeaderBlock) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (nl.galsato.shared.views.HeaderBlock) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (nl.galsato.shared.views.HeaderBlock) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then marks everything
        // dirty so the first pass sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 is part of every mask tested in executeBindings, so it forces all views to
                // refresh, including the btnMore tint that depends on nothing else; assigning
                // instead of ORing is enough for that reason.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id used by the layout, the same id each setter reports
        // through notifyPropertyChanged; an unknown id changes nothing and returns false. For the
        // boolean ids the value must be a non-null Boolean, since the cast unboxes it.
        boolean variableSet = true;
        if (21 == variableId) {
            setIsProspect((boolean) variable);
        }
        else if (9 == variableId) {
            setEnableNotifications((boolean) variable);
        }
        else if (13 == variableId) {
            setHasSmartMeter((boolean) variable);
        }
        else if (33 == variableId) {
            setShowPredictions((boolean) variable);
        }
        else if (31 == variableId) {
            setShowJules((boolean) variable);
        }
        else if (28 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setHasConventional((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProspect(boolean IsProspect) {
        // Every setter follows this order: store the value, set its own dirty bit under the lock,
        // notify observers of the property, then request a rebind. The bits are 0x1 here, then
        // 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 for the setters that follow. Setting the bit before
        // requestRebind keeps the scheduled pass from missing the change.
        this.mIsProspect = IsProspect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setEnableNotifications(boolean EnableNotifications) {
        this.mEnableNotifications = EnableNotifications;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setHasSmartMeter(boolean HasSmartMeter) {
        this.mHasSmartMeter = HasSmartMeter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setShowPredictions(boolean ShowPredictions) {
        this.mShowPredictions = ShowPredictions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setShowJules(boolean ShowJules) {
        this.mShowJules = ShowJules;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // A null listener is stored like any other; executeBindings then leaves every button
        // without a click listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setHasConventional(boolean HasConventional) {
        this.mHasConventional = HasConventional;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is an observable object, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs while this
            // pass updates views sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared; a setter running in between has its new
        // value applied here and its bit kept for another pass.
        boolean isProspect = this.mIsProspect;
        boolean enableNotifications = this.mEnableNotifications;
        boolean hasSmartMeter = this.mHasSmartMeter;
        boolean showPredictions = this.mShowPredictions;
        boolean showJules = this.mShowJules;
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        boolean hasConventional = this.mHasConventional;
        OnClickListenerImpl onClickListenerImpl = null;
        int prospectVisibility = 0;
        int customerVisibility = 0;
        int notificationsVisibility = 0;
        int meterReadingsVisibility = 0;
        int predictionsVisibility = 0;
        int julesVisibility = 0;
        int vkoVisibility = 0;
        int notificationsHeaderVisibility = 0;
        int exportVisibility = 0;
        boolean notificationsOrSmartMeter = false;
        boolean showExport = false;

        // 0x81 means isProspect changed or a full rebind. Prospect and customer visibilities are
        // always opposites, e.g. isProspect true gives VISIBLE for the prospect views and GONE for
        // the customer ones.
        if ((dirtyFlags & 0x81L) != 0) {
            if (isProspect) {
                dirtyFlags |= 0x2000800L;
            }
            else {
                dirtyFlags |= 0x1000400L;
            }
            prospectVisibility = isProspect ? android.view.View.VISIBLE : android.view.View.GONE;
            customerVisibility = isProspect ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The mask 0x86 also includes the smart-meter bit because the header computed further down
        // depends on both flags; the btnNotifications value itself only needs 0x82.
        if ((dirtyFlags & 0x86L) != 0) {
            if (enableNotifications) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            if ((dirtyFlags & 0x82L) != 0) {
                dirtyFlags |= enableNotifications ? 0x800000L : 0x400000L;
                notificationsVisibility = enableNotifications ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // 0x80000 marks a smart meter; it gates the export button below
            if (hasSmartMeter) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            // Metering readings are shown only without a smart meter: hasSmartMeter false gives
            // VISIBLE.
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= !hasSmartMeter ? 0x200000L : 0x100000L;
                meterReadingsVisibility = !hasSmartMeter ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            dirtyFlags |= showPredictions ? 0x20000000L : 0x10000000L;
            predictionsVisibility = showPredictions ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            dirtyFlags |= showJules ? 0x20000L : 0x10000L;
            julesVisibility = showJules ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With a null listener nothing is wrapped and onClickListenerImpl stays null, so the block
        // further down clears the listeners on every button.
        if ((dirtyFlags & 0xa0L) != 0 && onClickListener != null) {
            if (this.mOnClickListenerOnClickAndroidViewViewOnClickListener == null) {
                this.mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            onClickListenerImpl = this.mOnClickListenerOnClickAndroidViewViewOnClickListener.setValue(onClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            dirtyFlags |= hasConventional ? 0x8000000L : 0x4000000L;
            // Inverted mapping: hasConventional true hides btnVko, false shows it.
            vkoVisibility = hasConventional ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1000L) != 0 && (dirtyFlags & 0x85L) != 0) {
            if (hasSmartMeter) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The header stays visible if either flag is set; e.g. notifications off with a smart
            // meter present still gives VISIBLE for mboundView26, while btnNotifications itself is
            // GONE.
            notificationsOrSmartMeter = enableNotifications ? true : hasSmartMeter;
            dirtyFlags |= notificationsOrSmartMeter ? 0x200L : 0x100L;
            notificationsHeaderVisibility = notificationsOrSmartMeter ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (isProspect) {
                    dirtyFlags |= 0x2000800L;
                }
                else {
                    dirtyFlags |= 0x1000400L;
                }
            }
            // Export starts as the opposite of isProspect and is forced off below without a smart
            // meter. So isProspect false with hasSmartMeter true gives VISIBLE, and any other pair
            // gives GONE.
            showExport = !isProspect;
        }
        // 0x85 covers both inputs, so a change to either isProspect or hasSmartMeter recomputes
        // export visibility.
        if ((dirtyFlags & 0x85L) != 0) {
            if (!hasSmartMeter) {
                showExport = false;
            }
            dirtyFlags |= showExport ? 0x8000L : 0x4000L;
            exportVisibility = showExport ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All nineteen TwoLineButtons share the same wrapper, so the caller's listener must tell
        // them apart by the view passed to onClick; btnMore and btnCustomer get no listener here.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnAddMeteringpoint.setOnClickListener(onClickListenerImpl);
            this.btnAddMeteringreadings.setOnClickListener(onClickListenerImpl);
            this.btnAgreement.setOnClickListener(onClickListenerImpl);
            this.btnAgreementRenew.setOnClickListener(onClickListenerImpl);
            this.btnBilling.setOnClickListener(onClickListenerImpl);
            this.btnCalendar.setOnClickListener(onClickListenerImpl);
            this.btnExport.setOnClickListener(onClickListenerImpl);
            this.btnFineRedux.setOnClickListener(onClickListenerImpl);
            this.btnJulesDashboard.setOnClickListener(onClickListenerImpl);
            this.btnMove.setOnClickListener(onClickListenerImpl);
            this.btnNotifications.setOnClickListener(onClickListenerImpl);
            this.btnPassword.setOnClickListener(onClickListenerImpl);
            this.btnPaymentMethods.setOnClickListener(onClickListenerImpl);
            this.btnPredictions.setOnClickListener(onClickListenerImpl);
            this.btnProspectExport.setOnClickListener(onClickListenerImpl);
            this.btnProspectTariffs.setOnClickListener(onClickListenerImpl);
            this.btnUser.setOnClickListener(onClickListenerImpl);
            this.btnViewMeterreadings.setOnClickListener(onClickListenerImpl);
            this.btnVko.setOnClickListener(onClickListenerImpl);
        }
        // Each view update sits under the same mask that computed its value, so an unchanged input
        // never overwrites a view.
        if ((dirtyFlags & 0x84L) != 0) {
            this.btnAddMeteringreadings.setVisibility(meterReadingsVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.btnExport.setVisibility(exportVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.btnJulesDashboard.setVisibility(julesVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The btnMore tint depends on no variable, so it runs only on a full rebind; the snow
            // colour resource is resolved against btnMore and converted to a ColorStateList first.
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.btnMore, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.btnMore, R.color.snow)));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.btnNotifications.setVisibility(notificationsVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.btnPredictions.setVisibility(predictionsVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.btnVko.setVisibility(vkoVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView1.setVisibility(prospectVisibility);
            this.mboundView12.setVisibility(customerVisibility);
            this.mboundView16.setVisibility(customerVisibility);
            this.mboundView20.setVisibility(customerVisibility);
            this.mboundView3.setVisibility(prospectVisibility);
            this.mboundView6.setVisibility(prospectVisibility);
            this.mboundView7.setVisibility(customerVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.mboundView26.setVisibility(notificationsHeaderVisibility);
        }
    }

    // Forwards clicks to the bound listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so the caller installs nothing rather than a
            // wrapper with no target; onClick therefore only runs with a non-null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the outer listener sees which button
            // was pressed.
            this.value.onClick(arg0);
        }
    }
}
