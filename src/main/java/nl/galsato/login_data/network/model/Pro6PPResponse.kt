/*
 * Carries an address autocomplete reply; every field is nullable and defaults to null.
 */
package nl.galsato.login_data.network.model

import nl.galsato.shared.network.models.pro6pp.AutocompleteAddress

data class Pro6PPResponse(
    var status: String? = null,
    var results: List<AutocompleteAddress>? = null,
    var error: Pro6PPError? = null
)
