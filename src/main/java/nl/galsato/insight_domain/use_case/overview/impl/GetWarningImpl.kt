/*
 * Derives the single warning shown for the current account's active address, as a stream that
 * updates when either the address or the account changes. Each check reads the user type through
 * AccountModule and the address's meter state. Checks run in a fixed priority order: prospect
 * address and tariff steps first, then smart-meter approval and grid data, then conventional meter
 * errors. The first check that holds decides the warning, and the result is null when none does.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import android.accounts.Account
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.galsato.insight_domain.model.WarningType
import nl.galsato.insight_domain.repository.InsightScreenRepository
import nl.galsato.insight_domain.use_case.overview.GetWarning
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class GetWarningImpl @Inject constructor(
    private val insightRepository: InsightScreenRepository,
) : GetWarning {

    override fun invoke(): Flow<WarningType?> {
        // combine waits until both flows have emitted, then recomputes on every new value from
        // either. Because when stops at the first true branch, a prospect whose address is neither
        // validated nor pending gets AddressNeedsVerification even if tariffs are also missing.
        return combine(insightRepository.getActiveAddress(), insightRepository.getCurrentAccount()) { addressWithMeteringPoints, account ->
            when {
                needsAddressValidation(account, addressWithMeteringPoints) -> {
                    WarningType.AddressNeedsVerification(addressWithMeteringPoints.address.id)
                }
                // Pending addresses are excluded from needsAddressValidation, so at most one of
                // the two address warnings can match.
                addressVerificationLetterIsPending(account, addressWithMeteringPoints) -> {
                    WarningType.AddressVerificationLetterIsPending(addressWithMeteringPoints.address.id)
                }
                areTariffsNeeded(account, addressWithMeteringPoints) -> {
                    WarningType.TariffsNeeded
                }
                isApprovalNeeded(addressWithMeteringPoints, account) -> {
                    WarningType.ApprovalNeeded
                }
                isWaitingForGridOwner(addressWithMeteringPoints, account) -> {
                    WarningType.WaitingForGridOwner
                }
                // With no conventional meters, all() is true, so isGVB holds and both conventional
                // error branches are skipped.
                !addressWithMeteringPoints.isGVB() &&
                        addressWithMeteringPoints.hasConventionalError("NoRegisteredManuelMeterPoints") -> {
                    WarningType.MissingData
                }
                !addressWithMeteringPoints.isGVB() &&
                        addressWithMeteringPoints.hasConventionalError("NegativeUsage") -> {
                    WarningType.NegativeUsage
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Holds only for clients with a smart meter that has approvals but none valid; a client with a
     * valid approval falls through to the grid owner check instead.
     */
    private fun isApprovalNeeded(address: AddressWithMeteringPoints, account: Account): Boolean {
        return AccountModule.requireUserType(account) == UserType.CLIENT
                && address.hasSmart()
                && address.hasApprovalsSync()
                && address.hasValidApprovalSync().not()
    }

    private fun isWaitingForGridOwner(address: AddressWithMeteringPoints, account: Account): Boolean {
        val userType = AccountModule.requireUserType(account)
        return when {
            // A validated prospect address only needs a smart meter without data yet
            userType == UserType.PROSPECT && address.isValidated() -> address.hasSmart() && address.hasSmartMeterDataAvailableSync().not()
            else -> address.hasSmart() && address.hasApprovalsSync() && address.hasValidApprovalSync() && address.hasSmartMeterDataAvailableSync().not()
        }
    }

    private fun AddressWithMeteringPoints.isGVB() = conventionalMeters().all { it.marketSegment == "GVB" }

    /**
     * Requires the address to have no smart meter and every conventional meter to carry exactly
     * this error.
     */
    private fun AddressWithMeteringPoints.hasConventionalError(error: String) = hasSmart().not() && conventionalMeters().all { it.error == error }

    private fun areTariffsNeeded(account: Account, address: AddressWithMeteringPoints): Boolean {
        return AccountModule.requireUserType(account) == UserType.PROSPECT && address.hasTariffsSync().not()
    }

    private fun needsAddressValidation(account: Account, address: AddressWithMeteringPoints): Boolean {
        return AccountModule.requireUserType(account) == UserType.PROSPECT && address.isValidated().not() && address.isPending().not()
    }

    private fun addressVerificationLetterIsPending(account: Account, address: AddressWithMeteringPoints): Boolean {
        return AccountModule.requireUserType(account) == UserType.PROSPECT && address.isPending()
    }
}
