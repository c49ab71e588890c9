/*
 * Models each state of an address lookup: four payload-free outcomes, a found address on success,
 * or an error message.
 */
package nl.galsato.login_domain.model

sealed interface SearchAddressResult {
    object Loading : SearchAddressResult
    object None : SearchAddressResult
    object NoInternet : SearchAddressResult
    object NotValid : SearchAddressResult
    data class Success(val model: FoundAddress) : SearchAddressResult
    data class Error(val error: String) : SearchAddressResult
}
