package nl.galsato.contact.repositories

import nl.galsato.chat.network.models.Category
import nl.galsato.shared.persistance.entities.User

/**
 * Faq repository to retrieve faq categories
 */
interface FaqRepository {

    /**
     * Returns the FAQ categories that fit the given user.
     */
    suspend fun getCategories(user: User): List<Category>
}
