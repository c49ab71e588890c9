/*
 * Gives typed access to each view of the registration details layout and holds the
 * ClientRegistrationViewModel those views show. The inflate overloads build a binding by inflating
 * R.layout.fragment_register_details, and bind wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. A subclass supplies setViewModel, which stores mViewModel and schedules a rebind, while
 * getViewModel only reads it. The public final view fields are set once in the constructor, so a
 * binding stays tied to a single view tree.
 */
package nl.galsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.login.R;
import nl.galsato.login.client.registration.ClientRegistrationViewModel;

/**
 * Abstract because setViewModel needs the subclass's dirty-flag bookkeeping, while everything the
 * layout itself needs lives here.
 */
public abstract class FragmentRegisterDetailsBinding extends ViewDataBinding {

	public final TextInputLayout layoutUsername;

	public final TextView helpUsername;

	public final TextInputLayout layoutPassword1;

	public final TextInputLayout layoutPassword2;

	public final TextInputLayout layoutBirthday;

	public final TextInputEditText birthday;

	public final TextInputLayout layoutEmail;

	public final TextInputLayout layoutEmail2;

	public final TextInputEditText email2;

	public final TextInputLayout layoutPhoneNr;

	public final TextInputLayout layoutMobileNr;

	public final TextView registerDetailsFooter;

	public final MaterialTextView registerDetailsInfo;

	public final TextInputEditText username;

	public final ProgressBar usernameCheckBusy;

	public final ImageView usernameCheckStatus;

	public final TextInputEditText email;

	public final TextInputEditText password1;

	public final TextInputEditText password2;

	public final TextInputEditText phoneNr;

	public final TextInputEditText mobileNr;

	@Bindable
	protected ClientRegistrationViewModel mViewModel;

	/**
	 * _localFieldCount is the number of observable slots the subclass tracks, 7 in
	 * FragmentRegisterDetailsBindingImpl. Views arrive sorted by name rather than by layout order,
	 * so a caller must match this exact parameter order.
	 */
	protected FragmentRegisterDetailsBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextInputEditText birthday, TextInputEditText email,
			TextInputEditText email2, TextView helpUsername, TextInputLayout layoutBirthday,
			TextInputLayout layoutEmail, TextInputLayout layoutEmail2,
			TextInputLayout layoutMobileNr, TextInputLayout layoutPassword1,
			TextInputLayout layoutPassword2, TextInputLayout layoutPhoneNr,
			TextInputLayout layoutUsername, TextInputEditText mobileNr, TextInputEditText password1,
			TextInputEditText password2, TextInputEditText phoneNr, TextView registerDetailsFooter,
			MaterialTextView registerDetailsInfo, TextInputEditText username,
			ProgressBar usernameCheckBusy, ImageView usernameCheckStatus) {
		super(_bindingComponent, _root, _localFieldCount);
		this.birthday = birthday;
		this.email = email;
		this.email2 = email2;
		this.helpUsername = helpUsername;
		this.layoutBirthday = layoutBirthday;
		this.layoutEmail = layoutEmail;
		this.layoutEmail2 = layoutEmail2;
		this.layoutMobileNr = layoutMobileNr;
		this.layoutPassword1 = layoutPassword1;
		this.layoutPassword2 = layoutPassword2;
		this.layoutPhoneNr = layoutPhoneNr;
		this.layoutUsername = layoutUsername;
		this.mobileNr = mobileNr;
		this.password1 = password1;
		this.password2 = password2;
		this.phoneNr = phoneNr;
		this.registerDetailsFooter = registerDetailsFooter;
		this.registerDetailsInfo = registerDetailsInfo;
		this.username = username;
		this.usernameCheckBusy = usernameCheckBusy;
		this.usernameCheckStatus = usernameCheckStatus;
	}

	/**
	 * Accepts null, which clears what the views show at the next rebind.
	 */
	public abstract void setViewModel(
			@Nullable nl.galsato.login.client.registration.ClientRegistrationViewModel viewModel);

	@Nullable
	public ClientRegistrationViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * root supplies layout params and attachToRoot follows LayoutInflater rules; with attachToRoot
	 * true the inflated tree is added to root at once.
	 */
	@NonNull
	public static FragmentRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentRegisterDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_details, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
	 * itself.
	 */
	@NonNull
	public static FragmentRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return ViewDataBinding.<FragmentRegisterDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_details, null, false, bindingComponent);
	}

	/**
	 * The view must be the root of a tree inflated from fragment_register_details, because the
	 * result is cast to this type.
	 */
	public static FragmentRegisterDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentRegisterDetailsBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		return (FragmentRegisterDetailsBinding)bind(bindingComponent, view, R.layout.fragment_register_details);
	}
}
