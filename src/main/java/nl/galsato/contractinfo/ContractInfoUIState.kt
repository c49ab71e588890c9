/*
 * Snapshot of the contract-info screen, with getters and functions that derive display text and
 * visibility flags from the address's metering points. Nothing is cached: each getter recomputes
 * from the immutable fields on every read, so the order of calls does not matter.
 */
package nl.galsato.contractinfo

import java.util.Locale

import nl.galsato.contract_extension.trigger.ui.use_case.ContractOfferTrigger
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.extensions.meteringPointForNextMeterRequestDate
import nl.galsato.shared.persistance.models.extensions.nextMeterRequestDate
import nl.galsato.shared.persistance.models.extensions.promoCodeText

import org.joda.time.DateTime
import org.joda.time.Months

data class ContractInfoUIState(
    val isLoading: Boolean = false,
    val address: AddressWithMeteringPoints? = null,
    val user: User? = null,
    val contractDescription: String = "",
    val contractOfferTrigger: ContractOfferTrigger? = null,
    val showInclVat: Boolean = false
) {
    fun hasPromo(): Boolean {
        // A single point with a promo code name is enough to make this true; a null address gives
        // false.
        return address?.meteringPoints?.any { it.promoCodeName != null } == true
    }

    val promoCodeName: String get() {
        // A null address or metering-point list yields the text "null", because toString is called
        // on the nullable result.
        return address?.meteringPoints?.promoCodeText.toString()
    }

    val contractDuration: String get() {
        // Metering point whose product ends first; products without an end date count as last
        val meteringPoint =
            address?.meteringPoints?.minByOrNull { it.currentProduct?.endDate?.millis ?: it.nextProduct?.endDate?.millis ?: Long.MAX_VALUE }
        // On the chosen point, the current product takes precedence over the next product.
        val product = meteringPoint?.currentProduct ?: meteringPoint?.nextProduct

        return if (product == null) {
            ""
        } else {
            // An end date before the start date marks an open-ended contract
            if (product.endDate.isBefore(product.startDate)) {
                "${product.startDate.toString("d MMMM yyyy")} t/m onbepaalde tijd"
            } else {
                "${product.startDate.toString("d MMMM yyyy")} t/m ${product.endDate.toString("d MMMM yyyy")}"
            }
        }
    }

    fun showNextMeterRequestDate(): Boolean {
        val nextMeterRequestDate =
            address?.meteringPoints?.meteringPointForNextMeterRequestDate
        return if (nextMeterRequestDate != null) {
            // The count is negative while the date is still ahead. A date two months away gives
            // -2, so the date is shown; a date three months past gives 3, so it is hidden.
            val months = Months.monthsBetween(nextMeterRequestDate.nextMeterRequestDate, DateTime.now())
            months.months <= 1
        } else {
            // With no metering point to take a date from, the date is shown.
            true
        }
    }


    val nextMeterRequestDate: String get() {
        return address?.meteringPoints?.nextMeterRequestDate.toString()
    }

    fun getNextMeterRequestInfo(): String {
        val meteringPointWithTariffs = address?.meteringPoints?.meteringPointForNextMeterRequestDate
        return if (meteringPointWithTariffs != null) {
            // Smart meters that are readable get the automatic-readout text, and every other meter
            // gets the text asking the user to submit readings.
            if (meteringPointWithTariffs.smart && meteringPointWithTariffs.readable) {
                "Op deze datum lezen wij de meterstanden uit voor jouw jaarafrekening. " +
                        "Zodra wij jouw meterstanden hebben ontvangen, ontvang je zo snel mogelijk je jaarafrekening."
            } else {
                "Rond deze datum vragen wij je weer om meterstanden voor jouw jaarafrekening door te geven. " +
                        "Zodra wij jouw meterstanden hebben ontvangen, ontvang je zo snel mogelijk je jaarafrekening."
            }
        } else {
            ""
        }
    }

    val prepayAmount: String get() {
        val prepaymentAmount = address?.meteringPoints?.sumOf { it.prepaymentAmount } ?: 0
        // Only whole amounts are formatted. Points of 45 and 30 give "€ 75,00 p/m", and no address
        // gives "€ 0,00 p/m".
        return "€ %d,00 p/m".format(Locale("nl"), prepaymentAmount)
    }

    fun showContractOfferLink(): Boolean {
        // The first trigger is compared by equality, while the second is matched by type, so any
        // instance of it counts.
        return contractOfferTrigger == ContractOfferTrigger.AccountHasProductSwitchOffer ||
                contractOfferTrigger is ContractOfferTrigger.AddressHasProductSwitchOffer
    }
}
