/*
 * Stores the last chosen bank id, and a null argument is accepted.
 */
package nl.galsato.transactions.domain.use_case

fun interface SetLastChosenBankId {
	suspend operator fun invoke(bankId: String?)
}
