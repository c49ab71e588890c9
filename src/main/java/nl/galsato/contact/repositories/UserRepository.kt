package nl.galsato.contact.repositories

import androidx.lifecycle.LiveData
import nl.galsato.shared.persistance.entities.User

/**
 * User repository to retrieve user
 */
interface UserRepository {

    /**
     * Returns an observable holder of the current user.
     */
    fun getUser(): LiveData<out User?>
}
