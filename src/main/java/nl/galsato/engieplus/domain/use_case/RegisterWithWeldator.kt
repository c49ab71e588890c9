/*
 * Suspending contract that submits RegistrationDetails and reports the outcome as success or
 * failure in Result<Unit>.
 */
package nl.galsato.engieplus.domain.use_case

import nl.galsato.engieplus.domain.smart_charging.model.RegistrationDetails

interface RegisterWithWeldator {
    suspend operator fun invoke(registrationDetails: RegistrationDetails): Result<Unit>
}
