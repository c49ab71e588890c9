package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1LastNameChange(
    private val formData: MutableState<EnergyScanForm>
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val readFormDataResult = formData.value
        // Value goes to the fifth property; if the constructor order changes, a different String
        // field is edited without a compile error.
        formData.value = readFormDataResult.copy(
            readFormDataResult.component1(),
            readFormDataResult.component2(),
            readFormDataResult.component3(),
            readFormDataResult.component4(),
            value
        )
    }
}
