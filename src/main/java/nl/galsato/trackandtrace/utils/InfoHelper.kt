package nl.galsato.trackandtrace.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.network.MGW
import nl.galsato.trackandtrace.models.Info
import nl.galsato.trackandtrace.models.InfoUrls
import org.joda.time.DateTime

object InfoHelper {

    /**
     * Picks one item per month by cycling through the list. For example, with 3 items, May gives
     * (5 - 1) % 3 = 1, the second item, and January always gives the first.
     */
    val info: Info get() {
        val json = FirebaseRemoteConfig.getInstance().getString("track_and_trace_infos")
        // If the remote config string parses to null or an empty list, the single built-in item
        // below is used, so the list then has one entry.
        val list = MGW.getDefaultGson().fromJson<List<Info>>(json, object : TypeToken<List<Info>>() {}.type)?.takeIf { it.isNotEmpty() } ?: listOf(
            Info(
                title = "Nederlandse groene stroom",
                text = "De stroom die jij straks ontvangt, is groen opgewekt. " +
                        "Dat doen we in onze eigen, lokale wind- en zonneparken of in die van onze partners. " +
                        "En doordat jij – en steeds meer andere klanten – voor onze groene stroom kiezen, kunnen wij nog meer " +
                        "investeren in nieuwe groene stroom bronnen. Zo werken we samen aan een duurzamer Nederland.",
                button = "Lees meer over onze groene stroom",
                startButton = "Lees meer over jouw stroom",
                url = InfoUrls(
                    consument = "https://www.energy.example/energie/groene-stroom",
                    mkb = "https://www.energy.example/zzp-mkb/energie/groene-stroom"
                )
            )
        )
        // Picks an info item based on the current month
        return list[(DateTime.now().monthOfYear - 1) % list.size]
    }
}
