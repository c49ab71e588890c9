package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1PhoneChange(
    private val formData: MutableState<EnergyScanForm>
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val readFormDataResult = formData.value
        // Writes the seventh property; the whole form is read and then replaced, so an edit
        // landing between these two lines would be overwritten.
        formData.value = readFormDataResult.copy(
            readFormDataResult.component1(),
            readFormDataResult.component2(),
            readFormDataResult.component3(),
            readFormDataResult.component4(),
            readFormDataResult.component5(),
            readFormDataResult.component6(),
            value
        )
    }
}
