/*
 * UsageForm holds the electricity and gas usage figures for one address and turns them into a
 * Dutch summary with the numbers in bold. The companion factory fills it from an ExtensionOffer's
 * targeted-customer connections and decides whether the meter counts as single register.
 * displayText then joins an optional gas part to an electricity part. The electricity part uses a
 * single-register or double-register layout, picked by hasSingleRegister.
 */
package nl.galsato.contract_extension.usage.models

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.use_case.IsElectricitySingleRegister

data class UsageForm(
    val addressId: String = "",
    val deliveryNormal: Int? = null,
    val deliveryPeak: Int? = null,
    val hasDelivery: Boolean = false,
    val redeliveryNormal: Int? = null,
    val redeliveryPeak: Int? = null,
    val gasConsumption: Int? = null,
    val hasSingleRegister: Boolean = false,
    val hasGas: Boolean = true,
    val hasResidentialFeatures: Boolean = true,
    val isSingleTariff: Boolean = false,
) {

    /**
     * gasText is non-null whenever hasGas is true, so ", " follows it even when gasConsumption is
     * null and the gas part is empty. Example: gas 1200, single register, deliveryPeak 2500 gives
     * "1200 m³ gas, 2500 kWh".
     */
    val displayText: AnnotatedString
        get() {
            var gasText: AnnotatedString? = null
            if (hasGas) {
                gasText = createGasInformationText()
            }
            val electricityInformation = createElectricityInformationText()
            val stringBuilder = AnnotatedString.Builder()
            gasText?.let {
                stringBuilder.append(it)
                stringBuilder.append(", ")
            }
            stringBuilder.append(electricityInformation)
            return stringBuilder.toAnnotatedString()
        }

    /**
     * buildAnnotatedString always yields a value, so the result is empty rather than null when
     * gasConsumption is null. A zero value still prints as "0 m³ gas".
     */
    private fun createGasInformationText(): AnnotatedString? {
        return buildAnnotatedString {
            if (gasConsumption != null) {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("$gasConsumption m³")
                }
                append(" gas")
            }
        }
    }

    private fun createElectricityInformationText(): AnnotatedString {
        return when {
            hasSingleRegister -> buildSingleRegisterText()
            else -> buildDoubleRegisterText()
        }
    }

    /**
     * Only the peak fields are read here, and deliveryNormal is ignored. Example: deliveryPeak
     * 3000, hasDelivery, redeliveryPeak 500 gives "3000 kWh met teruglevering 500 kWh (normaal)".
     */
    private fun buildSingleRegisterText(): AnnotatedString {
        val deliveryPeak = this.deliveryPeak
        return buildAnnotatedString {
            // Null or zero consumption is left out entirely.
            if (deliveryPeak != null && deliveryPeak != 0) {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("$deliveryPeak kWh")
                }
            }

            if (hasDelivery && redeliveryPeak != null) {
                append(" met teruglevering ")
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("$redeliveryPeak kWh")
                }
                append(" (normaal)")
            }
        }
    }

    /**
     * Peak values are labelled "(normaal)" and normal values "(dal)".
     */
    private fun buildDoubleRegisterText(): AnnotatedString {
        val deliveryDal = this.deliveryNormal
        val deliveryPiek = this.deliveryPeak
        val redeliveryDal = this.redeliveryNormal
        val redeliveryPiek = this.redeliveryPeak
        return buildAnnotatedString {
            if (deliveryPiek != null && deliveryPiek != 0) {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("$deliveryPiek kWh")
                }
                append(" (normaal)")
            }

            // Unlike the peak value, dal is printed even when zero. The comma is only written when
            // a peak value came before it. Example: peak 0, normal 1500 gives "1500 kWh (dal)".
            if (deliveryDal != null) {
                if (deliveryPiek != null && deliveryPiek != 0) {
                    append(", ")
                }
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("$deliveryDal kWh")
                }
                append(" (dal)")
            }

            // Redelivery parts are skipped unless hasDelivery is true.
            if (hasDelivery && redeliveryPiek != null) {
                append(" met teruglevering ")
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("$redeliveryPiek kWh")
                }
                // The trailing ", " is written whether or not a dal redelivery value follows.
                append(" (normaal), ")
            }

            if (hasDelivery && redeliveryDal != null) {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("$redeliveryDal kWh")
                }
                append(" (dal)")
            }
        }
    }

    companion object {
        /**
         * singleOrNull gives null when a connection type is absent or appears more than once.
         * Missing numbers become 0 rather than null, so zero peak values are hidden and zero dal
         * values are printed. hasGas follows only from the presence of a gas connection.
         */
        suspend fun fromExtensionOffer(
            extensionOffer: ExtensionOffer?,
            addressId: String,
            isElectricitySingleRegister: IsElectricitySingleRegister,
        ): UsageForm {
            val nextAddress = extensionOffer?.targetedCustomer?.address
            val nextElectricity = nextAddress?.connections?.singleOrNull { it.type == "ELECTRICITY" }
            val nextGas = nextAddress?.connections?.singleOrNull { it.type == "GAS" }

            // The branches are tried in order, and isElectricitySingleRegister is only called for
            // a non-contract offer whose electricity connection has hasSingleRateTariff set to
            // true.
            val isSingleRegister = when {
                extensionOffer?.type == ExtensionOffer.Type.CONTRACT_OFFER -> false
                nextElectricity == null -> false
                // nextElectricity is smart-cast to non-null here because the previous branch
                // handled null.
                nextElectricity.hasSingleRateTariff != true -> false
                else -> isElectricitySingleRegister(addressId)
            }

            return UsageForm(
                addressId = addressId,
                deliveryNormal = nextElectricity?.consumptionNormal ?: 0,
                deliveryPeak = nextElectricity?.consumptionPeak ?: 0,
                hasDelivery = nextElectricity?.hasDelivery ?: false,
                redeliveryNormal = nextElectricity?.deliveryNormal ?: 0,
                redeliveryPeak = nextElectricity?.deliveryPeak ?: 0,
                gasConsumption = nextGas?.consumptionNormal ?: 0,
                hasSingleRegister = isSingleRegister,
                hasGas = nextGas != null,
                isSingleTariff = isSingleRegister || nextElectricity?.hasSingleRateTariff == true,
            )
        }
    }
}
