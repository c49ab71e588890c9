/*
 * Returns two fixed categories whatever the user is, without any network call.
 */
package nl.galsato.contact.repositories

import nl.galsato.chat.network.models.Category
import nl.galsato.shared.persistance.entities.User

/**
 * Mock implementation for faq repository
 */
class FaqRepositoryMock : FaqRepository {

    override suspend fun getCategories(user: User): List<Category> {
        // A new list is built on each call.
        return listOf(
            Category(0, "Test 1", emptyList(), 0, emptyList()),
            Category(1, "Test 2", emptyList(), 1, emptyList())
        )
    }
}
