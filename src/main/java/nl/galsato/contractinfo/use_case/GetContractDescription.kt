/*
 * Defines how an address with its metering points is turned into a contract description string.
 */
package nl.galsato.contractinfo.use_case

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface GetContractDescription {
    operator fun invoke(addressWithMeteringPoints: AddressWithMeteringPoints): String
}
