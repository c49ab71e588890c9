/*
 * Keeps the registration detail fields in two-way sync with the LiveData of a
 * ClientRegistrationViewModel and shows the progress and result of the username check. Pending
 * work is kept as bits in mDirtyFlags, which setViewModel, invalidateAll and onFieldChange set
 * before requesting a rebind. executeBindings later takes and clears those bits, re-registers the
 * observed LiveData, and writes only to the views whose bits are set. Typing in a field runs the
 * matching InverseBindingListener, which writes the text back into the view model's
 * MutableLiveData. The flag mapping comment at the end names each bit.
 */
package nl.galsato.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.login.BR;
import nl.galsato.login.R;
import nl.galsato.login.client.registration.ClientRegistrationViewModel;
import nl.galsato.login_data.network.model.CheckAccountResponse;
import nl.galsato.shared.binding.TintBindingHelper;
import nl.galsato.shared.network.models.DataResource;
import nl.galsato.shared.network.models.ResourceStatus;

public class FragmentRegisterDetailsBindingImpl extends FragmentRegisterDetailsBinding {

	/**
	 * The layout includes no other layouts, so mapBindings has no included bindings to create.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps the ids of views without binding expressions to slots 9 to 21 of the bindings array;
	 * slots 0 to 8 hold the root and the bound views, which mapBindings finds by their binding
	 * tags.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Slot 0 of the bindings array, the layout's root, kept here because the base class has no
	 * field for it.
	 */
	private final ScrollView scrollView;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100
	 * before any binding pass runs.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.register_details_info, 9);
		sViewsWithIds.put(R.id.layout_username, 10);
		sViewsWithIds.put(R.id.help_username, 11);
		sViewsWithIds.put(R.id.layout_password1, 12);
		sViewsWithIds.put(R.id.layout_password2, 13);
		sViewsWithIds.put(R.id.layout_birthday, 14);
		sViewsWithIds.put(R.id.birthday, 15);
		sViewsWithIds.put(R.id.layout_email, 16);
		sViewsWithIds.put(R.id.layout_email2, 17);
		sViewsWithIds.put(R.id.email2, 18);
		sViewsWithIds.put(R.id.layout_phone_nr, 19);
		sViewsWithIds.put(R.id.layout_mobile_nr, 20);
		sViewsWithIds.put(R.id.register_details_footer, 21);
	}

	public FragmentRegisterDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 22 is the size of the bindings array, one slot for each index from 0 to 21 used below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}

	private  FragmentRegisterDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The 7 passed up matches the observable slots 0 to 6 handled in onFieldChange. The casts
		// follow the superclass parameter order, so for example bindings[15] becomes birthday and
		// bindings[6] becomes email.
		super(bindingComponent, root, 7
			, (TextInputEditText) bindings[15]
			, (TextInputEditText) bindings[6]
			, (TextInputEditText) bindings[18]
			, (TextView) bindings[11]
			, (TextInputLayout) bindings[14]
			, (TextInputLayout) bindings[16]
			, (TextInputLayout) bindings[17]
			, (TextInputLayout) bindings[20]
			, (TextInputLayout) bindings[12]
			, (TextInputLayout) bindings[13]
			, (TextInputLayout) bindings[19]
			, (TextInputLayout) bindings[10]
			, (TextInputEditText) bindings[8]
			, (TextInputEditText) bindings[4]
			, (TextInputEditText) bindings[5]
			, (TextInputEditText) bindings[7]
			, (TextView) bindings[21]
			, (MaterialTextView) bindings[9]
			, (TextInputEditText) bindings[1]
			, (ProgressBar) bindings[2]
			, (ImageView) bindings[3]
			);
		// The binding tags on these views were only needed for mapBindings to find them, so they
		// are cleared to leave the views' tags free.
		this.email.setTag(null);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.mobileNr.setTag(null);
		this.password1.setTag(null);
		this.password2.setTag(null);
		this.phoneNr.setTag(null);
		this.username.setTag(null);
		this.usernameCheckBusy.setTag(null);
		this.usernameCheckStatus.setTag(null);
		// Marks the root with this binding so that a later bind on the same view can find it.
		setRootTag(root);
		// Makes the first executeBindings pass write every view and install the text watchers,
		// which run only under bit 0x100.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only bit 0x100, yet every mask in executeBindings includes it, so every block
			// runs; for example 0x100 & 0x181 = 0x100, which is non-zero.
			mDirtyFlags = 0x100L;
		}
		// Only schedules executeBindings; no view is written here.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Only bits 0x1 to 0x100 ever reach mDirtyFlags, because the condition bits from 0x200
			// up are set on executeBindings' local copy alone.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Handles only BR.viewModel and returns false for any other id, so the caller can tell the
	 * variable was not taken; a value of the wrong type fails on the cast.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ClientRegistrationViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ClientRegistrationViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x80 is part of each field's mask (0x181, 0x182 and so on), so a new view model
			// makes the next pass re-read and re-register all seven LiveData, but it does not
			// reinstall the watchers under 0x100.
			mDirtyFlags |= 0x80L;
		}
		// Tells observers of this binding's viewModel property before the rebind happens, so they
		// see the new value before the views change.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelMobile((MutableLiveData<String>) object, fieldId);
			case 1 :
				return onChangeViewModelPassword2((MutableLiveData<String>) object, fieldId);
			case 2 :
				return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
			case 3 :
				return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
			case 4 :
				return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
			case 5 :
				return onChangeViewModelCheckAccount((LiveData<DataResource<CheckAccountResponse>>) object, fieldId);
			case 6 :
				return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelMobile(MutableLiveData<String> viewModelMobile, int fieldId) {
		// A LiveData change arrives as BR._all; any other fieldId is ignored and causes no rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
					// Bit 0x1 combines with 0x80 and 0x100 into the mask 0x181 that guards the
					// mobile read and the mobileNr text.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPassword2(MutableLiveData<String> viewModelPassword2, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// Bit 0x2 is the password2 part of mask 0x182.
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelEmail(MutableLiveData<String> viewModelEmail, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// Bit 0x4 is the email part of mask 0x184.
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPhone(MutableLiveData<String> viewModelPhone, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// Bit 0x8 is the phone part of mask 0x188.
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPassword(MutableLiveData<String> viewModelPassword, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// Bit 0x10 is the password part of mask 0x190, which feeds the password1
					// field.
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelCheckAccount(LiveData<DataResource<CheckAccountResponse>> viewModelCheckAccount, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// Bit 0x20 is the checkAccount part of mask 0x1a0, which drives both username
					// check views at once.
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelUsername(MutableLiveData<String> viewModelUsername, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// Bit 0x40 is the username part of mask 0x1c0.
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock means that a change arriving during this pass sets
		// fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int viewModelCheckAccountLoadingOnDataResourceViewVISIBLEViewGONE = 0;
		java.lang.String viewModelEmailGetValue = null;
		int viewModelCheckAccountStatusSuccessOnDataResourceInvisibleViewVISIBLE = 0;
		java.lang.String viewModelUsernameGetValue = null;
		java.lang.String viewModelMobileGetValue = null;
		java.lang.String viewModelPhoneGetValue = null;
		java.lang.String viewModelPassword1GetValue = null;
		// A local copy, so that a setViewModel from another thread cannot swap the view model in
		// the middle of this pass.
		ClientRegistrationViewModel viewModel = mViewModel;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword2 = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
		LiveData<DataResource<CheckAccountResponse>> viewModelCheckAccount = null;
		boolean viewModelCheckAccountLoading = false;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
		java.lang.String viewModelPassword2GetValue = null;
		DataResource<CheckAccountResponse> viewModelCheckAccountValue = null;
		boolean viewModelCheckAccountStatusSuccess = false;
		ResourceStatus viewModelCheckAccountStatus = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

		// 0x1ff covers bits 0 to 8; when none is set, nothing is read and every write below is
		// skipped.
		if ((dirtyFlags & 0x1ffL) != 0) {


			// 0x181 is the mobile, view model and full-invalidation bits together.
			if ((dirtyFlags & 0x181L) != 0) {

					if (viewModel != null) {
						// read viewModel.mobile
						viewModelMobile = viewModel.getMobile();
					}
					// Moves the observer in slot 0 onto the current LiveData, or drops it when
					// that is null; a later change there comes back as case 0 of onFieldChange.
					updateLiveDataRegistration(0, viewModelMobile);


					// With no view model or no LiveData the value stays null, and mobileNr is then
					// given null text.
					if (viewModelMobile != null) {
						// read viewModel.mobile.getValue()
						viewModelMobileGetValue = viewModelMobile.getValue();
					}
			}
			if ((dirtyFlags & 0x182L) != 0) {

					if (viewModel != null) {
						// read viewModel.password2
						viewModelPassword2 = viewModel.getPassword2();
					}
					// Slot 1 must stay paired with case 1, the password2 handler.
					updateLiveDataRegistration(1, viewModelPassword2);


					if (viewModelPassword2 != null) {
						// read viewModel.password2.getValue()
						viewModelPassword2GetValue = viewModelPassword2.getValue();
					}
			}
			if ((dirtyFlags & 0x184L) != 0) {

					if (viewModel != null) {
						// read viewModel.email
						viewModelEmail = viewModel.getEmail();
					}
					// Slot 2 is the email observer.
					updateLiveDataRegistration(2, viewModelEmail);


					if (viewModelEmail != null) {
						// read viewModel.email.getValue()
						viewModelEmailGetValue = viewModelEmail.getValue();
					}
			}
			if ((dirtyFlags & 0x188L) != 0) {

					if (viewModel != null) {
						// read viewModel.phone
						viewModelPhone = viewModel.getPhone();
					}
					// Slot 3 is the phone observer.
					updateLiveDataRegistration(3, viewModelPhone);


					if (viewModelPhone != null) {
						// read viewModel.phone.getValue()
						viewModelPhoneGetValue = viewModelPhone.getValue();
					}
			}
			if ((dirtyFlags & 0x190L) != 0) {

					if (viewModel != null) {
						// read viewModel.password
						viewModelPassword = viewModel.getPassword();
					}
					// Slot 4 is the password observer; its value goes into password1.
					updateLiveDataRegistration(4, viewModelPassword);


					if (viewModelPassword != null) {
						// read viewModel.password.getValue()
						viewModelPassword1GetValue = viewModelPassword.getValue();
					}
			}
			// 0x1a0 is the checkAccount, view model and full-invalidation bits together.
			if ((dirtyFlags & 0x1a0L) != 0) {

						// read viewModel.checkAccount
						viewModelCheckAccount = ((viewModel != null) ? viewModel.getCheckAccount() : null);

					// Slot 5 observes the whole DataResource, so any status change re-runs this
					// block.
					updateLiveDataRegistration(5, viewModelCheckAccount);


						// read viewModel.checkAccount.getValue()
						viewModelCheckAccountValue = (viewModelCheckAccount != null) ? viewModelCheckAccount.getValue() : null;

					// A null resource gives a null status, and both comparisons are then false.
					// Traced through: LOADING shows the spinner and hides the icon; SUCCESS hides
					// the spinner (GONE) and shows the icon; any other status hides both, with the
					// icon INVISIBLE so it keeps its space.
					if ((dirtyFlags & 0x1a0L) != 0) {
						// read DataResource.status
						viewModelCheckAccountStatus = ((viewModelCheckAccountValue) != null) ? viewModelCheckAccountValue.getStatus() : null;
						// read DataResource.status == ResourceStatus.LOADING
						viewModelCheckAccountLoading = (viewModelCheckAccountStatus) == (nl.galsato.shared.network.models.ResourceStatus.LOADING);
						// read DataResource.status == ResourceStatus.SUCCESS
						viewModelCheckAccountStatusSuccess = (viewModelCheckAccountStatus) == (nl.galsato.shared.network.models.ResourceStatus.SUCCESS);
					}
					// Records the branch taken in the local copy as bit 0x1000 or 0x800, as named
					// in the flag mapping; mDirtyFlags is not touched.
					if ((dirtyFlags & 0x1a0L) != 0) {
						if(viewModelCheckAccountLoading) {
								dirtyFlags |= 0x1000L;
						}
						else {
								dirtyFlags |= 0x800L;
						}
					}
					// Likewise records bit 0x400 or 0x200 for whether the status is SUCCESS.
					if ((dirtyFlags & 0x1a0L) != 0) {
						if(viewModelCheckAccountStatusSuccess) {
								dirtyFlags |= 0x400L;
						}
						else {
								dirtyFlags |= 0x200L;
						}
					}


					// read DataResource.status == ResourceStatus.LOADING ? View.VISIBLE : View.GONE
					viewModelCheckAccountLoadingOnDataResourceViewVISIBLEViewGONE = ((viewModelCheckAccountLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
					// read DataResource.status == ResourceStatus.SUCCESS ? View.VISIBLE : View.INVISIBLE
					viewModelCheckAccountStatusSuccessOnDataResourceInvisibleViewVISIBLE = ((viewModelCheckAccountStatusSuccess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
			}
			// 0x1c0 is the username, view model and full-invalidation bits together.
			if ((dirtyFlags & 0x1c0L) != 0) {

					if (viewModel != null) {
						// read viewModel.username
						viewModelUsername = viewModel.getUsername();
					}
					// Slot 6 is the username observer, matching case 6.
					updateLiveDataRegistration(6, viewModelUsername);


					if (viewModelUsername != null) {
						// read viewModel.username.getValue()
						viewModelUsernameGetValue = viewModelUsername.getValue();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x184L) != 0) {

			// TextViewBindingAdapter.setText leaves the field alone when its text is already
			// equal, which stops the write-back from the watcher from looping into another edit.
			TextViewBindingAdapter.setText(this.email, viewModelEmailGetValue);
		}
		// Bit 0x100 is set only by invalidateAll, so the watchers and the spinner tint are
		// installed once and not again on each view model change.
		if ((dirtyFlags & 0x100L) != 0) {

			TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mobileNr, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileNrAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.password1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, password1AttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.password2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, password2AttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.phoneNr, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNrAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.username, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameAttrChanged);

			// Tints the spinner from R.color.aqua, resolved against the spinner's own context.
			TintBindingHelper.applyIndeterminateTint(this.usernameCheckBusy, androidx.databinding.adapters.Converters.convertColorToColorStateList(getColorFromResource(this.usernameCheckBusy, R.color.aqua)));
		}
		// Writes the mobile value read in the 0x181 block; a null value leaves the field empty.
		if ((dirtyFlags & 0x181L) != 0) {

			TextViewBindingAdapter.setText(this.mobileNr, viewModelMobileGetValue);
		}
		// password1 shows viewModel.password, read in the 0x190 block.
		if ((dirtyFlags & 0x190L) != 0) {

			TextViewBindingAdapter.setText(this.password1, viewModelPassword1GetValue);
		}
		// password2 shows viewModel.password2, read in the 0x182 block.
		if ((dirtyFlags & 0x182L) != 0) {

			TextViewBindingAdapter.setText(this.password2, viewModelPassword2GetValue);
		}
		// phoneNr shows viewModel.phone, read in the 0x188 block.
		if ((dirtyFlags & 0x188L) != 0) {

			TextViewBindingAdapter.setText(this.phoneNr, viewModelPhoneGetValue);
		}
		// Writes the username read in the 0x1c0 block.
		if ((dirtyFlags & 0x1c0L) != 0) {

			TextViewBindingAdapter.setText(this.username, viewModelUsernameGetValue);
		}
		// Both visibilities come from the one checkAccount status, so they always change together.
		if ((dirtyFlags & 0x1a0L) != 0) {

			// The spinner uses GONE and the icon uses INVISIBLE, so the spinner frees its space
			// while the icon keeps its place in the row.
			this.usernameCheckBusy.setVisibility(viewModelCheckAccountLoadingOnDataResourceViewVISIBLEViewGONE);
			this.usernameCheckStatus.setVisibility(viewModelCheckAccountStatusSuccessOnDataResourceInvisibleViewVISIBLE);
		}
	}
	/**
	 * Runs after each edit of the email field and writes the text into viewModel.email. The edit
	 * is dropped when there is no view model or no LiveData. The resulting LiveData change comes
	 * back through case 2 and triggers a rebind, and setText then skips the unchanged text.
	 */
	private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.email.getValue()
			//         is viewModel.email.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.email
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
			// viewModel.email != null
			boolean viewModelEmailJavaLangObjectNull = false;
			// viewModel
			ClientRegistrationViewModel viewModel = mViewModel;



			// mViewModel is read once into a local so the null check and the use see the same
			// object.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelEmail = viewModel.getEmail();

				viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
				if (viewModelEmailJavaLangObjectNull) {




					// setValue must run on the main thread, which holds here because text watchers
					// are called there.
					viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same write-back as for email, from mobileNr into viewModel.mobile, with its echo arriving as
	 * case 0.
	 */
	private InverseBindingListener mobileNrAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.mobile.getValue()
			//         is viewModel.mobile.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileNr);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.mobile != null
			boolean viewModelMobileJavaLangObjectNull = false;
			// viewModel.mobile
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
			// viewModel
			ClientRegistrationViewModel viewModel = mViewModel;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelMobile = viewModel.getMobile();

				viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
				if (viewModelMobileJavaLangObjectNull) {




					viewModelMobile.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Writes password1's text into viewModel.password, not into a field named password1, and the
	 * echo arrives as case 4.
	 */
	private InverseBindingListener password1AttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.password.getValue()
			//         is viewModel.password.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password1);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			ClientRegistrationViewModel viewModel = mViewModel;
			// viewModel.password != null
			boolean viewModelPasswordJavaLangObjectNull = false;
			// viewModel.password
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPassword = viewModel.getPassword();

				viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
				if (viewModelPasswordJavaLangObjectNull) {




					viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Writes password2's text into viewModel.password2, and the echo arrives as case 1.
	 */
	private InverseBindingListener password2AttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.password2.getValue()
			//         is viewModel.password2.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password2);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.password2 != null
			boolean viewModelPassword2JavaLangObjectNull = false;
			// viewModel.password2
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword2 = null;
			// viewModel
			ClientRegistrationViewModel viewModel = mViewModel;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPassword2 = viewModel.getPassword2();

				viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
				if (viewModelPassword2JavaLangObjectNull) {




					viewModelPassword2.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Writes phoneNr's text into viewModel.phone, and the echo arrives as case 3.
	 */
	private InverseBindingListener phoneNrAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.phone.getValue()
			//         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNr);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.phone != null
			boolean viewModelPhoneJavaLangObjectNull = false;
			// viewModel.phone
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
			// viewModel
			ClientRegistrationViewModel viewModel = mViewModel;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPhone = viewModel.getPhone();

				viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
				if (viewModelPhoneJavaLangObjectNull) {




					viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Writes username's text into viewModel.username, and the echo arrives as case 6; checkAccount
	 * is only read here, never written.
	 */
	private InverseBindingListener usernameAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.username.getValue()
			//         is viewModel.username.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(username);
			// localize variables for thread safety
			// viewModel
			ClientRegistrationViewModel viewModel = mViewModel;
			// viewModel.username != null
			boolean viewModelUsernameJavaLangObjectNull = false;
			// viewModel.username
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelUsername = viewModel.getUsername();

				viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
				if (viewModelUsernameJavaLangObjectNull) {




					viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.password2
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.checkAccount
        flag 6 (0x40L): viewModel.username
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.checkAccount status != SUCCESS
        flag 10 (0x400L): viewModel.checkAccount status == SUCCESS
        flag 11 (0x800L): viewModel.checkAccount status != LOADING
        flag 12 (0x1000L): viewModel.checkAccount status == LOADING
    flag mapping end*/
}
