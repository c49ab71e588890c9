/*
 * Requests a repriced extension offer for given usage figures and classifies the outcome. The
 * usage form becomes a map of integer values, and the API call goes through the shared MGW client.
 * A valid body is saved in the repository before NewOffer is returned. Every other path yields
 * PreviousOffer or NetworkError without touching stored data.
 */
package nl.galsato.contract_extension.use_case

import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.contract_extension.network.ExtensionAPI
import nl.galsato.contract_extension.usage.ExtensionOfferUpdateResult
import nl.galsato.contract_extension.usage.NetworkError
import nl.galsato.contract_extension.usage.NewOffer
import nl.galsato.contract_extension.usage.PreviousOffer
import nl.galsato.contract_extension.usage.models.UsageForm
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.network.MGW
import retrofit2.HttpException

class UpdateExtensionOffer @Inject constructor(
    private val repo: IContractExtensionRepo
) {
    suspend operator fun invoke(account: GALSATOAccount, usageForm: UsageForm, extensionOfferId: String): ExtensionOfferUpdateResult {
        val api = MGW.getRetrofit().create(ExtensionAPI::class.java)
        return try {
            val response = api.getExtensionOfferWithDifferentPrices(extensionOfferId, createParameters(usageForm))

            // A non-successful response, an empty body or an invalid body all fall back to
            // PreviousOffer.
            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.isValid()) {
                        repo.setExtensionOffer(extensionOfferId, account, it)
                        NewOffer
                    } else
                        PreviousOffer
                } ?: PreviousOffer
            } else
                PreviousOffer
        } catch (e: Exception) {
            // Only HttpException maps to NetworkError. Cancellation is rethrown, and any other
            // exception becomes PreviousOffer.
            if (e is HttpException)
                NetworkError
            else
                if (e is CancellationException)
                    throw e
                else
                    PreviousOffer
        }
    }

    /**
     * Missing figures are sent as 0, and flags are sent as 1 or 0. Example: single register,
     * redelivery on, deliveryPeak null, redeliveryPeak 300 and no gas gives
     * electricity_consumption_single=0, has_electricity_redelivery=1 and
     * electricity_redelivery_single=300, plus wants_single_tariff and is_residential.
     */
    private fun createParameters(usageForm: UsageForm): Map<String, Int> = buildMap {
        val hasElectricityRedelivery = if (usageForm.hasDelivery) 1 else 0
        // With a single register, the peak fields supply the single values.
        if (usageForm.hasSingleRegister)
            put("electricity_consumption_single", usageForm.deliveryPeak ?: 0)
        else {
            put("electricity_consumption_normal", usageForm.deliveryNormal ?: 0)
            put("electricity_consumption_peak", usageForm.deliveryPeak ?: 0)
        }
        put("has_electricity_redelivery", hasElectricityRedelivery)
        if (hasElectricityRedelivery != 0)
            if (usageForm.hasSingleRegister)
                put("electricity_redelivery_single", usageForm.redeliveryPeak ?: 0)
            else {
                put("electricity_redelivery_normal", usageForm.redeliveryNormal ?: 0)
                put("electricity_redelivery_peak", usageForm.redeliveryPeak ?: 0)
            }
        // Gas usage is only sent when the form has gas.
        if (usageForm.hasGas)
            put("gas_consumption", usageForm.gasConsumption ?: 0)
        put("wants_single_tariff", if (usageForm.isSingleTariff) 1 else 0)
        put(
            "is_residential",
            if (usageForm.hasResidentialFeatures) 1 else 0
        )
    }
}
