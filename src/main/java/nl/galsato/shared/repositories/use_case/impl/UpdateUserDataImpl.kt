/*
 * Fetches the user and their addresses from the authenticated API through a Retrofit instance
 * built for the account. When the fetch succeeds, it stores the result in that account's local
 * customer data repo and returns it.
 */
package nl.galsato.shared.repositories.use_case.impl

import java.io.IOException
import javax.inject.Inject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.models.UserWithAddresses
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.shared.repositories.AccountDatabaseCustomerDataRepo
import nl.galsato.shared.repositories.use_case.UpdateUserData
import retrofit2.HttpException

class UpdateUserDataImpl  @Inject constructor(
    private val localCustomerDataRepo: AccountDatabaseCustomerDataRepo.Factory,
    private val retrofitFactory: AccountAuthenticatedRetrofit.Factory
) : UpdateUserData {

    override suspend operator fun invoke(account: GALSATOAccount): UserWithAddresses? {
        val retrofit = retrofitFactory.build(account.asAndroidAccount())
        val apiNonScopedAPI = retrofit.create(AuthenticatedAPI::class.java)

        // Only IOException and HttpException become null; any other exception, cancellation
        // included, propagates to the caller.
        val customer = try {
            apiNonScopedAPI.user()
        } catch (e: IOException) {
            null
        } catch (e: HttpException) {
            null
        }
        if (customer != null) {
            localCustomerDataRepo.create(account).storeCustomerData(customer)
        }
        // Null means the fetch failed and nothing was stored.
        return customer
    }
}
