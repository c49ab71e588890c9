/*
 * Reads the "potential" string from WorkManager Data and parses it with the shared Gson into
 * SolarPotentialData, returning null when that key is absent.
 */
package nl.galsato.compare.solar

import androidx.work.Data
import com.google.gson.reflect.TypeToken
import nl.galsato.compare.solar.network.models.SolarPotentialData
import nl.galsato.shared.network.MGW

fun Data.getSolarPotentialData(): SolarPotentialData? {
    val rawData = getString("potential")

    return if (rawData != null) {
        MGW.getDefaultGson().fromJson(rawData, object : TypeToken<SolarPotentialData>() {}.type)
    } else {
        null
    }
}
