/*
 * Turns each account delivered by the parent class into a subscription to the repository's user
 * LiveData, and calls handleUser with every non-null user. There is at most one subscription per
 * view lifecycle, scoped to viewLifecycleOwner, so it ends when the view is destroyed.
 */
package nl.galsato.shared.ui

import android.accounts.Account
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.repositories.UserDataRepository

abstract class AbstractUserAwareDataBindingFragment<A : AbstractApp, B : ViewBinding> : AbstractAccountAwareDataBindingFragment<A, B>() {

    abstract fun handleUser(user: User)

    /**
     * Throws NullPointerException until the observer has delivered a non-null user.
     */
    protected fun requireUser(): User = user!!

    @Suppress("ObjectLiteralToLambda")
    override fun handleAccount(account: Account) {
        // Only the first call per view lifecycle subscribes, so repeated accounts do not stack observers.
        if (userLiveData == null || observedOwner !== viewLifecycleOwner) {
            // Remembering the owner makes a recreated view, which has a new viewLifecycleOwner,
            // subscribe again.
            observedOwner = viewLifecycleOwner
            userLiveData = UserDataRepository.userLiveData
            userLiveData?.observe(viewLifecycleOwner, object : Observer<User?> {
                override fun onChanged(user: User?) {
                    // Null values are stored too, so requireUser fails after the user goes away,
                    // but handleUser only receives non-null users.
                    this@AbstractUserAwareDataBindingFragment.user = user
                    user?.let {
                        handleUser(it)
                    }
                }
            })
        }
    }

    private var account: Account? = null
    private var user: User? = null
    private var userLiveData: LiveData<User?>? = null
    private var observedOwner: LifecycleOwner? = null
}
