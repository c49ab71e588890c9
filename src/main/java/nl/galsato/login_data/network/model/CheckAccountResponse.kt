/*
 * Reports whether an account identifier is taken; `taken` is mutable.
 */
package nl.galsato.login_data.network.model

data class CheckAccountResponse(
    var taken: Boolean
)
