/*
 * Turns raw text into a copy of the form with a new redeliveryNormal value and passes it to the
 * callback; each call starts from the form captured at construction.
 */
package nl.galsato.contract_extension.usage

import nl.galsato.contract_extension.usage.models.UsageForm

internal class RedeliveryNormalInputHandler(
    private val updateUsageForm: (UsageForm) -> Unit,
    private val formData: UsageForm
) : (String) -> Unit {

    override fun invoke(inputValue: String) {
        // Ignore input longer than 7 characters; keep the previous value when it isn't a number
        if (inputValue.length <= 7) {
            updateUsageForm(
                formData.copy(
                    redeliveryNormal = when {
                        // An empty field clears the value to null.
                        inputValue.isEmpty() -> null
                        // Text such as "12a" keeps the captured value, while "12" becomes 12.
                        inputValue.toIntOrNull() == null -> formData.redeliveryNormal
                        else -> inputValue.toIntOrNull()
                    }
                )
            )
        }
    }
}
