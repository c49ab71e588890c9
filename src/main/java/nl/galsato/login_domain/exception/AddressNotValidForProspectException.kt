/*
 * Exception whose message names the address id the current user lacks.
 */
package nl.galsato.login_domain.exception

class AddressNotValidForProspectException(
    addressId: String
) : Exception("Address with id $addressId is not assigned to the current user.")
