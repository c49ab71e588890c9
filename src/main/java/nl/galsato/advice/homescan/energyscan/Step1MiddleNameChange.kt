/*
 * String callback that replaces the fourth positional value of the shared form with the new text.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1MiddleNameChange(
    private val formData: MutableState<EnergyScanForm>
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val currentForm = formData.value
        // The first three components are repeated to reach slot four, and copy keeps the remaining
        // values.
        formData.value = currentForm.copy(
            currentForm.component1(),
            currentForm.component2(),
            currentForm.component3(),
            value
        )
    }
}
