/*
 * Builds a white-paper request from the stored user, sends it and returns whether the HTTP
 * response succeeded; exceptions from the call reach the caller.
 */
package nl.galsato.ev.usecases

import nl.galsato.ev.EVModule
import nl.galsato.ev.network.model.getWhitePaperRequestBody
import nl.galsato.shared.persistance.entities.User

object RequestWhitePaper {
    suspend operator fun invoke(user: User): Boolean {
        val api = EVModule.api

        val whitePaperRequestBody = user.getWhitePaperRequestBody()
        return api.requestWhitePaper(whitePaperRequestBody).isSuccessful
    }
}
