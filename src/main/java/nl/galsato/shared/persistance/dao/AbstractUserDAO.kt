/*
 * Room DAO for the user table, which the queries treat as holding one user. Every read selects all
 * rows with no filter, and Room returns the first one. The two patch updates have no WHERE clause,
 * so they rewrite every row. getPostalAddress and its LiveData twin map the user and address_
 * columns onto ContactData. upsertUser updates by primary key and inserts when nothing changed.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.ContactData

@Dao
abstract class AbstractUserDAO {

    @Query("SELECT * FROM user")
    abstract fun getUserLiveData(): LiveData<User?>

    /**
     * Runs on the calling thread and returns null when the table is empty.
     */
    @Query("SELECT * FROM user")
    abstract fun getUserBlocking(): User?
    @Query("SELECT * FROM user")
    abstract suspend fun getUser(): User

    @Query("SELECT * FROM user")
    abstract fun getUserFlow(): Flow<User?>

    @Query("SELECT userId as uid, firstName, lastName, birthdate, username, email, address_street as street, address_houseNr as houseNr, address_zipCode as zipCode, address_city as city, address_houseNrAddition as houseNrAddition, hasSubContract FROM user")
    abstract suspend fun getPostalAddress(): ContactData?
    @Query("SELECT userId as uid, firstName, lastName, birthdate, username, email, address_street as street, address_houseNr as houseNr, address_zipCode as zipCode, address_city as city, address_houseNrAddition as houseNrAddition, hasSubContract FROM user")
    abstract fun getPostalAddressLiveData(): LiveData<ContactData>

    @Insert()
    abstract fun insertUser(user: User)

    @Update()
    abstract fun updateUser(user: User): Int

    /**
     * Every row in user gets these values; the count of changed rows is returned, 0 on an empty
     * table.
     */
    @Query("UPDATE user SET mobile = :mobile, phone = :phone, email = :email")
    abstract fun patchUser(email: String, mobile: String, phone: String): Int

    @Query("UPDATE user SET address_street = :street, address_houseNr = :houseNr, address_houseNrAddition = :houseNrAddition, address_zipCode = :zipCode, address_city = :city")
    abstract fun patchAddress(street: String, houseNr: String, houseNrAddition: String, zipCode: String, city: String): Int

    /**
     * The update runs first because it returns 0 when no row has this primary key, and only then
     * is the user inserted.
     */
    fun upsertUser(user: User) {
        if (updateUser(user) == 0) insertUser(user)
    }
}
