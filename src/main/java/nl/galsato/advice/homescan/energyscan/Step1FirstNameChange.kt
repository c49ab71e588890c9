/*
 * String callback that puts the new text in the third position of the shared form and keeps the
 * other values.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1FirstNameChange(
    private val formData: MutableState<EnergyScanForm>
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val currentForm = formData.value
        // Components one and two are repeated only to reach the third slot by position.
        formData.value = currentForm.copy(
            currentForm.component1(),
            currentForm.component2(),
            value
        )
    }
}
