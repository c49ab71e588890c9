/*
 * Wraps the error details read from the consumption_awareness_fault key.
 */
package nl.galsato.shared.network.models

import com.google.gson.annotations.SerializedName

class ConsumptionAwarenessFault(
    @SerializedName("consumption_awareness_fault")
    var fault: ErrorDetails
)
