/*
 * Flags for which meter kinds, smart or conventional, an outage message targets.
 */
package nl.galsato.shared.persistance.models.push

data class OutageMeterTypes(
    val smart: Boolean,
    val conventional: Boolean
)
