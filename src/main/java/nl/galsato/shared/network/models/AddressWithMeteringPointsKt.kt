@file:JvmName("AddressWithMeteringPointsKt")

package nl.galsato.shared.network.models

/**
 * Keeps only meters that are both smart and readable, in their original order.
 */
fun List<MeteringPointWithTariffs>.getSmartMeters(): List<MeteringPointWithTariffs> {
    return mapNotNull {
        if (it.smart && it.readable) {
            it
        } else null
    }
}
