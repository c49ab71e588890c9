/*
 * Imports readings from a linked account in the given direction, reporting the outcome as a
 * Result.
 */
package nl.galsato.service.accountimport.readings.domain.use_case

import nl.galsato.service.accountimport.readings.presentation.link_account.AccountImportDirection

interface ImportReadingsFromLinkedAccount {

    suspend operator fun invoke(direction: AccountImportDirection, token: String): Result<Unit>
}
