/*
 * Builds storage keys per EAN and keeps one SolarSavingsInfo per EAN in an in-memory map. The map
 * creates an entry on first request, so later callers share that instance and its work
 * observation.
 */
package nl.galsato.compare.solar

import nl.galsato.compare.solar.models.SolarSavingsInfo

object SolarPotentialModule {
    private val map = HashMap<String, SolarSavingsInfo>()

    fun getKeyForPreCheck(ean: String): String {
        return "solar-precheck-$ean"
    }

    fun getKeyForPotential(ean: String): String {
        return "solar-potenial-$ean"
    }

    /**
     * This builds on the potential key, so EAN 123 gives "solar-potenial-123-first-shown".
     */
    fun getKeyForFirstShown(ean: String): String {
        return "${getKeyForPotential(ean)}-first-shown"
    }

    fun getSolarSavingsInfo(ean: String): SolarSavingsInfo {
        val key = getKeyForPotential(ean)
        return map[key] ?: let {
            val info = SolarSavingsInfo(ean)
            map[key] = info

            info
        }
    }
}
