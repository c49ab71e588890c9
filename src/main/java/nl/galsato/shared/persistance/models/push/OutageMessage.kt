/*
 * Describes an outage push notice and decides whether it applies to an address or to a customer.
 * The address check first matches the meter kind and only then applies the grid owner filter,
 * while the customer check stands on its own.
 */
package nl.galsato.shared.persistance.models.push

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import org.joda.time.DateTime

data class OutageMessage(
    val id: String,
    val title: String,
    val description: String,
    val os: String,
    val view: String,
    val startDate: DateTime?,
    val endDate: DateTime?,
    val gridOwner: List<String>?,
    val meterTypes: OutageMeterTypes,
    val customerIds: List<String>?,
    val hyperlink: Hyperlink? = null,
) {
    fun validForAddress(address: AddressWithMeteringPoints): Boolean
    {
        // Any address without a smart meter counts as conventional, so with both flags false no
        // address matches, and with both true every address passes this step.
        val hasValidSmartMeter = meterTypes.smart && address.hasSmart()
        val hasValidConventionalMeter = meterTypes.conventional && !address.hasSmart()
        // For example, smart=true, conventional=false and an address without a smart meter returns
        // false before grid owners are looked at.
        return if (hasValidSmartMeter || hasValidConventionalMeter) {
            hasValidGridOwner(address)
        } else {
            false
        }
    }

    // A missing or empty grid owner list applies to every address
    private fun hasValidGridOwner(address: AddressWithMeteringPoints) =
        gridOwner.isNullOrEmpty() || address.meteringPoints.any { gridOwner.contains(it.gridOwnerEan) }

    // A missing or empty customer id list applies to every customer
    fun validForCustomerId(customerId: String) =
        customerIds.isNullOrEmpty() || customerIds.contains(customerId)
}
