/*
 * Wraps a lookup response with its status, an optional error and the address results, all
 * read-only to callers.
 */
package nl.galsato.shared.network.models.pro6pp

class Pro6PPResponse {
   var status: String? = null
      private set
   var error: Pro6PPError? = null
      private set
   val results = listOf<AutocompleteAddress>()
}
