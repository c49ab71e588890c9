/*
 * Suspending contract that starts verification for an address id, yielding only success or
 * failure.
 */
package nl.galsato.login_domain.use_case.verification

interface StartVerificationViaLetter {

    suspend operator fun invoke(addressId: String): Result<Unit>
}
