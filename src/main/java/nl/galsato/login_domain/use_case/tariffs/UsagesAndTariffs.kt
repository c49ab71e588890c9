/*
 * Holds mutable normal and peak tariffs and yearly usages for power, gas and redelivery, all
 * nullable except the single-tariff flag, which defaults to true. setDefaultValuesToNull treats
 * zero as unset by turning it into null in place.
 */
package nl.galsato.login_domain.use_case.tariffs

data class UsagesAndTariffs(
    var isSingleTariff: Boolean = true,
    var electricTariffPerKwhNormal: Float? = null,
    var electricTariffPerKwhPeak: Float? = null,
    var gasTariffPerM3: Float? = null,
    var electricUsagePerYearNormal: Int? = null,
    var electricUsagePerYearPeak: Int? = null,
    var gasUsagePerYear: Int? = null,
    var redeliveryTariffNormal: Float? = null,
    var redeliveryTariffPeak: Float? = null,
    var redeliveryPerYearNormal: Int? = null,
    var redeliveryPerYearPeak: Int? = null
) {
    /**
     * Mutates this instance and returns it, so calls can chain. Each field equal to zero becomes
     * null, while null or nonzero fields stay as they are, and isSingleTariff is left untouched.
     * Example: gasTariffPerM3 = 0.0f becomes null, while 0.25f stays 0.25f.
     */
    fun setDefaultValuesToNull(): UsagesAndTariffs{
        if (electricTariffPerKwhNormal == 0.0f) {
            electricTariffPerKwhNormal = null
        }
        if (electricTariffPerKwhPeak == 0.0f) {
            electricTariffPerKwhPeak = null
        }
        if (gasTariffPerM3 == 0.0f) {
            gasTariffPerM3 = null
        }
        if (electricUsagePerYearNormal == 0) {
            electricUsagePerYearNormal = null
        }
        if (electricUsagePerYearPeak == 0) {
            electricUsagePerYearPeak = null
        }
        if (gasUsagePerYear == 0) {
            gasUsagePerYear = null
        }
        if (redeliveryTariffNormal == 0.0f) {
            redeliveryTariffNormal = null
        }
        if (redeliveryTariffPeak == 0.0f) {
            redeliveryTariffPeak = null
        }
        if (redeliveryPerYearNormal == 0) {
            redeliveryPerYearNormal = null
        }
        if (redeliveryPerYearPeak == 0) {
            redeliveryPerYearPeak = null
        }
        return this
    }
}
