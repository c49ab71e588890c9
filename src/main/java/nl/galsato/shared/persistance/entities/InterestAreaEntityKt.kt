@file:JvmName("InterestAreaEntityKt")

package nl.galsato.shared.persistance.entities

import nl.galsato.shared.network.models.InterestArea

fun List<InterestAreaEntity>.toModel(): List<InterestArea> {
    // InterestArea takes isInterested first, then code and description; keep this argument order.
    return map { InterestArea(it.isInterested, it.code, it.description) }
}
