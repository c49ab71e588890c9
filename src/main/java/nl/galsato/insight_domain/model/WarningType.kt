/*
 * Closed set of warnings, so an exhaustive when over it handles seven cases. The two address
 * warnings carry the affected address id.
 */
package nl.galsato.insight_domain.model

sealed interface WarningType {
    data object NegativeUsage : WarningType
    data object MissingData : WarningType
    data object ApprovalNeeded : WarningType
    data class AddressVerificationLetterIsPending(val addressId: String) : WarningType
    data class AddressNeedsVerification(val addressId: String) : WarningType
    data object WaitingForGridOwner : WarningType
    data object TariffsNeeded : WarningType
}
