/*
 * Builds a contract description from the product name of the address's metering points, adding a
 * fixed suffix when any of them carries an employee discount.
 */
package nl.galsato.contractinfo.use_case.impl

import javax.inject.Inject
import nl.galsato.contractinfo.use_case.GetContractDescription
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.extensions.productName

class GetContractDescriptionImpl @Inject constructor(

) : GetContractDescription {
    override fun invoke(addressWithMeteringPoints: AddressWithMeteringPoints): String {
        val contractDescription = StringBuilder()
        contractDescription.append(addressWithMeteringPoints.meteringPoints.productName)
        // For example, a productName of "X" with one discounted point yields "X Personeelsaanbod";
        // with no discounted points the result is just "X".
        if (addressWithMeteringPoints.meteringPoints.any { it.hasEmployeeDiscount }) {
            contractDescription.append(" Personeelsaanbod")
        }

        return contractDescription.toString()
    }
}
