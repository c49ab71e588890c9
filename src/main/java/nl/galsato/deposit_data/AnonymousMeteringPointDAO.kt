/*
 * Provides a metering-point DAO singleton that holds no data, for code written against
 * AbstractMeteringPointDAO. Inserts do nothing and updates report 0 rows changed. List and array
 * queries return empty collections, and LiveData queries return a fresh MutableLiveData with no
 * value. Flow queries complete without emitting, and single-item lookups return null. Callers
 * therefore see an address with no meters, EANs, campaigns or collectives.
 */
package nl.galsato.deposit_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import nl.galsato.shared.persistance.dao.AbstractMeteringPointDAO
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.entities.MeteringPointRegister
import nl.galsato.shared.persistance.models.CollectiveInfo
import nl.galsato.shared.persistance.models.DataPeriod
import nl.galsato.shared.persistance.models.DataPeriodRange
import nl.galsato.shared.persistance.models.EanWithProductDates
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs

object AnonymousMeteringPointDAO : AbstractMeteringPointDAO() {
    override suspend fun insertMeteringPoint(meteringPoint: MeteringPoint) {
    }

    override suspend fun updateMeteringPoint(meteringPoint: MeteringPoint): Int {
        // Zero rows updated, the value an update that matches no row would report.
        return 0
    }

    override suspend fun getMeteringPointsForAddress(addressId: String): List<MeteringPointWithTariffs> {
        return emptyList()
    }

    override fun getMeteringPointsForAddressLiveData(addressId: String): LiveData<List<MeteringPointWithTariffs>> {
        // A new MutableLiveData with no initial value is returned on every call, so each caller
        // gets its own instance whose value is null and never changes.
        return MutableLiveData()
    }

    override suspend fun insertMeteringPointRegister(register: MeteringPointRegister) {
    }

    override suspend fun getSmartMeterEansForAddresses(addressIds: Array<String>): List<String> {
        return emptyList()
    }

    override suspend fun getEansForMandates(addressId: String): List<String> {
        return emptyList()
    }

    override suspend fun getEansWithContractDates(addressId: String): List<EanWithProductDates> {
        return emptyList()
    }

    override suspend fun updateMeteringPointRegister(register: MeteringPointRegister): Int {
        return 0
    }

    override suspend fun getDataPeriodsForSmartMeters(
        addressId: String,
        lastSyncDate: String?
    ): List<DataPeriod> {
        // lastSyncDate is ignored; the result is empty whether or not it is null.
        return emptyList()
    }

    override suspend fun getEANs(): List<String> {
        return emptyList()
    }

    override fun getAddressIdsForSmartMetersWithoutMandateLiveData(): LiveData<Array<String>>{
        // Observers are never invoked because no value is ever set on this instance.
        return MutableLiveData()
    }

    override fun getTotalPrepayment(): LiveData<Int> {
        return MutableLiveData()
    }

    override suspend fun setMeteringPointError(ean: String, error: String?){
    }

    /**
     * Unlike most write methods here, this one is not suspend; its body does nothing either way.
     */
    override fun updatePrepaymentAmount(amount: Int, ean: String){

    }


    override fun doesActiveAddressHaveSmartMeters(): Flow<Boolean>{
        // Completes without emitting, so neither true nor false reaches collectors; code waiting
        // on first() gets NoSuchElementException.
        return emptyFlow()
    }

    override suspend fun getDataLimitsForActiveApprovals(addressId: String): DataPeriodRange {
        // Both bounds are null, giving a range with no start and no end.
        return DataPeriodRange(null, null)
    }

    override suspend fun getEANs(addressId: String): Array<String> {
        // arrayOf() with no arguments yields a zero-length array, so loops over the result run
        // zero times.
        return arrayOf()
    }

    override suspend fun getSmartMeterEANs(): Array<String> {
        return arrayOf()
    }

    override suspend fun getEansForSolarPotential(): Array<String> {
        return arrayOf()
    }

    override suspend fun getEansForSolarPotential(addressId: String): Array<String> {
        return arrayOf()
    }

    override suspend fun getSmartMeterEANsForAddress(addressId: String): Array<String> {
        return arrayOf()
    }

    override suspend fun getConventionalMeterEANs(): Array<String> {
        return arrayOf()
    }

    override suspend fun getAddressIdsForSmartMeters(): Array<String> {
        return arrayOf()
    }

    override suspend fun getAddressIdsForSmartMetersWithoutMandate(): Array<String> {
        return arrayOf()
    }

    override suspend fun getCampaignIds(): Array<String> {
        return arrayOf()
    }

    override suspend fun getCampaignIdsForAddress(addressId: String): Array<String> {
        return arrayOf()
    }

    override suspend fun getCollectivesInfo(): Array<CollectiveInfo> {
        return arrayOf()
    }

    override suspend fun getCollectivesInfoForAddress(addressId: String): Array<CollectiveInfo> {
        return arrayOf()
    }

    override suspend fun getMeteringPoint(ean: String): MeteringPointWithTariffs? {
        // Null for every EAN, as if no metering point matched.
        return null
    }
}
