/*
 * String callback that stores the new text in the seventh position of the form held in shared
 * state.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1PhoneChange(
    private val formData: MutableState<EnergyScanForm>
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val currentForm = formData.value
        // The first six components are passed back unchanged so the value reaches the seventh
        // positional parameter, and any later values keep their current contents.
        formData.value = currentForm.copy(
            currentForm.component1(),
            currentForm.component2(),
            currentForm.component3(),
            currentForm.component4(),
            currentForm.component5(),
            currentForm.component6(),
            value
        )
    }
}
