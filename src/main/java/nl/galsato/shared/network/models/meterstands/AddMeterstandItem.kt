package nl.galsato.shared.network.models.meterstands

/**
 * Data class holding the meter stands of one EAN on a given date
 */
data class AddMeterstandItem(
        val date: String,
        val ean: String,
        val meterstands: List<Meterstand>
)
