/*
 * Zero-argument callback that sets the second value of the shared form to Mrs and copies the rest.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1SetPronounMrs(
    private val formData: MutableState<EnergyScanForm>
) :
    Function0<Unit> {
    override fun invoke() {
        val currentForm = formData.value
        // Repeating the first component lets Mrs fill the second positional slot.
        formData.value = currentForm.copy(currentForm.component1(), Mrs)
    }
}
