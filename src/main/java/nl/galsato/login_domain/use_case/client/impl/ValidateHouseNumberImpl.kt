package nl.galsato.login_domain.use_case.client.impl

import nl.galsato.login_domain.use_case.client.ValidateHouseNumber

/**
 * A house number without addition: digits only, not starting with 0.
 */
class ValidateHouseNumberImpl : ValidateHouseNumber {
    private val regex = Regex("^[1-9]\\d*$")

    override fun invoke(houseNumber: String): Boolean = regex.matches(houseNumber)
}
