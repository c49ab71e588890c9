/*
 * Extends the user-aware fragment so that, once a user is handled, it subscribes to the app's
 * active address and passes each emission, null included, to handleAddress after caching it for
 * requireAddress.
 */
package nl.galsato.shared.ui

import androidx.viewbinding.ViewBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

abstract class AbstractAddressAwareDataBindingFragment<A : AbstractApp, B : ViewBinding> :
    AbstractUserAwareDataBindingFragment<A, B>() {
    private var address: AddressWithMeteringPoints? = null
    private var addressLiveData: LiveData<AddressWithMeteringPoints?>? = null
    private var addressOwner: LifecycleOwner? = null
    protected fun requireAddress(): AddressWithMeteringPoints {
        return address!!
    }

    abstract fun handleAddress(address: AddressWithMeteringPoints?)

    override fun handleUser(user: User) {
        val owner = viewLifecycleOwner
        // Repeated handleUser calls with the same view lifecycle owner keep the existing
        // subscription, while a new owner, as after the view is recreated, gets a fresh one.
        if (addressLiveData == null || addressOwner !== owner) {
            addressOwner = owner
            addressLiveData = app.getActiveAddress()
            addressLiveData!!.observe(owner) { address ->
                this@AbstractAddressAwareDataBindingFragment.address = address
                handleAddress(address)
            }
        }
    }
}
