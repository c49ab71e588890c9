/*
 * Payout holding a Double amount with a currency string and a Joda payout date.
 */
package nl.galsato.engieplus.domain.smart_charging.model

import org.joda.time.DateTime

data class PayOut(

    val currency: String,
    val amount: Double,
    val payOutDate: DateTime,

    )
