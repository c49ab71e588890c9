/*
 * Picks the short and long status text shown for a metering point's graph. With no statuses, the
 * message depends on the point's market segment, error and smart-meter state. Otherwise it finds
 * the status for the point's ean and parses its details as JSON from Firebase Remote Config, under
 * a key derived from the status code. The generic empty-graph text is the fallback whenever a
 * piece is missing.
 */
package nl.galsato.graphs

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.R
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.network.MGW
import nl.galsato.shared.p4status.P4StatusDetails
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.entities.P4Status
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.tools.RemoteConfigHelper

fun List<P4Status>.getRelevantStatus(context: Context, mp: MeteringPoint?, address: AddressWithMeteringPoints): P4StatusDetails {
    return if (isEmpty()) {
        // Specific messages apply only to a known point that is not smart or not readable. The
        // checks run in order, so the market segment wins over error codes, which win over the
        // mixed-address smart-meter message.
        val default = if (mp != null && (!mp.smart || !mp.readable)) {
            if (mp.marketSegment == "GVB") {
                Pair(context.getString(R.string.no_data_gvb), context.getString(R.string.empty_graph_gvb));
            } else if (mp.error == "NoRegisteredManuelMeterPoints") {
                Pair(context.getString(R.string.no_data_short_text), context.getString(R.string.empty_graph_no_meterstands));
            } else if (mp.error == "NegativeUsage") {
                Pair(context.getString(R.string.no_data_short_text), context.getString(R.string.empty_graph_negative_usage));
            } else if (address.hasMix()) {
                // Chooses gas or electricity wording by the point's type.
                Pair(context.getString(R.string.no_data_smartmeter_needed), if (mp.type.typeIsGas()) {
                    context.getString(R.string.empty_graph_no_smartmeter_gas)
                } else {
                    context.getString(R.string.empty_graph_no_smartmeter_elek)
                });
            } else {
                Pair(context.getString(R.string.no_data_short_text), context.getString(R.string.empty_graph));
            }
        } else {
            Pair(context.getString(R.string.no_data_short_text), context.getString(R.string.empty_graph));
        };
        P4StatusDetails(default.first, default.second, "");
    } else {
        mp?.run {
            // Only the first status with this ean is used.
            with(firstOrNull { it.ean == this@run.ean }) {
                if (this == null) {
                    P4StatusDetails(context.getString(R.string.no_data_short_text), context.getString(R.string.empty_graph), "");
                } else {
                    val p4StatusKey = RemoteConfigHelper.getP4StatusKey(code);
                    val jsonArrayString = FirebaseRemoteConfig.getInstance().getString(p4StatusKey);
                    // If parsing yields null, the generic empty-graph text is used instead.
                    MGW.getDefaultGson().fromJson(jsonArrayString, object : TypeToken<P4StatusDetails>() {
                    }.type) ?: P4StatusDetails(context.getString(R.string.no_data_short_text), context.getString(R.string.empty_graph), "");
                }
            }
        } ?: {
            // A null metering point with a non-empty status list also gets the generic text.
            P4StatusDetails(context.getString(R.string.no_data_short_text), context.getString(R.string.empty_graph), "");
        }();
    }
}
