/*
 * Holds a prepayment cost estimate and derives from it whether the current prepayment covers the
 * estimated bill, the gap at the end of the period, and currency strings for display. Every
 * derived value is recomputed from the fields on each call. prepaymentAmountCurrent is the only
 * mutable field, so changing it moves sweetSpot, currentIsGood, willGetMoneyBack and the formatted
 * amounts together. toEntity copies the figures into a persistence entity keyed by a uid.
 */
package nl.galsato.shared.network.models

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.C
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.entities.EstimationCostEntity
import org.joda.time.DateTime
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Every field has a default, so an instance can be built with any subset of values.
 */
data class EstimationCosts(

        val numberOfPrepaymentsLeft: Float = 0f,
        val prepaymentAmountAdvice: Float = 0f,
        val prepaymentAmountAdviceExVat: Float = 0f,
        var prepaymentAmountCurrent: Float = 0f,
        val prepaymentAmountCurrentExVat: Float = 0f,
        val prepaymentAmountMax: Float = 0f,
        val prepaymentAmountMaxExVat: Float = 0f,
        val prepaymentAmountMin: Float = 0f,
        val prepaymentAmountMinExVat: Float = 0f,
        val toPayAmountMax: Float = 0f,
        val toPayAmountMaxExVat: Float = 0f,
        val toPayAmountMin: Float = 0f,
        val toPayAmountMinExVat: Float = 0f,
        val toPayBalanceAmountMax: Float = 0f,
        val toPayBalanceAmount: Float = 0f,
        val toPayBalanceAmountExVat: Float = 0f,
        val toPayBalanceAmountMaxExVat: Float = 0f,
        val toPayBalanceAmountMin: Float = 0f,
        val toPayBalanceAmountMinExVat: Float = 0f,
        val totalEstimatedNotaAmount: Float = 0f,
        val totalEstimatedNotaAmountExVat: Float = 0f,
        val totalEstimatedNotaAmountMax: Float = 0f,
        val totalEstimatedNotaAmountMaxExVat: Float = 0f,
        val totalEstimatedNotaAmountMin: Float = 0f,
        val totalEstimatedNotaAmountMinExVat: Float = 0f,
        val totalEstimatedPrepaymentAmount: Float = 0f,
        val totalEstimatedPrepaymentAmountExVat: Float = 0f,
        val totalPaidPrePaymentAmount: Float = 0f,
        val totalPaidPrePaymentAmountExVat: Float = 0f,
        val periodDetails: List<PeriodDetails>? = null,
        val consumptionDetails: List<ConsumptionDetails> = listOf(),
        val error: String? = null,
        val faultString: String? = null


) {
    // Per-payment amount still needed to reach the estimated bill, but never below the smaller of
    // the current and minimum prepayment. Example: nota 1200, paid 800, 4 left gives 100; current
    // 90 and min 80 give 80; the result is 100.
    @get:Suppress("unused")
    val sweetSpot: Double
        get() = max((totalEstimatedNotaAmount - totalPaidPrePaymentAmount) / numberOfPrepaymentsLeft,
            min(prepaymentAmountCurrent, prepaymentAmountMin)).toDouble()

    // With the example above, 90 < 100, so this is false.
    fun currentIsGood(): Boolean =  prepaymentAmountCurrent >= sweetSpot

    // A positive result means money is still owed after the remaining payments; a negative result
    // means overpayment. Example: 1200 - 800 - 110 * 4 = -40.
    fun differenceAtEndOfPeriod(newAmount: Int): Float =  totalEstimatedNotaAmount - totalPaidPrePaymentAmount - newAmount * numberOfPrepaymentsLeft

    // toInt truncates toward zero, so a current prepayment of 99.9 is tested as 99.
    fun willGetMoneyBack(): Boolean =  differenceAtEndOfPeriod(prepaymentAmountCurrent.toInt()) < 0


    fun estimatedNota(): String {
        return C.CURRENCY_FORMAT.format(totalEstimatedNotaAmount)
    }

    fun notaWithCurrentPrepayment(): String {
        // Uses the unrounded current prepayment, unlike the difference methods, which truncate it.
        return C.CURRENCY_FORMAT.format(totalPaidPrePaymentAmount + prepaymentAmountCurrent * numberOfPrepaymentsLeft)
    }

    fun paidPrepayments(): String {
        return C.CURRENCY_FORMAT.format(totalPaidPrePaymentAmount)
    }

    fun remainingAmount(): String {
        return C.CURRENCY_FORMAT.format(prepaymentAmountCurrent * numberOfPrepaymentsLeft)
    }

    fun estimatedDifference(): String {
        // The sign is dropped, so callers pair this with willGetMoneyBack to tell refund from
        // extra payment.
        return C.CURRENCY_FORMAT.format(abs(differenceAtEndOfPeriod(prepaymentAmountCurrent.toInt())))

    }

    fun isInaccurate(): Boolean {
        // A null or empty periodDetails leaves this null, and the method then returns false.
        val mostRecent: DateTime? = periodDetails?.map { it.startDate }?.maxByOrNull { it!! }
        // Threshold in days comes from remote config, parsed as JSON
        val remoteValue: String = FirebaseRemoteConfig.getInstance().getString("estimation_not_accurate_in_days")
        // If Gson yields null for the remote value, 42 days is used.
        val daysInPast: Int = MGW.getDefaultGson().fromJson<Int?>(remoteValue,
                object : TypeToken<Int>() {}.type) ?: 42
        // True only when the latest period started within the last daysInPast days.
        return mostRecent?.isAfter(DateTime.now().minusDays(daysInPast)) ?: false
    }

    fun toEntity(uid: String): EstimationCostEntity {
        // Arguments are positional, so their order must match EstimationCostEntity's constructor.
        // periodDetails, consumptionDetails and faultString are not stored.
        return EstimationCostEntity(
            uid,
            this.numberOfPrepaymentsLeft,
            this.prepaymentAmountAdvice,
        this.prepaymentAmountAdviceExVat,
        this.prepaymentAmountCurrent,
        this.prepaymentAmountCurrentExVat,
        this.prepaymentAmountMax,
        this.prepaymentAmountMaxExVat,
        this.prepaymentAmountMin,
        this.prepaymentAmountMinExVat,
        this.toPayAmountMax,
        this.toPayAmountMaxExVat,
        this.toPayAmountMin,
        this.toPayAmountMinExVat,
        this.toPayBalanceAmountExVat,
        this.toPayBalanceAmount,
        this.toPayBalanceAmountMax,
        this.toPayBalanceAmountMaxExVat,
        this.toPayBalanceAmountMin,
        this.toPayBalanceAmountMinExVat,
        this.totalEstimatedNotaAmount,
        this.totalEstimatedNotaAmountExVat,
        this.totalEstimatedNotaAmountMax,
        this.totalEstimatedNotaAmountMaxExVat,
        this.totalEstimatedNotaAmountMin,
        this.totalEstimatedNotaAmountMinExVat,
        this.totalEstimatedPrepaymentAmount,
        this.totalEstimatedPrepaymentAmountExVat,
        this.totalPaidPrePaymentAmount,
        this.totalPaidPrePaymentAmountExVat,
        this.error
        )
    }
}
