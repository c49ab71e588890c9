/*
 * A full-width overview item listing the electricity and gas EANs and the date range to show,
 * either daily for smart meters or monthly for conventional ones. Its defaults produce an empty
 * prototype, and the date defaults are read from the clock when it is constructed. The item is
 * shown when either the daily or the monthly condition holds. The address-based factory then fills
 * it from the address's meters.
 */
package nl.galsato.insight.item

import android.content.Context

import nl.galsato.R
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

import org.joda.time.DateTime

data class OverviewItem(
    val elecEans: List<String> = emptyList(),
    val gasEans: List<String> = emptyList(),
    val dateFrom: DateTime = DateTime.now(),
    val dateTo: DateTime = DateTime.now(),
    val isMonthly: Boolean = false,
    val addressId: String? = null
) : InsightItem(R.id.type_overview_daily, true),
    AddressAwareItem<OverviewItem> {

    override fun getInstance(context: Context?) = OverviewItem()

    /**
     * The daily case needs valid approvals and at least one smart meter with data. The monthly
     * case needs only a conventional address.
     */
    override fun shouldShow(address: AddressWithMeteringPoints) =
        shouldShowDaily(address) || shouldShowMonthly(address)

    private fun shouldShowDaily(address: AddressWithMeteringPoints) =
        address.hasSmart() &&
                address.hasApprovalsSync() &&
                address.hasValidApprovalSync() &&
                address.smartMeters().any { it.hasData }

    private fun shouldShowMonthly(address: AddressWithMeteringPoints) =
        address.isConventional()

    override fun getInstance(context: Context, address: AddressWithMeteringPoints): OverviewItem {
        // Conventional is checked first, so an address that also qualifies for daily still gets a
        // monthly overview built from conventional meters only.
        val isMonthly = address.isConventional()
        val meters = if (isMonthly) address.conventionalMeters() else address.smartMeters()

        // Meters are split into EAN lists by type, and a meter matching neither type is left out.
        val elec = meters.filter { it.type.typeIsElectricity() }.map { it.ean }
        val gas = meters.filter { it.type.typeIsGas() }.map { it.ean }

        return OverviewItem(
            elecEans = elec, gasEans = gas, dateFrom = address.dataStartDate(),
            dateTo = address.dataEndDate(), isMonthly = isMonthly, addressId = address.address.id
        )
    }
}
