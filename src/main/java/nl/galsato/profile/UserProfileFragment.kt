/*
 * Shows the signed-in customer's profile: number, email, phone numbers, bank account, payment
 * method, postal address and, per metering point, grid owner and EAN rows. `onViewCreated`
 * subscribes to the repository's user `LiveData` and the view model's postal address, then routes
 * each emission into `handleUser` or `handlePostalAddress`, which fill the binding. It also sets
 * click listeners that open the matching edit screens. `handleAddress` rebuilds the dynamic rows
 * in `binding.eans` through `addOtherDetailsItem`. `registerWindow` is delegated to
 * `SecureScreenManipulatorImpl` and tied to the view lifecycle.
 */
package nl.galsato.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import nl.galsato.App
import nl.galsato.R
import nl.galsato.compose.profile.presentation.email.EditEmailFragment
import nl.galsato.databinding.FragmentProfileBinding
import nl.galsato.databinding.ItemProfileItemBinding
import nl.galsato.paymentmethod.PaymentMethodFragment
import nl.galsato.profile.address.EditAddressFragment
import nl.galsato.profile.phonenrs.EditPhoneNrsFragment
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.ContactData
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class UserProfileFragment :
	AbstractCustomerProfileFragment<App, FragmentProfileBinding>(), SecureScreenManipulator by SecureScreenManipulatorImpl() {

	/**
	 * Each listener is shared by a field and its edit icon, so both open the same screen.
	 */
	private val paymentMethodListener: View.OnClickListener =
		View.OnClickListener { PaymentMethodFragment.start(this@UserProfileFragment) }

	private val addressListener: View.OnClickListener = View.OnClickListener {
		SubActivity.start(
			fragment = this@UserProfileFragment,
			fragmentClass = EditAddressFragment::class,
			theme = R.style.AppTheme_Solid_Light_Blue
		)
	}

	private val phoneNrsListener: View.OnClickListener = View.OnClickListener {
		SubActivity.start(
			fragment = this@UserProfileFragment,
			fragmentClass = EditPhoneNrsFragment::class,
			theme = R.style.AppTheme_Solid_Light_Blue
		)
	}

	/**
	 * The email screen is started as its own activity from an intent rather than through
	 * `SubActivity.start`.
	 */
	private val emailListener: View.OnClickListener = View.OnClickListener {
		startActivity(
			EditEmailFragment.getStartIntent(
				context = requireContext(),
				backOnSuccess = true
			)
		)
	}

	private val viewModel: UserProfileViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Passing `viewLifecycleOwner` ties the window registration to this view's lifecycle
		// rather than the fragment's.
		registerWindow(requireActivity().window, viewLifecycleOwner)

		UserDataRepository.userLiveData.observe(viewLifecycleOwner) { user ->
			if (user == null) return@observe
			handleUser(user)
		}

		viewModel.postalAddress.observe(viewLifecycleOwner) { handlePostalAddress(it) }

		binding.toolbar.setNavigationOnClickListener { activity?.finish() }

		binding.bankAccount.setOnClickListener(paymentMethodListener)
		binding.imgEditBankAccount.setOnClickListener(paymentMethodListener)
		binding.paymentMethod.setOnClickListener(paymentMethodListener)
		binding.imgEditPaymentMethod.setOnClickListener(paymentMethodListener)

		binding.address.setOnClickListener(addressListener)
		binding.imgEditAddress.setOnClickListener(addressListener)

		binding.phone1.setOnClickListener(phoneNrsListener)
		binding.imgEditPhone1.setOnClickListener(phoneNrsListener)
		binding.phone2.setOnClickListener(phoneNrsListener)
		binding.imgEditPhone2.setOnClickListener(phoneNrsListener)

		binding.email.setOnClickListener(emailListener)
		binding.imgEditEmail.setOnClickListener(emailListener)
	}

	override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
		// Clearing first keeps repeated calls from stacking duplicate rows; a null argument leaves
		// the section empty.
		binding.eans.removeAllViews()

		if (addressWithMeteringPoints != null) {
			// With one shared grid owner a single row is shown; otherwise there is one row per
			// metering point, e.g. two points with different owners give two owner rows plus two
			// EAN rows.
			if (addressWithMeteringPoints.hasSingleGridOwner())
				addOtherDetailsItem("Netbeheerder", addressWithMeteringPoints.getSingleGridOwner())
			else
				addressWithMeteringPoints.orderedMeteringPoints.forEach {
					addOtherDetailsItem("Netbeheerder - ${it.getFriendlyTypeName()}", it.gridOwnerName)
				}
			addressWithMeteringPoints.orderedMeteringPoints.forEach {
				addOtherDetailsItem("EAN - ${it.getFriendlyTypeName()} (${if (it.smart) "slim" else "conventioneel"})", it.ean)
			}
		}
	}

	private fun addOtherDetailsItem(hint: String, text: String?) {
		// Inflating with `attachToRoot` set to false uses `eans` for layout params only, so the
		// row is added or dropped below.
		val itemBinding = ItemProfileItemBinding.inflate(
			LayoutInflater.from(requireContext()),
			binding.eans,
			false
		)
		itemBinding.root.hint = hint
		itemBinding.text.setText(text)
		// Rows whose text is null or blank are inflated but never attached, so they do not appear.
		if (text?.isNotBlank() == true) binding.eans.addView(itemBinding.root)
	}

	override fun handleUser(user: User) {
		super.handleUser(user)

		binding.customerNr.setText(user.customerId)

		binding.email.setText(user.email)

		// A missing phone or mobile number is shown as the literal placeholder rather than left
		// empty.
		binding.phone1.setText(user.phone ?: "Niet bekend")
		binding.phone2.setText(user.mobile ?: "Niet bekend")

		binding.bankAccount.setText(user.bankAccount)
		binding.paymentMethod.setText(user.getPaymentMethodForDisplay(requireContext()))

		// The prospect flag is read from the active account on each user update, not from `user`.
		binding.isProspect =
			AccountModule.requireUserType(AccountModule.requireActiveAccount()) == UserType.PROSPECT
	}

	private fun handlePostalAddress(address: ContactData?) {
		// A null address sets null text on the field.
		binding.address.setText(address?.formattedAddress())
	}

	companion object {
		/**
		 * Builds the intent that hosts this fragment inside `SubActivity` with the light-blue
		 * theme.
		 */
		fun getStartIntent(context: Context) = SubActivity.getStartIntent(
			context,
			UserProfileFragment::class,
			theme = R.style.AppTheme_Solid_Light_Blue
		)
	}
}
