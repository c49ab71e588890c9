/*
 * Zero-argument callback that sets the second value of the shared form to Mr and keeps the others.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1SetPronounMr(
    private val formData: MutableState<EnergyScanForm>
) :
    Function0<Unit> {
    override fun invoke() {
        val currentForm = formData.value
        // The first component is passed back only to reach the second parameter by position.
        formData.value = currentForm.copy(currentForm.component1(), Mr)
    }
}
