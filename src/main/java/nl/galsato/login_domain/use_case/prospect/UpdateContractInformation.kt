package nl.galsato.login_domain.use_case.prospect

import org.joda.time.DateTime

/**
 * Sends the prospect's current supplier, contract end date and monthly prepayment (in euros, as
 * typed).
 */
interface UpdateContractInformation {
    suspend operator fun invoke(
        currentEnergySupplier: String,
        currentEndDateContract: DateTime?,
        currentDepositAmountPerMonth: String
    ): Result<Unit>
}
