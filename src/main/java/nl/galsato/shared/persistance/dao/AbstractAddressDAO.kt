/*
 * Room DAO for addresses, their metadata and the address whose status is Active. upsertAddresses
 * stamps every address it writes with updateTime, so a later deleteUntouchedAddresses call with
 * the same value removes every row that batch did not contain. Many reads come as suspend,
 * LiveData and Flow variants of the same query. The status column decides which rows count as
 * Active or Postal.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.AddressMetaData
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

@Dao
abstract class AbstractAddressDAO {

    /**
     * Tries the column-wise UPDATE first. A result of 0 rows means no address has that id yet, so
     * the address is inserted instead. Addresses are written one by one, so a failure partway
     * leaves the earlier ones written.
     */
    open suspend fun upsertAddresses(updateTime: String, vararg addresses: Address) {
        addresses.forEach { address ->
            val updateFailed = this.updateAddress(
                address.id,
                address.street,
                address.houseNr,
                address.houseNrAddition,
                address.zipCode,
                address.city,
                address.status,
                updateTime,
            ) == 0

            if (updateFailed) {
                // Mutates the caller's Address so an inserted row carries the same stamp an update
                // writes, which deleteUntouchedAddresses relies on.
                address.apply {
                    lastUpdated = updateTime
                }
                this.insertAddress(address)
            }
        }
    }

    /**
     * Same logic as the vararg overload, taking a List, so a change to one should be mirrored in
     * the other.
     */
    open suspend fun upsertAddresses(updateTime: String, addresses: List<Address>) {
        addresses.forEach { address ->
            val updateFailed = this.updateAddress(
                address.id,
                address.street,
                address.houseNr,
                address.houseNrAddition,
                address.zipCode,
                address.city,
                address.status,
                updateTime,
            ) == 0

            if (updateFailed) {
                address.apply {
                    lastUpdated = updateTime
                }
                this.insertAddress(address)
            }
        }
    }

    /**
     * Not suspend, so it must run off the main thread. It updates by primary key and inserts only
     * when no row matched.
     */
    open fun upsertMetaData(metaData: AddressMetaData) {
        metaData.apply {
            if (this@AbstractAddressDAO.updateMetaData(this) == 0) {
                this@AbstractAddressDAO.insertMetaData(this)
            }
        }
    }

    // query, insert, update and delete

    @Insert
    abstract suspend fun insertAddress(address: Address)

    @Update
    abstract suspend fun updateAddress(address: Address): Int

    /**
     * Returns the number of changed rows, 0 when no address has this id, which the upserts use to
     * decide on an insert. Columns not listed, such as ean, keep their stored values.
     */
    @Query("UPDATE ADDRESSES SET street = :street, city = :city, houseNr = :houseNr, houseNrAddition = :houseNrAddition, zipCode = :zipCode, status = :status, lastUpdated = :lastUpdated WHERE id = :id")
    abstract suspend fun updateAddress(id: String, street: String, houseNr: String, houseNrAddition: String, zipCode: String, city: String, status: String?, lastUpdated: String): Int

    // Extract the active address
    @Transaction
    @Query("SELECT * FROM ADDRESSES WHERE status = 'Active' LIMIT 1")
    abstract fun getActiveAddressLiveData(): LiveData<AddressWithMeteringPoints?>

    @Transaction
    @Query("SELECT * FROM ADDRESSES WHERE status = 'Active' LIMIT 1")
    abstract suspend fun getActiveAddress(): AddressWithMeteringPoints?

    @Transaction
    @Query("SELECT * FROM ADDRESSES WHERE status = 'Active' LIMIT 1")
    abstract fun getActiveAddressFlow(): Flow<AddressWithMeteringPoints?>

    @Transaction
    @Query("SELECT * FROM ADDRESSES WHERE id = :addressId LIMIT 1")
    abstract fun getAddressByIdLiveData(addressId: String): LiveData<AddressWithMeteringPoints?>

    @Transaction
    @Query("SELECT * FROM ADDRESSES WHERE id = :addressId LIMIT 1")
    abstract suspend fun getAddressById(addressId: String): AddressWithMeteringPoints?

    @Query("SELECT DISTINCT(addressId) FROM METERING_POINTS LIMIT 1")
    abstract suspend fun getAddressIdFromMeteringPoints(): String?

    @Query("SELECT id FROM ADDRESSES WHERE ADDRESSES.status = 'Postal' LIMIT 1")
    abstract suspend fun getDeliveryAddressIdFromPostalAddress(): String?

    @Query("SELECT ean FROM EANS WHERE ean = :ean LIMIT 1")
    abstract fun getEans(ean: String): List<String>

    /**
     * Returns null when no address has this ean. This call is not suspend.
     */
    @Query("SELECT * FROM ADDRESSES WHERE ean = :ean LIMIT 1")
    abstract fun getAddressByEan(ean: String): Address?

    @Query(
        value = "SELECT * FROM ADDRESSES " +
            "WHERE status = 'Postal' " +
            "ORDER BY city",
    )
    abstract fun getDeliveryAddressesLiveData(): LiveData<List<AddressWithMeteringPoints>>

    @Query(
        value = "SELECT * FROM ADDRESSES " +
            "WHERE status = 'Postal' " +
            "ORDER BY city",
    )
    abstract fun getDeliveryAddressesFlow(): Flow<List<AddressWithMeteringPoints>>

    /**
     * Counts the same Postal rows that the delivery address list queries return.
     */
    @get:Query("SELECT COUNT(*) FROM ADDRESSES WHERE status = 'Postal'")
    abstract val deliveryAddressCountLiveData: LiveData<Int>

    @Query("SELECT COUNT(*) FROM ADDRESSES WHERE status = 'Postal'")
    abstract fun getDeliveryAddressCountFlow(): Flow<Int>

    @Query("SELECT COUNT(*) FROM ADDRESSES WHERE status = 'Postal'")
    abstract suspend fun getDeliveryAddressCount(): Int

    @Query(
        value = "SELECT * FROM ADDRESSES " +
            "WHERE status = 'Postal' " +
            "ORDER BY city",
    )
    abstract suspend fun getDeliveryAddresses(): List<AddressWithMeteringPoints>

    @Transaction
    @Query("SELECT * FROM addresses ORDER BY status LIMIT 1")
    abstract suspend fun getFirstAddressId(): String

    @Query("SELECT id FROM ADDRESSES")
    abstract suspend fun getDeliveryAddressIds(): List<String>

    /**
     * Room expands the set into the IN list. With an empty set, NOT IN () is true for every row,
     * so all addresses are returned.
     */
    @Transaction
    @Query("SELECT * FROM ADDRESSES WHERE id NOT IN (:addressIds)")
    abstract suspend fun getAddressesExcluding(addressIds: Set<String>): List<AddressWithMeteringPoints>

    // Fetch addresses for Notification Settings
    @Query("SELECT * FROM ADDRESSES")
    abstract suspend fun getAddressesForNotifications(): List<Address>

    @Insert
    abstract fun insertMetaData(metaData: AddressMetaData)

    @Update
    abstract fun updateMetaData(metaData: AddressMetaData): Int

    /**
     * Returns null when the address has no metadata row.
     */
    @Query(value = "SELECT * FROM ADDRESS_META_DATA WHERE addressId = :addressId LIMIT 1")
    abstract suspend fun getAddressMetaData(addressId: String): AddressMetaData?

    @Query(value = "SELECT * FROM ADDRESS_META_DATA WHERE addressId = :addressId LIMIT 1")
    abstract fun getAddressMetaDataLiveData(addressId: String): LiveData<AddressMetaData>

    /**
     * The join keeps only metadata whose address is Active. The flow emits null when the Active
     * address has no metadata or no address is Active.
     */
    @Query(
        value = "SELECT * FROM address_meta_data INNER JOIN addresses " +
            "ON addresses.id = address_meta_data.addressId " +
            "WHERE status = 'Active' LIMIT 1",
    )
    abstract fun getAddressMetaDataForActiveAddress(): Flow<AddressMetaData?>

    /**
     * Only this row is changed, and any other row that is already Active stays Active.
     */
    @Query(value = "UPDATE ADDRESSES SET status = 'Active' WHERE id = :addressId")
    abstract suspend fun setActiveAddress(addressId: String)

    /**
     * The unordered subquery picks whichever row SQLite returns first. The update does nothing
     * when the table is empty.
     */
    @Query(value = "UPDATE ADDRESSES SET status = 'Active' WHERE id = (SELECT id FROM ADDRESSES LIMIT 1)")
    abstract suspend fun setAnyAddressAsActive()

    @Query(value = "SELECT id FROM ADDRESSES WHERE status = 'Active'")
    abstract suspend fun getActiveAddressId(): String

    /**
     * Rows with a null status are not returned, because NULL != 'Active' is not true in SQL.
     */
    @Query("SELECT id FROM ADDRESSES WHERE status != 'Active'")
    abstract suspend fun getDeliveryAddressIdsWithoutActiveAddress(): List<String>

    /**
     * Called with the updateTime just used by upsertAddresses, it leaves only the addresses from
     * that batch.
     */
    @Query("DELETE FROM ADDRESSES WHERE lastUpdated != :updateTime")
    abstract suspend fun deleteUntouchedAddresses(updateTime: String)
}
