/*
 * Contract for exchanging a refresh token for new tokens, with success or failure returned as a
 * Result.
 */
package nl.galsato.account.use_case

import nl.galsato.shared.account.models.AccessTokenResponse

interface RefreshTokens {
    suspend operator fun invoke(refreshToken: String): Result<AccessTokenResponse>
}
