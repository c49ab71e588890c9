package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Extra options are a dictionary object associated with individual entries. Usage depends on entry type.
 * Kind: text
 *
 * @param limit Limit of characters allowed for text entries
 */
@Serializable
data class EntryTextOptions(
    val languageNeutral: Boolean,
    val limit: Int?
)
