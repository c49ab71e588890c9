/*
 * Fetches the customer's data from the authenticated API, writes it into the per-account database,
 * and serves user, address and collective data back from that database and the account
 * preferences. updateUser calls the API on the IO dispatcher and hands the raw reply to
 * processUserData. processUserData parses the JSON, upserts the user, contract, addresses,
 * tariffs, metering points and registers, drops addresses not touched in that pass, and ensures an
 * active address. scheduleUserDataUpdate throttles refreshes through cacheHasExpired and a unique
 * WorkManager job. Collective data is cached either as a CustomValue row with a BUSY/DONE/ERROR
 * status or as JSON in AccountPreferences, both under getCollectiveKey.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import androidx.work.WorkManager
import com.google.gson.reflect.TypeToken
import dagger.hilt.EntryPoints
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.C
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.hilt.CommonUseCases
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.CollectiveResponse
import nl.galsato.shared.network.models.UserWithAddresses
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.CustomValue
import nl.galsato.shared.persistance.entities.MeteringPointRegister
import nl.galsato.shared.persistance.entities.Tariffs
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.dao.AbstractAddressDAO
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.CollectiveInfo
import nl.galsato.shared.persistance.models.ContactData
import nl.galsato.shared.work.UpdateUserInfoWorker
import okhttp3.ResponseBody
import org.joda.time.DateTime
import retrofit2.HttpException
import retrofit2.Response

object UserDataRepository : DefaultRepository() {

    private val ioDispatcher = Dispatchers.IO

    /**
     * Returns null while the "user_data" cache has not expired and force is false. With KEEP, a
     * job already queued under the account's unique name stays in place and no second one is
     * added.
     */
    fun scheduleUserDataUpdate(account: Account, force: Boolean = false): Operation? {
        if (cacheHasExpired(account, "user_data", 60) || force) {
            return WorkManager.getInstance(context).enqueueUniqueWork(
                UpdateUserInfoWorker.getUniqueWorkName(
                    account
                ),
                ExistingWorkPolicy.KEEP,
                UpdateUserInfoWorker.getOneTimeWorkRequest(account)

            )
        } else {
            return null
        }
    }

    suspend fun updateUser(appContext: Context, account: Account): UserWithAddresses? {
        val retrofit = MGW.getRetrofit().create(
            AuthenticatedAPI::class.java
        )

        return withContext(ioDispatcher) {
            // An unreachable server gives null, as a failed reply does, so callers take their failure branch.
            val response = try { retrofit.customerData() } catch (e: IOException) { return@withContext null }
            processUserData(appContext, account, response)
        }
    }

    internal suspend fun processUserData(
        appContext: Context,
        account: Account,
        response: Response<ResponseBody>
    ): UserWithAddresses? {
        val database = AbstractAccountDatabase.getInstance(appContext, account)

        return withContext(Dispatchers.IO) {
            // Pulls the whole body into the source's buffer, so the snapshot on the next line
            // holds the complete JSON rather than only what was buffered so far.
            response.body()?.source()?.request(Long.MAX_VALUE)
            // A reply without a body gives a null string, which Gson turns into a null user, so
            // nothing is written and null is returned.
            val user = MGW.getDefaultGson().fromJson(
                response.body()?.source()?.buffer?.snapshot()?.utf8(),
                UserWithAddresses::class.java
            )

            // The same value stamps every upserted address and is passed to
            // deleteUntouchedAddresses, so both calls must use this one variable.
            val timestamp = org.joda.time.DateTime.now().toString(C.atomDateTime)

            if (user != null) {
                database.users().upsertUser(user)
                user.currentContract?.let {
                    // The stored contract is copied with the user's customerId so the row carries
                    // it even when the reply's contract does not.
                    database.currentContract().upsertCurrentContract(it.copy(customerId = user.customerId))
                }
                database.addresses().upsertAddresses(timestamp, *user.deliveryAddresses.toTypedArray())

                user.deliveryAddresses.forEach { user_address ->
                    user_address.meteringPoints?.forEach { meteringPointDetails ->
                        meteringPointDetails.addressId = user_address.id
                        // A point without tariffs still gets a row holding only its EAN, and a
                        // supplied tariffs object is given the point's EAN before it is stored.
                        val tariffs = meteringPointDetails.tariffs ?: Tariffs(meteringPointDetails.ean)
                        tariffs.ean = meteringPointDetails.ean

                        database.tariffs().upsertTariffs(tariffs)

                        // Fill in any empty/null values
                        if (meteringPointDetails.contractStartDate == null) {
                            // A missing start date falls back to dataFrom parsed by Joda, else the
                            // current time; a malformed dataFrom throws out of processUserData.
                            // The end date follows the same rule with dataTo.
                            meteringPointDetails.contractStartDate =
                                    meteringPointDetails.dataFrom?.let { DateTime.parse(it) }
                                            ?: DateTime.now()
                        }
                        if (meteringPointDetails.contractEndDate == null) {
                            meteringPointDetails.contractEndDate =
                                    meteringPointDetails.dataTo?.let { DateTime.parse(it) }
                                            ?: DateTime.now()
                        }
                        if (meteringPointDetails.sourceDescription == null) {
                            meteringPointDetails.sourceDescription = ""
                        }
                        // A missing direction is stored as "LVR".
                        if (meteringPointDetails.energyFlowDirection == null) {
                            meteringPointDetails.energyFlowDirection = "LVR"
                        }
                    }

                    // orEmpty lets an address without metering points pass an empty array.
                    database.meteringPoints()
                            .upsertMeteringPoints(*user_address.meteringPoints.orEmpty().toTypedArray())

                    user_address.meteringPoints?.forEach { meteringPoint ->
                        meteringPoint.registers?.let { meteringPointRegisters ->
                            val mapped_registers = meteringPointRegisters.map {
                                // Each register becomes its own row keyed by the owning point's
                                // EAN, id, direction and tariff type.
                                MeteringPointRegister(
                                        meteringPoint.ean,
                                        it.id,
                                        it.meteringDirection,
                                        it.tariffType
                                )
                            }
                            database.meteringPoints()
                                    .upsertMeteringPointRegisters(*mapped_registers.toTypedArray())
                        }
                    }
                }
                // The timestamp is set only when a user was parsed, so a failed fetch leaves the
                // cache expired and the next scheduleUserDataUpdate enqueues again.
                setLastUpdatedAt(account, "user_data")
                val addressDAO = database.addresses()
                // Runs only after every address of this reply has been upserted with the
                // timestamp.
                addressDAO.deleteUntouchedAddresses(timestamp)

                // Must come after the deletion, since the previously active address may just have
                // been removed.
                checkActiveAddress(database.addresses())
            }
            user
        }
    }

    /**
     * Does nothing when an active address exists. Otherwise it tries the delivery address matching
     * the postal address, then one found through the metering points, and as a last resort lets
     * the DAO mark any address active.
     */
    internal suspend fun checkActiveAddress(addressDAO: AbstractAddressDAO) {
        val activeAddress = addressDAO.getActiveAddress()
        var newActiveAddressId: String? = null

        if (activeAddress == null) {
            newActiveAddressId = addressDAO.getDeliveryAddressIdFromPostalAddress()
            if (newActiveAddressId == null) {
                newActiveAddressId = addressDAO.getAddressIdFromMeteringPoints()
            }

            if (newActiveAddressId != null) {
                addressDAO.setActiveAddress(newActiveAddressId)
            } else {
                addressDAO.setAnyAddressAsActive()
            }
        }
    }

    fun getDeliveryAddresses(): LiveData<List<AddressWithMeteringPoints>> {
        return AbstractAccountDatabase.getInstance(context).addresses().getDeliveryAddressesLiveData()
    }

    /**
     * Each read builds a new LiveData over a fresh flow, so observers should keep the returned
     * instance.
     */
    val userLiveData: LiveData<User?>
        get() = getUserFlow().asLiveData()

    /**
     * Reads the current-user use case through a Hilt entry point on the application context, since
     * this object is not injected.
     */
    fun getUserFlow(): Flow<User?> {
        return EntryPoints.get(
            context.applicationContext,
            CommonUseCases::class.java
        ).currentUser
            .invoke()
    }

    suspend fun getUser(account: Account): User {
        return AbstractAccountDatabase.getInstance(context, account).users().getUser()
    }

    fun getUserBlocking(account: Account): User? {
        return AbstractAccountDatabase.getInstance(context, account).users().getUserBlocking()
    }

    /**
     * Moves the collective's CustomValue through BUSY to DONE or ERROR. A missing row is created
     * as BUSY, and an existing one is set back to BUSY first. Every exception is caught, so
     * callers learn the outcome only from the status.
     */
    suspend fun updateCollective(database: AbstractAccountDatabase, campaignId: String, brokerId: String) {
        val retrofit = MGW.getRetrofit().create(
            AuthenticatedAPI::class.java
        )

        val customValueKey = getCollectiveKey(campaignId, brokerId)

        val customValue = CustomValueRepository.requireCustomValue(
            database,
            customValueKey
        ) {
            CustomValue(
                key = customValueKey,
                status = CustomValue.Status.BUSY
            )
        }
        customValue.update(database) {
            it.status = CustomValue.Status.BUSY
        }

        // update CustomValue from promised backend response
        try {
            val collective = retrofit.collective(campaignId, brokerId)
            // Turns a non-2xx reply into an exception so it ends in the ERROR branch.
            if (!collective.isSuccessful) throw HttpException(collective)
            customValue.update(database) {
                // A successful reply with no body stores a null value while still marking DONE.
                it.value = collective.body()?.toJSON()
                it.status = CustomValue.Status.DONE
            }
        } catch (e: Exception) {
            customValue.update(database) {
                it.status = CustomValue.Status.ERROR
            }
        }
    }

    // this method caches collective api response, and stores it in persisted AccountPrefs
    @Throws(Exception::class)
    suspend fun updateCollective(account: Account, campaignId: String, brokerId: String) {
        // Unlike the database overload, this one lets errors reach the caller and writes to
        // AccountPreferences under the same collective key.
        withContext(Dispatchers.IO) {
            // update timestamp
            val preference = "collective_${campaignId}_${brokerId}_last_update"
            val retrofit = MGW.getRetrofit().create(
                AuthenticatedAPI::class.java
            )
            val collectiveResponse = retrofit.collective(campaignId, brokerId)
            if (!collectiveResponse.isSuccessful) throw HttpException(collectiveResponse)
            // Written only after a successful reply; an exception, an HTTP error too, leaves both
            // preferences unchanged and reaches the caller.
            AccountPreferences.putString(account, preference,DateTime.now().toString())

            AccountPreferences.putString(
                account,
                getCollectiveKey(campaignId, brokerId),
                MGW.getDefaultGson().toJson(collectiveResponse.body())
            )
        }
    }

    /**
     * Stores the Jules dashboard URL of one campaign in the account preferences, under
     * "jules_url_<campaignId>". HTTP failures reach the caller.
     */
    suspend fun updateJulesUrl(account: Account, campaignId: String) {
        val response = MGW.getRetrofit().create(AuthenticatedAPI::class.java).julesUrl(campaignId)
        AccountPreferences.putString(account, "jules_url_$campaignId", response.url)
    }

    /**
     * Stores the usage and cost overview (PTI) URL under "pti_url"; getPtiUrl reads it back.
     */
    suspend fun updatePtiUrl(account: Account) {
        val response = MGW.getRetrofit().create(AuthenticatedAPI::class.java).ptiUrl()
        AccountPreferences.putString(account, "pti_url", response.url)
    }

    /**
     * Null until updatePtiUrl has stored a value for this account.
     */
    fun getPtiUrl(account: Account): String? = AccountPreferences.getString(account, "pti_url")

    /**
     * For example, campaign "12" and broker "7" give "collective_12_7", the same prefix the
     * preference overload uses for its "_last_update" entry.
     */
    fun getCollectiveKey(campaignId: String, brokerId: String) =
        "collective_" + campaignId + "_" + brokerId

    suspend fun getCollectiveOrNull(database: AbstractAccountDatabase, addressId: String): Pair<CollectiveInfo, CollectiveResponse>? {
        val campaigns = database.meteringPoints().getCollectivesInfoForAddress(addressId)
        // Only the first campaign is used when an address has several.
        if (campaigns.isEmpty()) return null
        val campaign = campaigns.first()
        val customValueKey = getCollectiveKey(campaign.campaignId, campaign.brokerId)
        // If no row exists, the fallback has no value, so the method returns null.
        val customValue = CustomValueRepository.requireCustomValue(database, customValueKey) {
            CustomValue(
                key = customValueKey
            )
        }
        customValue.value?.let {
            val response = MGW.getDefaultGson()
                .fromJson<CollectiveResponse>(it, object : TypeToken<CollectiveResponse>() {}.type)

            // Returns null when the stored JSON parses to null; otherwise it pairs the campaign
            // with the parsed response.
            return response?.let { campaign to it }
        }
        return null
    }

    /**
     * Returns at once while the writes run in a new IO scope, so the caller cannot await them or
     * see their errors. Null email, mobile and phone are written as empty strings.
     */
    fun patchPostalAddress(account: Account, contactData: ContactData) {
        val database = AbstractAccountDatabase.getInstance(context, account)

        CoroutineScope(Dispatchers.IO).launch {
            database.users().patchUser(
                contactData.email ?: "",
                contactData.mobile ?: "",
                contactData.phone ?: ""
            )
            database.users().patchAddress(
                contactData.street,
                contactData.houseNr,
                contactData.houseNrAddition,
                contactData.zipCode,
                contactData.city
            )
        }
    }
}
