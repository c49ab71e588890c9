/*
 * A form-update callback that ignores the UsageForm it receives and does nothing.
 */
package nl.galsato.contract_extension.usage

import nl.galsato.contract_extension.usage.models.UsageForm

private object PreviewOnUpdate : (UsageForm) -> Unit {
    override fun invoke(it: UsageForm) = Unit
}
