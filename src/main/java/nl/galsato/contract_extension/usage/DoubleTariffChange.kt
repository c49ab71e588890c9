package nl.galsato.contract_extension.usage

import nl.galsato.contract_extension.usage.models.UsageForm

class DoubleTariffChange(
    private val updateUsageForm: (UsageForm) -> Unit,
    private val formData: UsageForm,
) : (Boolean) -> Unit {
    override fun invoke(doubleTariffChecked: Boolean) {
        // Only the tariff changes; every other field is taken from the formData held here.
        updateUsageForm(
            formData.copy(
                isSingleTariff = !doubleTariffChecked,
            ),
        )
    }
}
