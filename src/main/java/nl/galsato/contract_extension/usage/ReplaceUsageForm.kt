/*
 * Ignores the form it is given and always returns the updatedForm captured at construction.
 */
package nl.galsato.contract_extension.usage

import nl.galsato.contract_extension.usage.models.UsageForm

private class ReplaceUsageForm(
    private val updatedForm: UsageForm,
) : (UsageForm) -> UsageForm {
    override fun invoke(it: UsageForm) = updatedForm
}
