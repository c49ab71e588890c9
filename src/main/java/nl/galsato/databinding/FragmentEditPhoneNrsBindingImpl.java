/*
 * Provides two-way binding between the phone and mobile inputs and the view model's phone and
 * mobile LiveData strings. Forward, executeBindings reads each LiveData, registers it in
 * observation slot 0 (mobile) or 1 (phone) and writes its value into the matching input; a later
 * change reaches onFieldChange, which sets a dirty bit for another rebind. In reverse, two
 * InverseBindingListener fields are installed as text watchers and copy edited text back into the
 * LiveData. The dirty bits are 0x1 for mobile, 0x2 for phone, 0x4 for a replaced model and 0x8 for
 * full invalidation.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.galsato.R;

public class FragmentEditPhoneNrsBindingImpl extends FragmentEditPhoneNrsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The phone and mobile inputs are not in this table; the constructor still reads them from
    // slots 1 and 2 and clears their tags afterwards.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.phoneLayout, 4);
    sViewsWithIds.put(R.id.mobileLayout, 5);
    sViewsWithIds.put(R.id.busy, 6);
    sViewsWithIds.put(R.id.btn, 7);
  }

  // Writes the edited mobile number back into the view model
  private InverseBindingListener mobileandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs from the text watcher after each edit and reads the input's current text as a String.
      String viewModelMobileNrGetValue = TextViewBindingAdapter.getTextString(mobile);
      // viewModel.getMobileNr()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNr = null;
      // viewModel
      nl.galsato.profile.phonenrs.EditPhoneNrsViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      // With a null view model or a null mobile LiveData, the edited text is dropped rather than
      // stored.
      if (viewModelJavaLangObjectNull) {
        viewModelMobileNr = viewModel.getMobileNr();

        if (viewModelMobileNr != null) {
          // setValue must run on the main thread, which holds because text watchers fire there.
          viewModelMobileNr.setValue(((java.lang.String) (viewModelMobileNrGetValue)));
        }
      }
    }
  };
  // Writes the edited phone number back into the view model
  private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Follows the same path as the mobile listener but targets getPhoneNr, dropping the text
      // when the model or LiveData is null.
      String viewModelPhoneNrGetValue = TextViewBindingAdapter.getTextString(phone);
      // viewModel.getPhoneNr()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNr = null;
      // viewModel
      nl.galsato.profile.phonenrs.EditPhoneNrsViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPhoneNr = viewModel.getPhoneNr();

        if (viewModelPhoneNr != null) {
          viewModelPhoneNr.setValue(((java.lang.String) (viewModelPhoneNrGetValue)));
        }
      }
    }
  };
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x8 before
   * the first rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEditPhoneNrsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0, phone at 1, mobile at 2 and the five mapped ids at 3 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentEditPhoneNrsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves the two observation slots that updateLiveDataRegistration uses for the mobile
    // and phone LiveData.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
    this.constraintLayout.setTag(null);
    this.mobile.setTag(null);
    this.phone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit that reinstalls the text watchers, and it lies inside both the 0xd
        // and 0xe masks, so a full invalidation also refreshes both inputs.
        mDirtyFlags = 0x8L;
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
    // 41 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
    // false.
    if (41 == variableId) {
      setViewModel((nl.galsato.profile.phonenrs.EditPhoneNrsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable nl.galsato.profile.phonenrs.EditPhoneNrsViewModel ViewModel) {
    // The field is stored before the dirty bit is set, so the next rebind reads the new model and
    // registers its LiveData objects in slots 0 and 1.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Announces property 41 to anything observing this binding's viewModel property.
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for mobile, 1 for
    // phone.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelMobileNr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelPhoneNr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMobileNr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileNr, int fieldId) {
    // Only fieldId 0 marks the mobile input dirty; any other id returns false and causes no
    // rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNr, int fieldId) {
    // Sets 0x2 for fieldId 0, so only the phone branch reruns.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a change that arrives during the rebind
        // sets fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelMobileNrValue = null;
    java.lang.String viewModelPhoneNrValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNr = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNr = null;
    nl.galsato.profile.phonenrs.EditPhoneNrsViewModel viewModel = mViewModel;

    // For example, after setViewModel the flags are 0x4. Both 0x4 & 0xd and 0x4 & 0xe are
    // non-zero, so both numbers are re-read and re-set, while 0x4 & 0x8 is zero, so the watchers
    // stay as they are.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1 | 0x4 | 0x8: a mobile LiveData change, a new model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMobileNr()
                    viewModelMobileNr = viewModel.getMobileNr();
                }
                // Called even with a null LiveData, so slot 0 stops observing whatever it held
                // before.
                updateLiveDataRegistration(0, viewModelMobileNr);

                if (viewModelMobileNr != null) {
                    // read viewModel.getMobileNr().getValue()
                    viewModelMobileNrValue = viewModelMobileNr.getValue();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the phone counterpart of the mobile mask.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhoneNr()
                    viewModelPhoneNr = viewModel.getPhoneNr();
                }
                updateLiveDataRegistration(1, viewModelPhoneNr);

                if (viewModelPhoneNr != null) {
                    // read viewModel.getPhoneNr().getValue()
                    viewModelPhoneNrValue = viewModelPhoneNr.getValue();
                }
        }
    }
    // A null model or LiveData leaves viewModelMobileNrValue null, and setText receives it as is.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, viewModelMobileNrValue);
    }
    // Only invalidateAll sets 0x8, so the watchers are attached on the first pass and after each
    // later full invalidation, not on every value change.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneNrValue);
    }
  }
}
