/*
 * Node of the FAQ tree, holding nested subcategories, a sort index and FAQ items.
 */
package nl.galsato.chat.network.models

data class Category(val id: Int, val name: String, val subCategories: List<Category>, val sortIndex: Int, val items: List<FAQ>)
