/*
 * Reads and writes contact data in the active account's Room database. Both members first resolve
 * the active account and then open that account's database through the factory. Reads follow
 * account changes, while writes patch the address and user rows on the IO dispatcher.
 */
package nl.galsato.compose.profile.data.datasource.impl

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import nl.galsato.compose.profile.data.datasource.LocalContactDataSource
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.ContactData

class LocalContactDataSourceUsingRoom @Inject constructor(
    private val accountDbFactory: AccountDatabase.Factory,
    private val getActiveAccount: GetActiveAccount,
) : LocalContactDataSource {

    /**
     * flatMapLatest drops the previous account's stream when the account changes. Null rows are
     * filtered out, and having no account gives an empty flow.
     */
    override val contactData: Flow<ContactData> get() = getActiveAccount().flatMapLatest { account ->
        if (account == null) emptyFlow()
        else accountDbFactory.create(account).db.users().getPostalAddressLiveData().asFlow().filterNotNull()
    }

    override suspend fun updateContactData(contactData: ContactData): Result<ContactData> {
        // Only the current account is taken. If there is none, a failure is returned without
        // touching the database.
        val account = getActiveAccount().firstOrNull() ?: return Result.failure(IllegalStateException("No active account"))
        val dao = accountDbFactory.create(account).db.users()
        withContext(Dispatchers.IO) {

            with(contactData) {
                dao.patchAddress(
                    street = street,
                    houseNr = houseNr,
                    houseNrAddition = houseNrAddition,
                    zipCode = zipCode,
                    city = city,
                )

                // Null contact fields are stored as empty strings.
                dao.patchUser(
                    email = email.orEmpty(),
                    mobile = mobile.orEmpty(),
                    phone = phone.orEmpty(),
                )
            }
        }

        // Returns the input as given, not a fresh read of the stored rows.
        return Result.success(contactData)
    }

}
