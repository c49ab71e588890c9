/*
 * Reads the JSON text stored under the "potential" key of WorkManager Data and parses it into
 * SolarPotentialData with the Gson from getDefaultGson, returning null when the key is absent.
 */
package nl.galsato.shared.extensions

import androidx.work.Data
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.solar.SolarPotentialData

fun Data.getSolarPotentialData(): SolarPotentialData? {
        val gsonText = getString("potential") ?: return null
        val type = object : TypeToken<SolarPotentialData>() {}.type

        return MGW.getDefaultGson().fromJson(gsonText, type)
    }
