/*
 * Base fragment that waits for the active account before handing it to subclasses. Once the view
 * exists it observes AccountModule's active-account LiveData for the view lifecycle, ignores
 * results that are not SUCCESS or carry no data, caches the account for requireAccount and then
 * calls the abstract handleAccount.
 */
package nl.galsato.shared.ui

import android.accounts.Account
import android.os.Bundle
import android.view.View
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import androidx.viewbinding.ViewBinding

abstract class AbstractAccountAwareDataBindingFragment<A : AbstractApp, B : ViewBinding> :
    AbstractDataBindingFragment<A, B>() {
    private var account: Account? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AccountModule.getActiveAccount().observe(viewLifecycleOwner) { accountDataResource ->
            handleAccount(accountDataResource!!)
        }
    }

    /**
     * Throws NullPointerException until a successful, non-null account has arrived.
     */
    fun requireAccount(): Account {
        return account!!
    }

    abstract fun handleAccount(account: Account)

    private fun handleAccount(accountDataResource: DataResource<out Account?>) {
        if (accountDataResource.status != ResourceStatus.SUCCESS) {
            return
        }
        val accountData = accountDataResource.data
        if (accountData == null) {
            return
        }
        account = accountData
        // Caching first means requireAccount already works inside the subclass callback.
        handleAccount(accountData)
    }
}
