/*
 * Chooses at most one warning for an address by testing conditions in a fixed priority order and
 * returning the first match, or null if none applies. The account's user type gates the two
 * prospect checks, while the rest look only at the address's meters, approvals and conventional
 * meter errors.
 */
package nl.galsato.insight.warning

import android.accounts.Account

import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

object WarningSelector {
    /**
     * Order decides the result: a prospect with neither tariffs nor validation gets TariffsNeeded,
     * and an all-GVB address returns null before any meter error is checked.
     */
    fun getWarning(account: Account, address: AddressWithMeteringPoints): InsightWarning? = when {
        areTariffsNeeded(account, address) -> TariffsNeeded
        needsAddressValidation(account, address) -> VerificationCode
        isApprovalNeeded(address) -> ApprovalNeeded
        isWaitingForGridOwner(address) -> WaitingForGridOwner
        isGVB(address) -> null
        hasConventionalError(address, "NoRegisteredManuelMeterPoints") -> MissingMeterstands
        hasConventionalError(address, "NegativeUsage") -> NegativeUsage
        else -> null
    }

    private fun isApprovalNeeded(address: AddressWithMeteringPoints) = address.run {
        hasSmart() && hasApprovalsSync() && !hasValidApprovalSync()
    }

    private fun isWaitingForGridOwner(address: AddressWithMeteringPoints) = address.run {
        hasSmart() && hasApprovalsSync() && hasValidApprovalSync() && !hasSmartMeterDataAvailableSync()
    }

    /**
     * An address with no conventional meters counts as GVB, so it yields null and never reaches
     * the error checks.
     */
    private fun isGVB(address: AddressWithMeteringPoints): Boolean {
        for (meter in address.conventionalMeters())
            if (meter.marketSegment != "GVB")
                return false

        return true
    }

    /**
     * True only with no smart meter and every conventional meter carrying exactly this error; with
     * zero conventional meters it returns true, but isGVB has already returned null for that case.
     */
    private fun hasConventionalError(address: AddressWithMeteringPoints, error: String): Boolean {
        if (address.hasSmart())
            return false

        for (meter in address.conventionalMeters())
            if (meter.error != error)
                return false

        return true
    }

    private fun areTariffsNeeded(account: Account, address: AddressWithMeteringPoints) =
            AccountModule.requireUserType(account) == UserType.PROSPECT && !address.hasTariffsSync()

    private fun needsAddressValidation(account: Account, address: AddressWithMeteringPoints): Boolean =
            AccountModule.requireUserType(account) == UserType.PROSPECT && !address.isValidated()
}
