package nl.galsato.engieplus.data.smart_charging.persistence.entities

import org.joda.time.DateTime

/**
 * Each payout has its own currency, so compare amounts only within one currency.
 */
data class PayOutEntity(
    val id: String,
    val createdAt: DateTime,
    val currency: String,
    val amount: Double
)
