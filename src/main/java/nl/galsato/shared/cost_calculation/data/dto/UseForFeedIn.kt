/*
 * Feed-in use of a tariff, held in MGWTariff.useForFeedIn as YES, NO or ALSO.
 */
package nl.galsato.shared.cost_calculation.data.dto

enum class UseForFeedIn {
    YES,
    NO,
    ALSO,
}
