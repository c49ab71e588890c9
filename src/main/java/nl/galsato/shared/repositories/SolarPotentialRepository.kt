/*
 * Keeps solar data per EAN: an in-memory cache of SolarSavingsInfo objects and a stored pre-check
 * result in the account database. updatePreCheck loads or creates the stored record and calls the
 * pre-check API. It then saves the result with a status and sets Marketing Cloud tags from that
 * result. isPreCheckExpired compares the record's last update time with now.
 */
package nl.galsato.shared.repositories

import com.salesforce.marketingcloud.MarketingCloudSdk
import nl.galsato.shared.models.SolarSavingsInfo
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.SolarPotentialAPI
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.CustomValue
import org.joda.time.DateTime

object SolarPotentialRepository {

    // Data Caching
    private val map = kotlin.collections.HashMap<String, SolarSavingsInfo>()

    fun getKeyForPreCheck(ean: String) = "solar-precheck-$ean"
    fun getKeyForPotential(ean: String) = "solar-potenial-$ean"
    fun getKeyForFirstShown(ean: String) = "solar-potenial-$ean-first-shown"

    /**
     * Returns the same instance for repeated calls with one EAN, creating and caching it on the
     * first request.
     */
    fun getSolarSavingsInfo(ean: String): SolarSavingsInfo {
        val key = getKeyForPotential(ean)
        return map[key] ?: SolarSavingsInfo(ean).also {
            map[key] = it
        }
    }

    /**
     * True only when lastUpdate is more than one day before now: updated 25 hours ago gives true,
     * 23 hours ago gives false.
     */
    fun isPreCheckExpired(customValue: CustomValue): Boolean {
        val yesterday = DateTime.now().minusDays(1)
        if (customValue.lastUpdate.isBefore(yesterday)) {
            return true
        }
        return false
    }

    suspend fun getCurrentPreCheck(database: AbstractAccountDatabase, ean: String): CustomValue {
        return CustomValueRepository.requireCustomValue(database, key = getKeyForPreCheck(ean), creator = {
            CustomValue(
                key = getKeyForPreCheck(ean),
                value = null,
                lastUpdate = DateTime.now().minusWeeks(1),
                status = CustomValue.Status.NEW
            )
        })
    }

    suspend fun updatePreCheck(database: AbstractAccountDatabase, ean: String) {
        val api = MGW.getRetrofit().create(SolarPotentialAPI::class.java)
        val customValue = getCurrentPreCheck(database, ean)
        try {
            // Update Repository
            val preCheck = api.preCheck(arrayOf(ean))
            customValue.update(database) {
                // Only the first response element is read; an empty response throws and reaches
                // the catch, which sets the ERROR status.
                it.value = preCheck.first().data.result
                it.status = CustomValue.Status.DONE
            }

            // Update Marketing Cloud Tags
            updateMarketingCloudTags(customValue.value)
        } catch (e: Exception) {
            customValue.update(database) {
                customValue.status = CustomValue.Status.ERROR
            }
        }
    }

    private fun updateMarketingCloudTags(value: String?) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.edit().run {
                // Exactly one of the two tags ends up set: "READY" gives zpcheck:on, and any other
                // value, null included, gives zpcheck:off.
                if (value == "READY") {
                    addTag("zpcheck:on").removeTag("zpcheck:off")
                } else {
                    addTag("zpcheck:off").removeTag("zpcheck:on")
                }
                commit()
            }
        }
    }
}
