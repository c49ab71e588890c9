/*
 * A single shared zero-argument handler whose invocation does nothing and returns Unit.
 */
package nl.galsato.service.change_address.presentation.screens

internal object ChangeAddressScreenNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
