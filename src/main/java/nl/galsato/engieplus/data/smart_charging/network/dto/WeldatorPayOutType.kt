package nl.galsato.engieplus.data.smart_charging.network.dto

/** Mirror of the payout type values returned by the API. */
enum class WeldatorPayOutType {
    /**
     * Constant names mirror the API values, so renaming one breaks the mapping.
     */
    NoPayment,
    PaidByWeldator,
}
