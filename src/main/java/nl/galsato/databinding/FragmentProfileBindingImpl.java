/*
 * Implements the profile binding. It locates 22 views once, then on each rebind derives two values
 * from isProspect: the visibility of a constraint Group kept only in this class and the hint of
 * phone1. Setting isProspect or invalidating everything sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings consumes those bits. No observable fields are tracked, so isProspect
 * is the only input.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 21 are filled by resource id; slots 0 to 2 (the root, phone1 and the Group)
        // are found by the tags the layout gives the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.customer_nr, 5);
        sViewsWithIds.put(R.id.title_contact_details, 6);
        sViewsWithIds.put(R.id.address, 7);
        sViewsWithIds.put(R.id.img_edit_address, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.img_edit_email, 10);
        sViewsWithIds.put(R.id.img_edit_phone_1, 11);
        sViewsWithIds.put(R.id.phone_2, 12);
        sViewsWithIds.put(R.id.img_edit_phone_2, 13);
        sViewsWithIds.put(R.id.title_payment_details, 14);
        sViewsWithIds.put(R.id.payment_method, 15);
        sViewsWithIds.put(R.id.img_edit_payment_method, 16);
        sViewsWithIds.put(R.id.bank_account, 17);
        sViewsWithIds.put(R.id.img_edit_bank_account, 18);
        sViewsWithIds.put(R.id.title_other_details, 19);
        sViewsWithIds.put(R.id.eans, 20);
        sViewsWithIds.put(R.id.ean_info, 21);
    }

    /**
     * Visibility target for isProspect; kept only here and not among the base class fields.
     */
    @NonNull
    private final Group mboundView2;
    /**
     * Bit 0x1 marks a change to isProspect and 0x2 the initial bind; starting at -1 keeps every
     * bit set until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: the 21 views passed to the base constructor plus
        // the Group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (nl.galsato.shared.ui.MaterialTextView) bindings[7]
                , (nl.galsato.shared.ui.MaterialTextView) bindings[17]
                , (nl.galsato.shared.ui.MaterialTextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (nl.galsato.shared.ui.MaterialTextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (nl.galsato.shared.ui.MaterialTextView) bindings[15]
                , (nl.galsato.shared.ui.MaterialTextView) bindings[1]
                , (nl.galsato.shared.ui.MaterialTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        // Clearing these tags removes the markers that mapBindings used for the views it located
        // by tag.
        this.mboundView2.setTag(null);
        this.phone1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the initial-bind bit, which executeBindings handles like a
            // change to isProspect.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id of isProspect; the value must be a Boolean, because unboxing a null throws
        // NullPointerException.
        if (21 == variableId) {
            setIsProspect((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsProspect(boolean IsProspect) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads it.
        this.mIsProspect = IsProspect;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that isProspect changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isProspect = mIsProspect;
        int androidxConstraintLayoutGroupAndroidViewViewVISIBLEIGONE = 0;
        java.lang.String phone1AndroidStringHintPhoneNrPhone1HintHomePhoneNr = null;

        // 0x3 means isProspect changed or this is the first bind; otherwise neither view is
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // Records which ternary arm is taken, 0x28 for a prospect and 0x14 otherwise;
                // these bits lie above 0x3 and do not change the checks below.
                dirtyFlags |= isProspect ? 0x28L : 0x14L;
            }
            // Example: isProspect true gives GONE, which hides the Group's views, and the
            // hint_phone_nr hint; false gives VISIBLE and hint_home_phone_nr. The hint is read
            // from phone1's resources on each bind.
            if ((dirtyFlags & 0x3L) != 0) {
                // read isProspect ? View.GONE : View.VISIBLE
                androidxConstraintLayoutGroupAndroidViewViewVISIBLEIGONE = ((isProspect) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read isProspect ? @string/hint_phone_nr : @string/hint_home_phone_nr
            phone1AndroidStringHintPhoneNrPhone1HintHomePhoneNr = ((isProspect) ? (phone1.getResources().getString(R.string.hint_phone_nr)) : (phone1.getResources().getString(R.string.hint_home_phone_nr)));
        }
        // Both views are updated under the same condition, so they always reflect the same
        // isProspect value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(androidxConstraintLayoutGroupAndroidViewViewVISIBLEIGONE);
            this.phone1.setHint(phone1AndroidStringHintPhoneNrPhone1HintHomePhoneNr);
        }
    }
}
