/*
 * Fetches daily meter readings for a set of EANs from the authenticated API, turns each day into
 * priced Consumption rows split by register (normal or low) and direction (consumption or
 * production), and replaces the stored regular and prediction rows for each known metering point
 * in the account's database. An HTTP 400 response is not treated as a failure: its error body is
 * parsed as the same list and processed the same way, so per-EAN errors still get recorded. Each
 * EAN's error text is kept in two places, the metering point row and an account preference, and
 * the preference is what getError reads. updateComparableUsages separately posts a household
 * questionnaire and replaces the comparable-household rows of every metering point of one address.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.shared.C
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.ConsumptionAwarenessFault
import nl.galsato.shared.network.models.ConsumptionsData
import nl.galsato.shared.network.models.Error
import nl.galsato.shared.network.models.HouseHoldQuestionnaireResponse
import nl.galsato.shared.network.models.QuestionnaireBody
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.ConsumptionType
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.Consumption
import org.joda.time.DateTime
import retrofit2.HttpException

object ConsumptionsRepository : DefaultRepository() {
    /**
     * Dates are formatted with C.dateFormatYearFirst and the EANs are spread into the request as
     * varargs; any exception other than HTTP 400 ends the call without storing anything and
     * without reporting it.
     */
    suspend fun loadConsumptions(from: DateTime, to: DateTime, account: Account, eans: Array<String>) {
        val api = MGW.getRetrofit().create(AuthenticatedAPI::class.java)
        withContext(Dispatchers.IO) {
            try {
                processConsumptionsDataList(
                    api.consumptions(
                        from.toString(C.dateFormatYearFirst),
                        to.toString(C.dateFormatYearFirst),
                        *eans
                    ),
                    account
                )
            } catch (e: Exception) {
                // On HTTP 400 the error body is parsed as consumption data
                if (e is HttpException && e.code() == 400) {
                    // The 400 body is read with the default Gson into the same list type as a
                    // normal response, so per-item error fields reach processConsumptionsDataList.
                    val gson = MGW.getDefaultGson()
                    processConsumptionsDataList(
                        gson.fromJson(
                            e.response()?.errorBody()?.charStream(),
                            object : TypeToken<List<ConsumptionsData>>() {}.type
                        ),
                        account
                    )
                }
            }
        }
    }

    /**
     * Items run in order; an item whose EAN has no local metering point stores no rows but still
     * has its error cleared and, if present, stored.
     */
    private suspend fun processConsumptionsDataList(
        it: List<ConsumptionsData>,
        account: Account
    ) {
        val db = AbstractAccountDatabase.getInstance(context, account)
        val user = UserDataRepository.getUser(account)
        it.forEach { consumptionsData ->
            val meteringPoint = db.meteringPoints().getMeteringPoint(consumptionsData.ean)
            if (meteringPoint != null) {
                val newConsumptions = mutableListOf<Consumption>()
                consumptionsData.data?.forEach {
                    // A single-tariff electricity meter folds both registers into one value, e.g.
                    // normal 3.2 plus low 1.8 gives 5.0; dual-tariff and non-electricity meters
                    // use the normal register alone.
                    val value = if (meteringPoint.type.typeIsElectricity() && meteringPoint.singleTariff) {
                        it.normal + it.low
                    } else {
                        it.normal
                    }
                    // This row passes true as its fifth argument, while the separate low-register
                    // rows below pass false.
                    val consumptionEntry = Consumption(
                        consumptionsData.ean,
                        it.date,
                        value,
                        0f,
                        true,
                        when {
                            // Days after the current moment are stored as predictions; today and
                            // earlier are regular.
                            it.date.isAfterNow -> ConsumptionType.PREDICTION
                            else -> ConsumptionType.REGULAR
                        },
                        ValueType.CONSUMPTION
                    )
                    // The last argument is true when there is a single tariff or only one
                    // consumption register, so the cost is priced as one combined register;
                    // tariffs must be non-null at this point.
                    consumptionEntry.calculateCost(meteringPoint.tariffs!!, user.isConsumer, meteringPoint.singleTariff || meteringPoint.getConsumptionRegisterCount() == 1)
                    newConsumptions.add(consumptionEntry)

                    if (meteringPoint.type.typeIsElectricity()) {
                        // A separate low row is only written for a dual-tariff meter with more
                        // than one consumption register; a dual-tariff meter with one register
                        // gets only the normal row.
                        if (!meteringPoint.singleTariff && meteringPoint.getConsumptionRegisterCount() > 1) {
                            val consumptionEntry = Consumption(
                                consumptionsData.ean,
                                it.date,
                                it.low,
                                0f,
                                false,
                                when {
                                    it.date.isAfterNow -> ConsumptionType.PREDICTION
                                    else -> ConsumptionType.REGULAR
                                },
                                ValueType.CONSUMPTION
                            )
                            consumptionEntry.calculateCost(meteringPoint.tariffs!!, user.isConsumer, false)
                            newConsumptions.add(consumptionEntry)
                        }

                        // Only metering points with direction "CMB" get production rows, built
                        // from the return registers with the same single-tariff and register-count
                        // rules as consumption.
                        if (meteringPoint.energyFlowDirection == "CMB") {

                            val value = if (meteringPoint.singleTariff) {
                                it.returnNormal + it.returnLow
                            } else {
                                it.returnNormal
                            }

                            val consumptionEntry = Consumption(
                                consumptionsData.ean,
                                it.date,
                                value,
                                0f,
                                true,
                                when {
                                    it.date.isAfterNow -> ConsumptionType.PREDICTION
                                    else -> ConsumptionType.REGULAR
                                },
                                ValueType.PRODUCTION
                            )
                            consumptionEntry.calculateCost(meteringPoint.tariffs!!, user.isConsumer, meteringPoint.singleTariff || meteringPoint.getProductionRegisterCount() == 1)
                            newConsumptions.add(consumptionEntry)
                            if (!meteringPoint.singleTariff && meteringPoint.getProductionRegisterCount() > 1) {
                                val consumptionEntry = Consumption(
                                    consumptionsData.ean,
                                    it.date,
                                    it.returnLow,
                                    0f,
                                    false,
                                    when {
                                        it.date.isAfterNow -> ConsumptionType.PREDICTION
                                        else -> ConsumptionType.REGULAR
                                    },
                                    ValueType.PRODUCTION
                                )
                                consumptionEntry.calculateCost(meteringPoint.tariffs!!, user.isConsumer, false)
                                newConsumptions.add(consumptionEntry)
                            }
                        }
                    }
                }
                // Old rows are deleted only when new ones exist, so an item with null or empty
                // data keeps its stored history; the delete is by EAN and the two types, with no
                // date range passed.
                if (newConsumptions.isNotEmpty()) {
                    db.consumptions().deleteConsumptions(consumptionsData.ean, arrayOf(ConsumptionType.PREDICTION, ConsumptionType.REGULAR))
                    db.consumptions().upsertConsumptions(*newConsumptions.toTypedArray())
                }
            }
            // Clearing before storing means an item without an error removes any error left from
            // an earlier load.
            clearError(consumptionsData.ean, account)

            consumptionsData.error?.let {
                storeError(consumptionsData.ean, it, account)
            }
        }
    }

    /**
     * Writes start and end keys into the caller's map, from the address's data start date to
     * today; returns ERROR when the address is unknown, the response is unsuccessful, the body is
     * null or anything throws.
     */
    suspend fun updateComparableUsages(account: Account, addressId: String, answers: MutableMap<String, String>): ResourceStatus {
        val api = MGW.getRetrofit().create(AuthenticatedAPI::class.java)
        val database = AbstractAccountDatabase.getInstance(context, account)
        val address = database.addresses().getAddressById(addressId) ?: return ResourceStatus.ERROR
        answers["start"] = address.dataStartDate().toString(C.dateFormatYearFirst)
        answers["end"] = DateTime.now().toString(C.dateFormatYearFirst)
        val questionnaireBody = QuestionnaireBody("household", "", answers)

        return try {
            val res = api.postQuestionnaire(questionnaireBody)
            if (res.isSuccessful) {
                // Existing comparable rows are deleted before the body is checked, so a successful
                // response with a null body leaves the address with none.
                database.consumptions().deleteConsumptionsForAddress(ConsumptionType.COMPARABLE_HOUSEHOLD, addressId)
                val body = res.body() ?: return ResourceStatus.ERROR
                // The raw body is parsed by hand with the default Gson instead of a typed Retrofit
                // response.
                val result: HouseHoldQuestionnaireResponse = MGW.getDefaultGson().fromJson(body.charStream(), HouseHoldQuestionnaireResponse::class.java)
                // Each metering point of the address gets its own rows from the same parsed
                // result.
                address.meteringPoints.forEach { meteringPoint ->
                    val response = result.toConsumptions(meteringPoint)
                    database.consumptions().upsertConsumptions(*response.toTypedArray())
                }
                ResourceStatus.SUCCESS
            } else {
                ResourceStatus.ERROR
            }
        } catch (e: Exception) {
            ResourceStatus.ERROR
        }
    }

    /**
     * The fault string goes to the metering point row and to the preference key
     * "conventional_error_" plus the EAN, which getError reads back.
     */
    private suspend fun storeError(ean: String, error: Error<ConsumptionAwarenessFault>, account: Account) {
        AbstractAccountDatabase.getInstance(context.applicationContext, account).meteringPoints().setMeteringPointError(ean, error.faultString)
        AccountPreferences.putString(
            account,
            "conventional_error_" + ean,
            error.faultString
        )
    }

    fun getError(ean: String, account: Account): String? {
        return AccountPreferences.getString(account, "conventional_error_" + ean, null)
    }

    /**
     * Writes null to both places that storeError fills, so getError returns null afterwards.
     */
    private suspend fun clearError(ean: String, account: Account) {
        AbstractAccountDatabase.getInstance(context.applicationContext, account).meteringPoints().setMeteringPointError(ean, null)
        AccountPreferences.putString(
            account,
            "conventional_error_" + ean,
            null
        )
    }
}
