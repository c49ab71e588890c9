/*
 * Keeps a prospect registration form in step with a ProspectRegistrationViewModel in both
 * directions. Seven text fields show the values of their MutableLiveData, and a read-only address
 * preview shows resolvedAddress. Model-side changes only set bits in mDirtyFlags, either through
 * setViewModel, invalidateAll or the LiveData callbacks that reach onFieldChange, and then request
 * a rebind. executeBindings later takes a snapshot of the bits, re-reads only the affected
 * LiveData and pushes their values into the views. In the other direction, the
 * InverseBindingListener fields copy typed text back into the matching LiveData of whatever view
 * model is set at that moment.
 */
package nl.galsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import nl.galsato.login.BR;
import nl.galsato.login.R;
import nl.galsato.login.prospect.registration.ProspectRegistrationViewModel;

public class FragmentProspectRegistrationDetailsBindingImpl extends FragmentProspectRegistrationDetailsBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are listed here so that mapBindings can place
        // them in fixed slots of the bindings array and the constructor can hand them to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 17 come after the tagged views in slots 0 to 8, so 18 slots are needed in
        // all, which is the size passed to mapBindings.
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.firstNameLayout, 11);
        sViewsWithIds.put(R.id.lastNameLayout, 12);
        sViewsWithIds.put(R.id.emailLayout, 13);
        sViewsWithIds.put(R.id.phoneLayout, 14);
        sViewsWithIds.put(R.id.zipcodeLayout, 15);
        sViewsWithIds.put(R.id.houseNrLayout, 16);
        sViewsWithIds.put(R.id.houseNrAdditionLayout, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of email back into viewModel.email
            java.lang.String text = TextViewBindingAdapter.getTextString(email);
            // mViewModel is read when the text changes, not when the listener is attached, so a
            // later setViewModel needs no re-attach. If the view model or its email LiveData is
            // null, the typed text is dropped. setValue here runs from a text watcher on the
            // view's thread, which LiveData.setValue requires to be the main thread.
            ProspectRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back as for email, with the typed first name stored into getFirstName().
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of firstName back into viewModel.firstName
            java.lang.String text = TextViewBindingAdapter.getTextString(firstName);
            ProspectRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener houseNrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of houseNr back into viewModel.houseNr
            java.lang.String text = TextViewBindingAdapter.getTextString(houseNr);
            ProspectRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelHouseNr = viewModel.getHouseNr();
                if (viewModelHouseNr != null) {
                    viewModelHouseNr.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener houseNrAdditionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of houseNrAddition back into viewModel.houseNrAddition
            java.lang.String text = TextViewBindingAdapter.getTextString(houseNrAddition);
            ProspectRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelHouseNrAddition = viewModel.getHouseNrAddition();
                if (viewModelHouseNrAddition != null) {
                    viewModelHouseNrAddition.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of lastName back into viewModel.lastName
            java.lang.String text = TextViewBindingAdapter.getTextString(lastName);
            ProspectRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(text);
                }
            }
        }
    };
    /**
     * The phone view writes into getPhoneNr(), so the view name and the view-model property name
     * differ here.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of phone back into viewModel.phoneNr
            java.lang.String text = TextViewBindingAdapter.getTextString(phone);
            ProspectRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPhoneNr = viewModel.getPhoneNr();
                if (viewModelPhoneNr != null) {
                    viewModelPhoneNr.setValue(text);
                }
            }
        }
    };
    /**
     * The zipcode view writes into getZipCode(), whose capitalisation differs from the view's.
     */
    private InverseBindingListener zipcodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of zipcode back into viewModel.zipCode
            java.lang.String text = TextViewBindingAdapter.getTextString(zipcode);
            ProspectRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelZipCode = viewModel.getZipCode();
                if (viewModelZipCode != null) {
                    viewModelZipCode.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array from the views tagged by the
     * layout and from the ids in sViewsWithIds.
     */
    public FragmentProspectRegistrationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProspectRegistrationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, ids 0 to 7, used by
        // updateLiveDataRegistration in executeBindings and dispatched in onFieldChange. Each cast
        // view goes to the base constructor in its parameter order, so the slot numbers here must
        // match that order.
        super(bindingComponent, root, 8
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // Clearing the layout tags that mapBindings used to find views leaves the tags free for
        // other code.
        this.addressPreview.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.houseNr.setTag(null);
        this.houseNrAddition.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.zipcode.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all views and attaches
        // the watchers and tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR still rebinds everything. 0x200 lies inside
                // every mask tested in executeBindings, for example 0x200 & 0x301 = 0x200, which
                // is non-zero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The field starts at all ones, but the
            // constructor's invalidateAll replaces that with 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false so that the caller can
        // tell the variable was not handled. A non-null value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((nl.galsato.login.prospect.registration.ProspectRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.galsato.login.prospect.registration.ProspectRegistrationViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a rebind triggered from another
        // thread already sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of each per-field mask (0x301 to 0x380), so a new view model re-reads
            // all eight LiveData. It is not 0x200, so the text watchers and tints are not
            // re-attached.
            mDirtyFlags |= 0x100L;
        }
        // Observers of the binding itself are told that viewModel changed, separately from the
        // view refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n maps to
        // dirty bit 1<<n. For example, slot 3 (resolvedAddress) maps to 0x8. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHouseNr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResolvedAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHouseNrAddition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNr, int fieldId) {
        // A LiveData change arrives with BR._all, which sets the phone bit. Returning true tells
        // the base class to schedule a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseNr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseNr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * resolvedAddress is a read-only LiveData, so it only flows one way, into addressPreview, and
     * has no text watcher writing back.
     */
    private boolean onChangeViewModelResolvedAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelResolvedAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseNrAddition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseNrAddition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelPhoneNrGetValue = null;
        java.lang.String ViewModelEmailGetValue = null;
        nl.galsato.login.prospect.registration.ProspectRegistrationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNr = null;
        java.lang.String ViewModelResolvedAddressGetValue = null;
        java.lang.String ViewModelHouseNrGetValue = null;
        java.lang.String ViewModelZipCodeGetValue = null;
        java.lang.String ViewModelLastNameGetValue = null;
        java.lang.String ViewModelFirstNameGetValue = null;
        java.lang.String ViewModelHouseNrAdditionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseNr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseNrAddition = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelResolvedAddress = null;

        // 0x3ff covers all ten flag bits, so nothing below runs when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the phoneNr bit 0x1 plus the viewModel bit 0x100 plus the full-invalidate
            // bit 0x200. If only email changed (0x2), then 0x2 & 0x301 = 0 and the phone LiveData
            // is neither re-read nor re-registered.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNr
                        ViewModelPhoneNr = viewModel.getPhoneNr();
                    }
                    // Slot 0's observer is moved to the current phoneNr LiveData, or dropped when
                    // it is null, for example with no view model. This means that later value
                    // changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, ViewModelPhoneNr);


                    // With no view model or no LiveData, the value stays null and that null is
                    // what gets pushed into the phone view below.
                    if (ViewModelPhoneNr != null) {
                        // read viewModel.phoneNr.getValue()
                        ViewModelPhoneNrGetValue = ViewModelPhoneNr.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        ViewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, ViewModelEmail);


                    if (ViewModelEmail != null) {
                        // read viewModel.email.getValue()
                        ViewModelEmailGetValue = ViewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseNr
                        ViewModelHouseNr = viewModel.getHouseNr();
                    }
                    updateLiveDataRegistration(2, ViewModelHouseNr);


                    if (ViewModelHouseNr != null) {
                        // read viewModel.houseNr.getValue()
                        ViewModelHouseNrGetValue = ViewModelHouseNr.getValue();
                    }
            }
            // 0x308 selects the resolvedAddress bit 0x8 plus the view-model and full-invalidate
            // bits. Only addressPreview uses this value.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resolvedAddress
                        ViewModelResolvedAddress = viewModel.getResolvedAddress();
                    }
                    updateLiveDataRegistration(3, ViewModelResolvedAddress);


                    if (ViewModelResolvedAddress != null) {
                        // read viewModel.resolvedAddress.getValue()
                        ViewModelResolvedAddressGetValue = ViewModelResolvedAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCode
                        ViewModelZipCode = viewModel.getZipCode();
                    }
                    updateLiveDataRegistration(4, ViewModelZipCode);


                    if (ViewModelZipCode != null) {
                        // read viewModel.zipCode.getValue()
                        ViewModelZipCodeGetValue = ViewModelZipCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        ViewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(5, ViewModelLastName);


                    if (ViewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        ViewModelLastNameGetValue = ViewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        ViewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(6, ViewModelFirstName);


                    if (ViewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        ViewModelFirstNameGetValue = ViewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseNrAddition
                        ViewModelHouseNrAddition = viewModel.getHouseNrAddition();
                    }
                    updateLiveDataRegistration(7, ViewModelHouseNrAddition);


                    if (ViewModelHouseNrAddition != null) {
                        // read viewModel.houseNrAddition.getValue()
                        ViewModelHouseNrAdditionGetValue = ViewModelHouseNrAddition.getValue();
                    }
            }
        }
        // Views are written only after all values are read, and each write is guarded by the same
        // mask as its read, so a view is never set from a value that was skipped.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressPreview, ViewModelResolvedAddressGetValue);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
        // stops the value echoed back by emailandroidTextAttrChanged from re-triggering the
        // watcher in a loop.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, ViewModelEmailGetValue);
        }
        // 0x200 is set only by invalidateAll, so the watchers and tints are installed on a full
        // invalidation, not on each field change or setViewModel.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            // The aqua tint is applied to firstName, houseNrAddition, lastName, phone and zipcode.
            // The email and houseNr views are not tinted here.
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.firstName, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.firstName, R.color.aqua)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseNr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseNrandroidTextAttrChanged);
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.houseNrAddition, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.houseNrAddition, R.color.aqua)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseNrAddition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseNrAdditionandroidTextAttrChanged);
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.lastName, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.lastName, R.color.aqua)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.phone, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.phone, R.color.aqua)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            nl.galsato.shared.binding.TintBindingHelper.applyCompoundDrawableTint(this.zipcode, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.zipcode, R.color.aqua)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipcodeandroidTextAttrChanged);
        }
        // 0x340 is the firstName bit 0x40 plus the viewModel and full-invalidate bits, matching
        // the guard under which the value was read.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, ViewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNr, ViewModelHouseNrGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNrAddition, ViewModelHouseNrAdditionGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, ViewModelLastNameGetValue);
        }
        // Phone is refreshed under the same 0x301 mask as its read, so after setViewModel(null) it
        // is set to null.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, ViewModelPhoneNrGetValue);
        }
        // 0x310 is the zipCode bit 0x10 plus the viewModel and full-invalidate bits.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipcode, ViewModelZipCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNr
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.houseNr
        flag 3 (0x8L): viewModel.resolvedAddress
        flag 4 (0x10L): viewModel.zipCode
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel.firstName
        flag 7 (0x80L): viewModel.houseNrAddition
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
