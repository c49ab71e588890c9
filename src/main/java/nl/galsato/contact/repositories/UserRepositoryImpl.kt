/*
 * Hands out the shared user LiveData held by UserDataRepository instead of loading a user itself,
 * so every caller observes the same source.
 */
package nl.galsato.contact.repositories

import androidx.lifecycle.LiveData
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.repositories.UserDataRepository

/**
 * Implementation of user repository to retrieve user
 */
class UserRepositoryImpl: UserRepository {

    override fun getUser(): LiveData<out User?> {
        return UserDataRepository.userLiveData
    }
}
