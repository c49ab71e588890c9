/*
 * Binds a payment-method screen to a PaymentMethodViewModel and keeps the bank-account field in
 * two-way sync with the view model's iban LiveData. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * pushes values to the views. Bit 0x1 means a new iban value, 0x2 a new view model, and 0x4 a full
 * invalidation, which also installs the text watcher and progress tint. Text typed into the field
 * flows back through bankAccountandroidTextAttrChanged into iban.setValue.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.payment_method, 6);
        sViewsWithIds.put(R.id.bank_transfer, 7);
        sViewsWithIds.put(R.id.incasso, 8);
        sViewsWithIds.put(R.id.deposit_transfer, 9);
        sViewsWithIds.put(R.id.bank_account_layout, 10);
        sViewsWithIds.put(R.id.busy_layout, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array, indices 0 to 12,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, the iban LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // The tags only served to locate these views while mapping, so they are cleared
        // afterwards.
        this.bankAccount.setTag(null);
        this.busy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still passes the 0x7 mask, so the iban is
                // re-read: 0x4 & 0x7 = 4 runs setText, and 0x4 & 0x4 = 4 runs the watcher and tint
                // step.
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
        // 50 is the id of the viewModel variable; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (50 == variableId) {
            setViewModel((nl.galsato.paymentmethod.PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.galsato.paymentmethod.PaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes the 0x7 mask (0x2 & 0x7 = 2), so the iban is re-read, but it fails the
            // 0x4 mask, so the watcher and tint are not applied again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the iban LiveData registered by updateLiveDataRegistration(0,
        // ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIban((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIban(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIban, int fieldId) {
        // fieldId 0 means the whole object changed, which for LiveData is a new value; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap objects
        // halfway through the pass.
        nl.galsato.paymentmethod.PaymentMethodViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIban = null;
        java.lang.String viewModelIbanGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iban
                    viewModelIban = viewModel.getIban();
                }
                // This runs even with null, which stops observing an earlier view model's iban; a
                // non-null LiveData here routes its later changes to onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelIban);

                if (viewModelIban != null) {
                    // read viewModel.iban.getValue()
                    viewModelIbanGetValue = viewModelIban.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text that is unchanged, which ends the loop of
            // typing, watcher, iban.setValue, dirty 0x1 and setText with the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccount, viewModelIbanGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on 0x4, so the inverse listener is attached once per full
            // invalidation, not on every iban change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankAccountandroidTextAttrChanged);
            // The aqua color is resolved through the progress bar's context and wrapped in a
            // ColorStateList before it is tinted.
            nl.galsato.shared.binding.TintBindingHelper.applyProgressTint(this.busy, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(busy, R.color.aqua)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Called when the bank-account text changes; it reads the current text and writes it into
     * viewModel.iban, and does nothing if the view model or iban is null.
     */
    private InverseBindingListener bankAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.iban.getValue()
            //         is viewModel.iban.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankAccount);
            // localize variables for thread safety
            // viewModel.iban
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIban = null;
            // viewModel
            nl.galsato.paymentmethod.PaymentMethodViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.iban
                viewModelIban = viewModel.getIban();
                // viewModel.iban != null
                boolean viewModelIbanJavaLangObjectNull = false;

                viewModelIbanJavaLangObjectNull = (viewModelIban) != (null);
                if (viewModelIbanJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, which holds because
                    // text-change callbacks come on the UI thread.
                    viewModelIban.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
