/*
 * Suspending contract that starts verification for a chosen bank and yields a Uri in a Result.
 */
package nl.galsato.login_domain.use_case.verification

import android.net.Uri
import nl.galsato.login_domain.model.AvailableBank

interface StartVerificationWithBank {

    suspend operator fun invoke(availableBank: AvailableBank): Result<Uri>
}
