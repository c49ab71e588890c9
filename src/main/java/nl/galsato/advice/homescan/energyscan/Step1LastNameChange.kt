/*
 * String callback that writes the new text into the fifth position of the form in shared state.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1LastNameChange(
    private val formData: MutableState<EnergyScanForm>
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val currentForm = formData.value
        // The first four components are passed back unchanged so that the value reaches the fifth
        // parameter, and copy keeps every later value.
        formData.value = currentForm.copy(
            currentForm.component1(),
            currentForm.component2(),
            currentForm.component3(),
            currentForm.component4(),
            value
        )
    }
}
