/*
 * Fetches cost estimations for one stored address from the prepayment API and writes the outcome
 * into the per-account database. The request is built from the address's total prepayment and
 * meter EANs. A fault string in the response, or an HTTP error, becomes an error row for the
 * address. Otherwise the estimation row, the consumption details and the period details are
 * replaced. Consumption details are rewritten only when the up-to-date check reports them stale,
 * and the sync date is stored afterwards.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.deposit_domain.insight.use_case.AreEstimationDetailsUpToDate
import nl.galsato.deposit_domain.insight.use_case.StoreLastEstimationDetailsSyncDate
import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.PrepaymentAPI
import nl.galsato.shared.network.models.Error
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.network.models.EstimationCostsFault
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.dao.AbstractEstimationCostDAO
import nl.galsato.shared.persistance.entities.EstimationCostEntity
import nl.galsato.shared.persistance.entities.PeriodDetailsEntity
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import retrofit2.HttpException

class UpdateEstimationCostsImpl @Inject constructor(
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val retrofitFactory: AccountAuthenticatedRetrofit.Factory,
    private val areEstimationDetailsUpToDate: AreEstimationDetailsUpToDate,
    private val storeLastEstimationDetailsSyncDate: StoreLastEstimationDetailsSyncDate
) : UpdateEstimationCosts {
    override suspend fun invoke(account: GALSATOAccount, addressId: String) {
        val db = accountDatabaseFactory.create(account).db

        // An unknown address id ends the call before any network request is made.
        val address = db.addresses().getAddressById(addressId) ?: return
        val api = retrofitFactory.build(account.asAndroidAccount()).create(PrepaymentAPI::class.java)
        try {
            val response = api.estimations(
                prepayment = address.totalPrepayment(),
                ean = address.meterEans()
            )
            // A fault string in an otherwise successful response is stored as the address's error,
            // and the return skips every estimation write.
            response.faultString?.let {
                storeEstimationError(db.estimationCostDao(), addressId, it)
                return
            }

            storeEstimations(account, db, address, response)
        } catch (e: Exception) {
            // Rethrown so that cancelling the coroutine propagates instead of being stored as an
            // estimation error.
            if (e is CancellationException) {
                throw e
            }
            if (e is HttpException) {
                val gson = MGW.getDefaultGson()
                // A missing body or unparseable JSON makes the parse yield null, so the stored
                // error falls back to "UnknownError".
                val error: Error<EstimationCostsFault>? = runCatching {
                    gson.fromJson<Error<EstimationCostsFault>>(
                        e.response()?.errorBody()?.string(),
                        object : TypeToken<Error<EstimationCostsFault>>() {}.type
                    )
                }.getOrNull()
                storeEstimationError(db.estimationCostDao(), address.address.id, error?.faultString ?: "UnknownError")
            }
        }
    }

    private suspend fun storeEstimationError(
        estimationCostDao: AbstractEstimationCostDAO,
        addressId: String?,
        faultString: String?
    ) {
        // With no address id there is no row key, so nothing is written.
        if (addressId == null) {
            return
        }
        // Only addressId and error are passed, so every other EstimationCostEntity field takes its
        // constructor default.
        estimationCostDao.upsert(listOf(
            EstimationCostEntity(
                addressId = addressId,
                error = faultString
            )
        ))
    }

    private suspend fun storeEstimations(
        account: GALSATOAccount,
        db: AbstractAccountDatabase,
        address: AddressWithMeteringPoints,
        estimations: EstimationCosts
    ) {
        db.estimationCostDao().upsert(listOf(estimations.toEntity(uid = address.address.id)))

        val meterEans = address.meterEans().toList()
        // Old consumption details for these EANs are deleted before the new ones are written, so
        // no stale rows remain. The sync date is stored only after the writes complete. If a write
        // throws, the details stay marked stale and are rewritten on the next call.
        if (!areEstimationDetailsUpToDate(account, meterEans)) {
            val consumptionDetailDao = db.consumptionDetailDao()
            consumptionDetailDao.deleteAllByEAN(address.meterEans())
            estimations.consumptionDetails.forEach {
                consumptionDetailDao.updateAll(it.getDetailData())
            }
            storeLastEstimationDetailsSyncDate(account, meterEans)
        }

        val periodDetailsDao = db.periodDetailsDao()
        // Period details are always replaced: rows for the EANs are deleted, then one row per
        // period is upserted. A null periodDetails leaves no period rows for these meters.
        periodDetailsDao.deleteAllByEAN(address.meterEans())
        estimations.periodDetails?.forEach {
            periodDetailsDao.upsert(listOf(
                PeriodDetailsEntity(
                    eanCode = it.eanCode,
                    startDate = it.startDate,
                    endDate = it.endDate
                )
            ))
        }
    }
}
