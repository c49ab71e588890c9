package nl.galsato.contract_extension.usage

import nl.galsato.contract_extension.usage.models.UsageForm

class ResidentFunctionChange(
    private val updateUsageForm: (UsageForm) -> Unit,
    private val formData: UsageForm,
) : (Boolean) -> Unit {
    override fun invoke(residentChecked: Boolean) {
        // Only the residential flag changes; all other fields come from the formData captured at construction.
        updateUsageForm(
            formData.copy(
                hasResidentialFeatures = residentChecked,
            ),
        )
    }
}
