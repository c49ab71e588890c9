package nl.galsato.engieplus.data.smart_charging.network.dto

/** Mirror of the payout status values returned by the API. */
enum class WeldatorPayOutStatus {
    /**
     * Constant names mirror the API values, so renaming one breaks the mapping.
     */
    Pending,
    Failed,
    Draft,
    Rejected,
    PaidOut,
    Manual,
}
