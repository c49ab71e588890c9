package nl.galsato.shared.persistance.models

import nl.galsato.shared.persistance.ValueType

data class ReadingInfo(
        val energyFlowDirection: String,
        val ean: String,
        val type: String,
        val count: Int,
        val valueType: ValueType,
        val cost: Float) {

    /**
     * Consumption always counts; production counts only when the direction is "CMB"; other value
     * types never count.
     */
    fun shouldBeCounted(): Boolean = when (valueType) {
        ValueType.CONSUMPTION -> true
        ValueType.PRODUCTION -> (energyFlowDirection == "CMB")
        else -> false
    }
}
