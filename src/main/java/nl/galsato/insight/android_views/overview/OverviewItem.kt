/*
 * Describes the overview insight card for one address: the electricity and gas EANs it covers, the
 * data date range, whether the data is monthly, and the address id. shouldShow decides whether an
 * address gets this card at all. getInstance(context, address) builds a populated item from the
 * address's metering points, choosing the meter set by the kind of address. The context-only
 * getInstance returns a blank item with default values.
 */
package nl.galsato.insight.android_views.overview

import android.content.Context
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import org.joda.time.DateTime

/**
 * The defaults give empty EAN lists, a zero-length range because both dates are the current time,
 * daily mode and no address.
 */
data class OverviewItem(val elecEans: List<String> = emptyList(),
                        val gasEans: List<String> = emptyList(),
                        val dateFrom: DateTime = DateTime.now(),
                        val dateTo: DateTime = DateTime.now(),
                        val isMonthly: Boolean = false,
                        val addressId: String? = null) : InsightItem(), AddressAwareItem<OverviewItem> {

    override fun getInstance(context: Context): InsightItem {
        return OverviewItem()
    }

    /**
     * An address qualifies either through a smart meter with data under valid sync approval, or by
     * being conventional, and either one is enough.
     */
    override fun shouldShow(address: AddressWithMeteringPoints): Boolean {
        return shouldShowDaily(address) || shouldShowMonthly(address)
    }

    /**
     * Stops at the first smart metering point whose hasData is set. A failed approval check, or no
     * smart meter with data, gives false.
     */
    private fun shouldShowDaily(address: AddressWithMeteringPoints): Boolean {
        if (address.hasSmart() && address.hasApprovalsSync() && address.hasValidApprovalSync()) {
            val meteringPointsSmart = address.smartMeters()
            if (meteringPointsSmart.isNotEmpty()) {
                for (smartMeteringPoint in meteringPointsSmart) {
                    if (smartMeteringPoint.hasData) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun shouldShowMonthly(address: AddressWithMeteringPoints): Boolean {
        return address.isConventional()
    }

    override fun getInstance(context: Context, address: AddressWithMeteringPoints): OverviewItem {
        // Order matters: a mixed address takes this branch even if isConventional would also hold,
        // so it uses orderedMeteringPoints and keeps isMonthly false.
        if (address.hasMix()) {
            return OverviewItem(
                    address.orderedMeteringPoints.filter { it.type.typeIsElectricity() }.map { it.ean },
                    address.orderedMeteringPoints.filter { it.type.typeIsGas() }.map { it.ean },
                    address.dataStartDate(),
                    address.dataEndDate(),
                    addressId = address.address.id
            )
        } else if (address.isConventional()) {
            // Only this branch passes true for isMonthly.
            return OverviewItem(
                    address.conventionalMeters().filter { meteringPoint -> meteringPoint.type.typeIsElectricity() }.map { it.ean },
                    address.conventionalMeters().filter { meteringPoint -> meteringPoint.type.typeIsGas() }.map { it.ean },
                    address.dataStartDate(),
                    address.dataEndDate(),
                    true,
                    address.address.id
            )
        } else {
            // Any other address uses only its smart meters, and with none both EAN lists come out
            // empty.
            return OverviewItem(
                    address.smartMeters().filter { it.type.typeIsElectricity() }.map { it.ean },
                    address.smartMeters().filter { it.type.typeIsGas() }.map { it.ean },
                    address.dataStartDate(),
                    address.dataEndDate(),
                    addressId = address.address.id
            )
        }
    }
}
