package nl.galsato.contact.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import nl.galsato.shared.persistance.entities.User

/**
 * Mock implementation of user repository to retrieve user
 */
class UserRepositoryMock: UserRepository {

    override fun getUser(): LiveData<out User?> {
        // Emits one user with every field empty once an observer becomes active.
        return liveData<User>{
            emit(User("","","","","","","","","","",""))
        }
    }
}
