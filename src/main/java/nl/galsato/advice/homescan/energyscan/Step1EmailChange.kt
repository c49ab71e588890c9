package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

class Step1EmailChange(
    private val formData: MutableState<EnergyScanForm>
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val readFormDataResult = formData.value
        // The first five properties are passed through as read, so only the sixth changes, and any
        // later properties keep their current values.
        formData.value = readFormDataResult.copy(
            readFormDataResult.component1(),
            readFormDataResult.component2(),
            readFormDataResult.component3(),
            readFormDataResult.component4(),
            readFormDataResult.component5(),
            value
        )
    }
}
