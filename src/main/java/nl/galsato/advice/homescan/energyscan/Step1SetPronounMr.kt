package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1SetPronounMr(
    private val formData: MutableState<EnergyScanForm>
) :
    Function0<Unit> {
    override fun invoke() {
        val readFormDataResult = formData.value
        // Keeps the first property and sets the second to Mr.
        formData.value = readFormDataResult.copy(readFormDataResult.component1(), Mr)
    }
}
