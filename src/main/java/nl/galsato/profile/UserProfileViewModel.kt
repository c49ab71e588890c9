/*
 * Exposes the postal address from the database of the active account as `LiveData`.
 */
package nl.galsato.profile

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.ContactData

class UserProfileViewModel @Inject constructor(@ApplicationContext private val application: Context) :
	ViewModel() {
	/**
	 * Each read of the getter fetches the database for the account active at that moment and
	 * requests a fresh `LiveData`, so callers should read it once and observe the result.
	 */
	val postalAddress: LiveData<ContactData>
		get() = AbstractAccountDatabase.getInstance(application, AccountModule.requireActiveAccount())
			.users().getPostalAddressLiveData()

}
