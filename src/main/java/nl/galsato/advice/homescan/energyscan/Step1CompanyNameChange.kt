/*
 * String callback that replaces the form in shared state with a copy whose first constructor value
 * is the new text; copy keeps every other value.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1CompanyNameChange(
    private val formData: MutableState<EnergyScanForm>
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val currentForm = formData.value
        formData.value = currentForm.copy(value)
    }
}
