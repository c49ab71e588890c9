/*
 * Immutable snapshot of the prospect registration form in which every field defaults to empty,
 * false or none, so a default instance is a blank form and edits create copies.
 */
package nl.galsato.login_presentation.prospect

import nl.galsato.login_domain.model.SearchAddressResult
import nl.galsato.login_domain.use_case.validation.ValidatePassword

data class ProspectRegistrationViewState(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val zipCode: String = "",
    val houseNumber: String = "",
    val houseNumberAddition: String = "",
    val foundAddress: SearchAddressResult = SearchAddressResult.None,
    val emailAddress: String = "",
    val password: String = "",
    val passwordCriteria: List<ValidatePassword.Criteria> = emptyList(),
    val givePermission: Boolean = false,
    val loading: Boolean = false,
)
