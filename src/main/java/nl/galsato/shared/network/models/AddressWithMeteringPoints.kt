/*
 * Extends the stored Address with an optional list of metering points. A list filter keeps only
 * the points that are both smart and readable.
 */
package nl.galsato.shared.network.models

import nl.galsato.shared.persistance.entities.Address

class AddressWithMeteringPoints(
    id: String, street: String,
    houseNr: String,
    houseNrAddition: String = "",
    zipCode: String,
    city: String,
    status: String?,
    isPostalAddress: Boolean = false,
    var meteringPoints: List<MeteringPointWithTariffs>? = null
) : Address(
    id, street, houseNr, houseNrAddition, zipCode, city, status, isPostalAddress
)

fun List<MeteringPointWithTariffs>.getSmartMeters(): List<MeteringPointWithTariffs> {
    return mapNotNull {
        // A point that is smart but not readable, or readable but not smart, maps to null and is
        // dropped.
        if (it.smart && it.readable) {
            it
        } else null
    }
}
