/*
 * Turns the text typed for the redelivery peak into a copy of the captured form and passes it to
 * the update callback.
 */
package nl.galsato.contract_extension.usage

import nl.galsato.contract_extension.usage.models.UsageForm

class RedeliveryPeakChange(
    private val updateUsageForm: (UsageForm) -> Unit,
    private val formData: UsageForm,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Input longer than 7 characters is ignored; non-numeric input keeps the previous value
        if (it.length <= 7) {
            // Every accepted input sends a form, even when the peak value ends up unchanged.
            updateUsageForm(
                formData.copy(
                    redeliveryPeak =
                        when {
                            // Clearing the field stores null.
                            it.isEmpty() -> null
                            // For example "12a" or "-" gives null here, so the old value is kept.
                            // Seven digits such as "9999999" always fit in an Int.
                            it.toIntOrNull() == null -> formData.redeliveryPeak
                            else -> it.toIntOrNull()
                        },
                ),
            )
        }
    }
}
