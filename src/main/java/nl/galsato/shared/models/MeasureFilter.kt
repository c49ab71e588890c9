package nl.galsato.shared.models

/**
 * The filter used to fetch measures, based on properties of the user and his property.
 */
data class MeasureFilter(
        val ownerShipType: String?,
        val buildingType: String?,
        val hasMeteringPointGas: Boolean,
        val hasMeteringPointElec: Boolean,
        val energyLabel: String?,
        val isProspect: Boolean,
        val isConsumer: Boolean,
        val isMKB: Boolean,
        val isSolarPowered: Boolean,
        val constructionYear: Int?,
        val surfaceSize: Int?
)
