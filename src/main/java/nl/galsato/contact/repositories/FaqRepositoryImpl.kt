/*
 * Fetches FAQ categories for a user from the DigitalCX API. The classification comes from the
 * active account's user type and the user's MKB flag, and the profile comes from the MKB flag
 * alone. Any error other than cancellation gives an empty list, as does a null result.
 */
package nl.galsato.contact.repositories

import java.util.concurrent.CancellationException
import nl.galsato.chat.network.DigitalCX
import nl.galsato.chat.network.DigitalCXApi
import nl.galsato.chat.network.DigitalCXApi.Classification
import nl.galsato.chat.network.DigitalCXApi.Profile
import nl.galsato.chat.network.models.Category
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule.requireActiveAccount
import nl.galsato.shared.account.AccountModule.requireUserType
import nl.galsato.shared.persistance.entities.User

/**
 * Implementation of faq repository to retrieve faq categories
 */
class FaqRepositoryImpl : FaqRepository {

    lateinit var api: DigitalCXApi

    override suspend fun getCategories(user: User): List<Category> {
        // The client is built only once, with the user from the first call, and later calls reuse
        // it even when a different user is passed.
        if (!this::api.isInitialized) {
            api =
                DigitalCX.createApi(
                    requireActiveAccount(),
                    user,
                    5
                )
        }

        //get classification and profile which are used for the categories endpoint
        val classification = when {
            (requireUserType(requireActiveAccount()) == UserType.PROSPECT) -> Classification.Prospect
            user.isMKB -> Classification.Mkb
            else -> Classification.Consumer
        }

        return try {
            val backendProfile = if (user.isMKB) Profile.Mkb else Profile.Default
            val response = api.categories(classification, backendProfile)
            (response.result as List<Category>?) ?: emptyList()
        } catch (ex: Exception) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // turned into an empty list.
            if (ex is CancellationException) throw ex else emptyList()
        }
    }
}
