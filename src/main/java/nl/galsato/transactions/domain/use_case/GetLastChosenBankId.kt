/*
 * Exposes the last chosen bank id as a stream that may emit null.
 */
package nl.galsato.transactions.domain.use_case

import kotlinx.coroutines.flow.Flow

fun interface GetLastChosenBankId {
	operator fun invoke(): Flow<String?>
}
