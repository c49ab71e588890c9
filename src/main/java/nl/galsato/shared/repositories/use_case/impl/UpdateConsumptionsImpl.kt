/*
 * Refreshes the stored consumption rows of one address: for each metering point with contract
 * dates it asks the authenticated API for readings, turns each returned data item into persisted
 * Consumption rows priced by the monthly CalculateCost, and replaces the EAN's earlier PREDICTION
 * and REGULAR rows. invoke drives the loop, getConsumptions hides network failures behind empty or
 * error-only results, and the process helpers split each reading into consumption and production
 * rows. The item's error text is written to the metering point even when no rows are replaced.
 */
package nl.galsato.shared.repositories.use_case.impl

import android.accounts.Account
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.C
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.ConsumptionsData
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.ConsumptionType
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.Consumption
import nl.galsato.shared.persistance.entities.Tariffs
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import nl.galsato.shared.repositories.use_case.CalculateCost
import nl.galsato.shared.repositories.use_case.Monthly
import nl.galsato.shared.repositories.use_case.UpdateConsumptions
import org.joda.time.DateTime
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/**
 * Both the database and the Retrofit client are built per account from factories, and costs come
 * from the CalculateCost bound with the Monthly qualifier.
 */
class UpdateConsumptionsImpl @Inject constructor(
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val retrofitFactory: AccountAuthenticatedRetrofit.Factory,
    @Monthly private val calculateCost: CalculateCost
) : UpdateConsumptions {
    override suspend fun invoke(
        account: GALSATOAccount,
        addressId: String,
    ) {
        val db = accountDatabaseFactory.create(account).db
        // The user is read once, and its isConsumer flag decides for every metering point whether
        // costs include tax.
        val user = db.users().getUser()

        db.meteringPoints()
            .getEansWithContractDates(addressId)
            .forEach {
                // The request window runs from the contract start to the end chosen by
                // determineEndDate, which can lie in the future.
                getConsumptions(
                    account.asAndroidAccount(),
                    startDate = it.startDate,
                    endDate = determineEndDate(startDate = it.startDate, endDate = it.endDate),
                    ean = it.ean
                ).forEach {
                    // Returned items whose EAN has no stored metering point are skipped entirely,
                    // error included.
                    db.meteringPoints().getMeteringPoint(it.ean)?.also { mt ->
                        val consumptions = convertToConsumptions(it, mt, user.isConsumer)
                        // Rows are only deleted when new ones exist, so an empty or failed fetch
                        // keeps the previously stored data. Both types are cleared because
                        // createPersistenceConsumption picks the type from the date relative to
                        // now, so a date stored earlier as a prediction may come back as regular.
                        if (consumptions.isNotEmpty()) {
                            db.consumptions().apply {
                                deleteConsumptions(
                                    ean = mt.ean,
                                    types = arrayOf(
                                        ConsumptionType.PREDICTION,
                                        ConsumptionType.REGULAR
                                    )
                                )
                                upsertConsumptions(consumptions = consumptions)
                            }
                        }

                        // This runs whether or not rows were replaced, and passes null when the
                        // item carries no error.
                        db.meteringPoints().setMeteringPointError(mt.ean, it.error?.faultString)
                    }

                }
            }
    }

    /**
     * The end is capped at now, or set to now when it precedes the start, and then moved nine
     * months ahead so the request reaches dates after now, which become predictions. A contract
     * ending next year yields now plus nine months; one that ended three months ago yields six
     * months from now; an end before its start also yields now plus nine months.
     */
    fun determineEndDate(
        startDate: DateTime,
        endDate: DateTime,
        now: DateTime = DateTime.now()
    ): DateTime {
        val end = if (now.isBefore(endDate) || endDate.isBefore(startDate)) now else endDate
        return end.plusMonths(9)
    }

    private suspend fun getConsumptions(
        account: Account,
        startDate: DateTime,
        endDate: DateTime,
        ean: String
    ): List<ConsumptionsData> {
        // A new API instance is created for every call, authenticated for the given Android
        // account.
        val api = retrofitFactory.build(account).create(AuthenticatedAPI::class.java)
        return try {
            api.consumptions(
                startDate.toString(C.dateFormatYearFirst),
                endDate.toString(C.dateFormatYearFirst),
                ean)
        } catch (e: HttpException) {
            if(e.code() == 400) {
                // A local TypeToken subclass keeps the generic list type that Gson needs to parse
                // the error body.
                class Type : TypeToken<List<ConsumptionsData>>()
                // The parsed error items are returned so their errors can be stored
                val errorConsumptions: List<ConsumptionsData>? = MGW.getDefaultGson().fromJson(
                    e.response()?.errorBody()?.charStream(),
                    Type().type
                )
                // A missing or empty error body parses to null and becomes an empty list.
                return errorConsumptions ?: emptyList()
            }
            // Any other HTTP failure ends in an empty list, so the caller keeps previously stored data.
            emptyList()
        } catch (e: IOException) {
            // Network failures are treated like HTTP failures other than 400: nothing is returned
            // and stored data stays.
            emptyList()
        }
    }

    /**
     * isIncTax is the user's isConsumer flag; items with null data add nothing, and each data
     * entry expands into one to four rows.
     */
    private fun convertToConsumptions(
        consumptionsData: ConsumptionsData,
        meteringPoint: MeteringPointWithTariffs,
        isIncTax: Boolean
    ): List<Consumption> = buildList<Consumption> {
        consumptionsData.data?.forEach { consumption ->
            val persisEanConsumption =
                when (meteringPoint.isConsideredSingleTariff()) {
                    // Only the single-tariff path merges low and normal readings.
                    true -> processSingleTariff(meteringPoint, consumption, isIncTax)
                    else -> processDoubleTariff(meteringPoint, consumption, isIncTax)
                }
            addAll(persisEanConsumption)
        }
    }

    /**
     * Low and normal usage are summed into one off-peak consumption row, for example low 3.5 plus
     * normal 6.5 gives one row of 10.0; a producing point adds a second row from the summed return
     * readings. Without tariffs no rows are made.
     */
    private fun processSingleTariff(
        meteringPoint: MeteringPointWithTariffs,
        consumption: nl.galsato.shared.network.models.Consumption,
        isIncTax: Boolean
    ) = meteringPoint.tariffs?.let { tariffs ->
        buildList<Consumption> {
            add(
                createPersistenceConsumption(
                    ean = meteringPoint.ean,
                    date = consumption.date,
                    tariffs = tariffs,
                    usage = consumption.low + consumption.normal,
                    isSingleTariff = true,
                    includeTax = isIncTax,
                    isPeak = false,
                    valueType = ValueType.CONSUMPTION
                )
            )
            if (meteringPoint.alsoProducesEnergy())
                add(
                    createPersistenceConsumption(
                        ean = meteringPoint.ean,
                        date = consumption.date,
                        tariffs = tariffs,
                        usage = consumption.returnLow + consumption.returnNormal,
                        isSingleTariff = true,
                        includeTax = isIncTax,
                        isPeak = false,
                        valueType = ValueType.PRODUCTION
                    )
                )
        }
    } ?: emptyList()

    /**
     * Low readings become off-peak rows and normal readings peak rows, giving two rows, or four
     * when the point also produces energy; without tariffs no rows are made.
     */
    private fun processDoubleTariff(
        meteringPoint: MeteringPointWithTariffs,
        consumption: nl.galsato.shared.network.models.Consumption,
        isIncTax: Boolean
    ) = meteringPoint.tariffs?.let { tariffs ->
        buildList<Consumption> {
            add(
                createPersistenceConsumption(
                    ean = meteringPoint.ean,
                    date = consumption.date,
                    tariffs = tariffs,
                    usage = consumption.low,
                    isSingleTariff = false,
                    includeTax = isIncTax,
                    isPeak = false,
                    valueType = ValueType.CONSUMPTION
                )
            )
            add(
                createPersistenceConsumption(
                    ean = meteringPoint.ean,
                    date = consumption.date,
                    tariffs = tariffs,
                    usage = consumption.normal,
                    isSingleTariff = false,
                    includeTax = isIncTax,
                    isPeak = true,
                    valueType = ValueType.CONSUMPTION
                )
            )
            if (meteringPoint.alsoProducesEnergy()) {
                add(
                    createPersistenceConsumption(
                        ean = meteringPoint.ean,
                        date = consumption.date,
                        tariffs = tariffs,
                        usage = consumption.returnLow,
                        isSingleTariff = false,
                        includeTax = isIncTax,
                        isPeak = false,
                        valueType = ValueType.PRODUCTION
                    )
                )
                add(
                    createPersistenceConsumption(
                        ean = meteringPoint.ean,
                        date = consumption.date,
                        tariffs = tariffs,
                        usage = consumption.returnNormal,
                        isSingleTariff = false,
                        includeTax = isIncTax,
                        isPeak = true,
                        valueType = ValueType.PRODUCTION
                    )
                )
            }
        }
    } ?: emptyList()

    /**
     * The cost is computed from the same usage value that is stored, with isConsumption derived
     * from the value type. A date after now marks the row as a prediction, so the same date can be
     * stored with a different type on a later refresh.
     */
    private fun createPersistenceConsumption(
        ean: String,
        date: DateTime,
        tariffs: Tariffs,
        usage: Float,
        isSingleTariff: Boolean,
        includeTax: Boolean,
        isPeak: Boolean,
        valueType: ValueType
    ) =
        Consumption(
            ean = ean,
            date = date,
            value = usage,
            cost = calculateCost(
                tariffs = tariffs,
                incTax = includeTax,
                singleTariff = isSingleTariff,
                date = date,
                isPeak = isPeak,
                isConsumption = valueType == ValueType.CONSUMPTION,
                unitValue = usage
            ),
            peak = isPeak,
            type = (if (date.isAfterNow) ConsumptionType.PREDICTION else ConsumptionType.REGULAR),
            valueType = valueType
        )
}
