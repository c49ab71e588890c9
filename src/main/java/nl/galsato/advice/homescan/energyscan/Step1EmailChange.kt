/*
 * String callback that stores the new text in the sixth position of the form held in shared state.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1EmailChange(
    private val formData: MutableState<EnergyScanForm>
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val currentForm = formData.value
        // The first five components are passed back unchanged so the text lands in the sixth
        // positional parameter, and copy keeps the later values.
        formData.value = currentForm.copy(
            currentForm.component1(),
            currentForm.component2(),
            currentForm.component3(),
            currentForm.component4(),
            currentForm.component5(),
            value
        )
    }
}
