/*
 * Holds immutable screen state for entering energy tariffs, yearly usage and redelivery, with
 * every amount kept as raw text plus flags for double tariff, loading, and power or gas supply.
 */
package nl.galsato.login_presentation.prospect.tariffs

/**
 * Every field has a default of an empty string or false, so a no-argument instance is a blank,
 * idle form; copy replaces only the named fields.
 */
data class TariffsUiState(
    val electricTariffPerKwhNormal: String = "",
    val electricTariffPerKwhPeak: String = "",
    val gasTariffPerM3: String = "",
    val electricUsagePerYearNormal: String = "",
    val electricUsagePerYearPeak: String = "",
    val gasUsagePerYear: String = "",
    val redeliveryTariffNormal: String = "",
    val redeliveryTariffPeak: String = "",
    val redeliveryPerYearNormal: String = "",
    val redeliveryPerYearPeak: String = "",
    val hasDoubleTariff: Boolean = false,
    val loading: Boolean = false,
    val hasPower: Boolean = false,
    val hasGas: Boolean = false
)
