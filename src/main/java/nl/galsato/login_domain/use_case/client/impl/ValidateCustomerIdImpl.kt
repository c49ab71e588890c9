package nl.galsato.login_domain.use_case.client.impl

import nl.galsato.login_domain.use_case.client.ValidateCustomerId

/**
 * A customer number is a K followed by eight digits, e.g. "K01234567".
 */
class ValidateCustomerIdImpl : ValidateCustomerId {
    private val regex = Regex("^[Kk]\\d{8}$")

    override fun invoke(customerId: String): Boolean = regex.matches(customerId)
}
