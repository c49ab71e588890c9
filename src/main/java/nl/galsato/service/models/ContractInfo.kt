/*
 * Carries a contract summary; contractEnd is nullable, so a contract may have no end date.
 */
package nl.galsato.service.models

import org.joda.time.DateTime

data class ContractInfo(
    val productName: String,
    val products: String,
    val prepaymentAmount: Int,
    val contractEnd: DateTime?,
    val hasEmployeeDiscount: Boolean
)
