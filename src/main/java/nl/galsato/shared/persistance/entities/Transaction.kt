/*
 * Models a billing transaction read through Gson, where the invoice field maps to the JSON key id.
 * It builds display strings from it. Titles format date with Joda patterns. The upcoming checks
 * and titles look at incDate together with status.
 */
package nl.galsato.shared.persistance.entities

import com.google.gson.annotations.SerializedName
import nl.galsato.shared.persistance.entities.TransactionStatus.OPEN
import nl.galsato.shared.persistance.entities.TransactionStatus.PAID
import nl.galsato.shared.persistance.entities.TransactionStatus.PENDING
import nl.galsato.shared.persistance.entities.TransactionStatus.REFUNDED
import nl.galsato.shared.persistance.entities.TransactionStatus.REFUND_PENDING
import nl.galsato.shared.persistance.models.BaseDocument
import org.joda.time.DateTime

data class Transaction(
    @SerializedName("id")
    var invoice: String = "",
    var date: DateTime = DateTime.now(),
    var incDate: DateTime? = null,
    var status: TransactionStatus = OPEN,
    var statusDescription: String = "",
    var type: String = "",
    var info: String? = null,
    var attachment: BaseDocument? = null,
    var description: String = "",
    var amount: Float = 0f,
    var balance: Float = 0f,
    var paymentPossible: Boolean = false
) {
    @JvmName("getTitle")
    fun getTitle(): CharSequence {
        // The year is shown only when date falls outside the current calendar year.
        val format = if (date.year == DateTime.now().year) "d MMM" else "d MMM yyyy"
        // Every dot in the whole string is removed, including any in the month abbreviation and in
        // the invoice text.
        return "${date.toString(format)} - $invoice".replace(".", "")
    }

    @JvmName("getDescriptionForDisplay")
    fun getDescriptionForDisplay(): CharSequence {
        // REFUND_PENDING shows the bare description; every other status appends the full month
        // name of date.
        return when (status) {
            REFUND_PENDING -> description
            else -> "$description ${date.monthOfYear().asText}"
        }
    }

    @JvmName("isPotentialUpcoming")
    fun isPotentialUpcoming(): Boolean {
        // PAID and REFUNDED are never upcoming. For other statuses, the result is true only when
        // incDate exists and lies after now, and a null incDate gives false.
        return status
            .takeUnless { it in arrayOf(PAID, REFUNDED) }
            ?.let { incDate?.isAfterNow() } ?: false
    }

    @JvmName("getTitleForUpcomingStatus")
    fun getTitleForUpcomingStatus(): CharSequence {
        return when {
            // The branch falls back to the short date when incDate is null or the status is
            // neither REFUND_PENDING nor PENDING.
            incDate != null -> when (status) {
                REFUND_PENDING -> "$statusDescription ${incDate!!.toString("d-M-yyyy")}"
                PENDING -> "Incassodatum ${incDate!!.toString("d-M-yyyy")}"
                else ->  date.toString("d MMM")
            }
            else -> date.toString("d MMM")
        }
    }
}
