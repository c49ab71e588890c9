/*
 * Builds the contract extension payload from an extension offer and the customer's usage form. The
 * companion factory reads the address connections, the form's single-register flag and the offer
 * type to decide which consumption and redelivery fields to fill. Fields that do not apply stay
 * null, and extra information is attached only to contract offers.
 */
package nl.galsato.contract_extension.network.model

import nl.galsato.contract_extension.mapper.toExtraInformation
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewState
import nl.galsato.contract_extension.usage.models.UsageForm

/**
 * Each usage field defaults to null, so one instance can carry either a single register or
 * separate normal and peak registers.
 */
data class ContractExtension(val productId: String,
                             val opportunityId: String,
                             val prePaymentAmount: Int,
                             val hasElectricityRedelivery: Boolean? = null,

                             val electricityConsumptionSingle: Int? = null,

                             val electricityConsumptionNormal: Int? = null,

                             val electricityConsumptionPeak: Int? = null,

                             val electricityRedeliverySingle: Int? = null,

                             val electricityRedeliveryNormal: Int? = null,

                             val electricityRedeliveryPeak: Int? = null,

                             val gasConsumption: Int? = null,
                             val extraInformation: ContractOfferExtraInformation? = null
) {


    companion object {

        fun fromExtensionOffer(
            extensionOffer: ExtensionOffer,
            productId: String,
            prePaymentAmount: Int,
            usageForm: UsageForm,
            contractOfferViewState: ConfirmContractOfferViewState? = null,
        ): ContractExtension {
            // singleOrNull yields null when the address has no matching connection or more than
            // one, so a duplicate GAS connection also leaves gas consumption out.
            val electricityConnection: Connection? = extensionOffer.targetedCustomer?.address?.connections?.singleOrNull { it.type == "ELECTRICITY" }
            val gasConnection: Connection? = extensionOffer.targetedCustomer?.address?.connections?.singleOrNull { it.type == "GAS" }

            val useSingleRegister = usageForm.hasSingleRegister
            // This is false without a single electricity connection and only gates the single
            // redelivery field; the hasElectricityRedelivery field is copied straight from the
            // form.
            val hasElectricityRedelivery: Boolean = electricityConnection?.let { usageForm.hasDelivery } ?: false

            val isContractOffer = extensionOffer.type == ExtensionOffer.Type.CONTRACT_OFFER

            // Example: with a single-register form and a non-contract offer whose deliveryPeak is
            // 3000, single consumption is 3000 and normal and peak are null. A contract offer
            // always gets normal and peak. The targetedCustomer assertion throws if a contract
            // offer with view state has no customer.
            return ContractExtension(
                productId = productId,
                opportunityId = extensionOffer.id,
                prePaymentAmount = prePaymentAmount,
                hasElectricityRedelivery = usageForm.hasDelivery,

                electricityConsumptionSingle = if (useSingleRegister && !isContractOffer) usageForm.deliveryPeak else null,

                electricityConsumptionNormal = if (useSingleRegister && !isContractOffer) null else usageForm.deliveryNormal,
                electricityConsumptionPeak = if (useSingleRegister && !isContractOffer) null else usageForm.deliveryPeak,

                electricityRedeliverySingle = if (useSingleRegister && hasElectricityRedelivery) usageForm.redeliveryPeak else null,

                electricityRedeliveryNormal = usageForm.redeliveryNormal,
                electricityRedeliveryPeak = usageForm.redeliveryPeak,

                gasConsumption = if (gasConnection != null) usageForm.gasConsumption else null,
                extraInformation = if (isContractOffer && contractOfferViewState != null)
                    contractOfferViewState.toExtraInformation(usageForm, extensionOffer.targetedCustomer!!)
                else null
            )
        }
    }
}
