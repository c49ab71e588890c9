package nl.galsato.login_domain.use_case.prospect.impl

import javax.inject.Inject
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.prospect.UpdateContractInformation
import org.joda.time.DateTime

/**
 * Blank fields are sent as null; the end date goes as "yyyy-MM-dd", the form it is read back in.
 */
class UpdateContractInformationImpl @Inject constructor(
    private val loginRepository: LoginRepository
) : UpdateContractInformation {
    override suspend fun invoke(
        currentEnergySupplier: String,
        currentEndDateContract: DateTime?,
        currentDepositAmountPerMonth: String
    ): Result<Unit> = loginRepository.updateContractDetails(
        supplierName = currentEnergySupplier.ifBlank { null },
        contractEndDate = currentEndDateContract?.toString("yyyy-MM-dd"),
        prepaymentPerMonthInEuros = currentDepositAmountPerMonth.toIntOrNull()
    )
}
