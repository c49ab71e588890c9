/*
 * Holds a connection's consumption and delivery readings as nullable fields that stay null until
 * set. The single-rate accessors have no storage of their own and read and write the peak fields.
 */
package nl.galsato.contract_extension.network.model

data class Connection(
    var consumptionNormal: Int? = null,
    var consumptionPeak: Int? = null,
    var deliveryNormal: Int? = null,
    var deliveryPeak: Int? = null,
    var hasDelivery: Boolean? = null,
    var hasSingleRateTariff: Boolean? = null,
    val type: String? = null,
    val connectionType: String? = null,
) {
    // Single-rate values are stored in the peak fields
    var consumptionSingle: Int?
        get() = consumptionPeak
        set(value) {
            // Writing consumptionSingle replaces consumptionPeak, so equals and copy see the value
            // only through the peak field.
            consumptionPeak = value
        }
    var deliverySingle: Int?
        get() = deliveryPeak
        set(value) {
            // Setting deliverySingle to 5 leaves deliveryPeak at 5.
            deliveryPeak = value
        }
}
