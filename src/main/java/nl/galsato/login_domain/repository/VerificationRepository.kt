/*
 * Lists the banks available for verification, then starts verification with one, returning a Uri
 * on success.
 */
package nl.galsato.login_domain.repository

import android.net.Uri
import nl.galsato.login_domain.model.AvailableBank

interface VerificationRepository {

    suspend fun getAvailableBanks(): Result<List<AvailableBank>>

    suspend fun startVerification(bank: AvailableBank): Result<Uri>

}
