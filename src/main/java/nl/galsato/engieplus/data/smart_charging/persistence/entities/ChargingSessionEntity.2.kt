package nl.galsato.engieplus.data.smart_charging.persistence.entities

import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingSessionWithSettings

/**
 * Null means nothing is stored yet, so it needs an update.
 */
fun ChargingSessionWithSettings?.shouldBeUpdated(): Boolean = when {
    this == null -> true
    // Only exact, case-sensitive complete or forceEnded statuses skip updating.
    listOf(
        "complete",
        "forceEnded"
    ).contains(session.status) -> false
    else -> true
}
