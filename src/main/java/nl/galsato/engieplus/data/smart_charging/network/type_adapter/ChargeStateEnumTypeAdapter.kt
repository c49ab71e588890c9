/*
 * Converts ChargeState to and from JSON strings for Gson: writing emits the constant's name in
 * lowercase, and reading maps four known lowercase strings back while any other string becomes
 * UNKNOWN.
 */
package nl.galsato.engieplus.data.smart_charging.network.type_adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.weldator.sdk.model.ChargeState

object ChargeStateEnumTypeAdapter : TypeAdapter<ChargeState>() {

    override fun write(out: JsonWriter, value: ChargeState) {
        out.value(value.name.lowercase())
    }

    override fun read(reader: JsonReader): ChargeState {
        val value = reader.nextString()
        // Matching is case-sensitive, so a value such as "Charging" becomes UNKNOWN.
        return when (value) {
            "stopped" -> ChargeState.STOPPED
            "disconnected" -> ChargeState.DISCONNECTED
            "complete" -> ChargeState.COMPLETE
            "charging" -> ChargeState.CHARGING
            else -> ChargeState.UNKNOWN
        }
    }
}
