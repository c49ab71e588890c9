/*
 * Suspending contract that loads the available banks, returning failures inside a Result.
 */
package nl.galsato.login_domain.use_case.verification

import nl.galsato.login_domain.model.AvailableBank

interface GetAvailableBanks {

    suspend operator fun invoke(): Result<List<AvailableBank>>
}
