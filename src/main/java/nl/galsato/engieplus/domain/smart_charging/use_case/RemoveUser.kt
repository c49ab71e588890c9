/*
 * Declares a suspending removal keyed by a contact id and an email, with its outcome wrapped in a
 * Result.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

interface RemoveUser {
    suspend operator fun invoke(contactId: String, email: String): Result<Boolean>
}
