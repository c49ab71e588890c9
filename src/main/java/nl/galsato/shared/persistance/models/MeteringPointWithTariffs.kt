/*
 * Extends a metering point with its tariffs, approval and registers, and passes every other
 * constructor argument on to MeteringPoint unchanged. On top of the inherited fields it derives a
 * display name, register counts per direction, the smart and single-tariff checks, the remaining
 * onboarding steps and the SJV totals.
 */
package nl.galsato.shared.persistance.models

import nl.galsato.shared.network.models.ProductInfo
import nl.galsato.shared.persistance.entities.Approval
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.entities.MeteringPointRegister
import nl.galsato.shared.persistance.entities.Tariffs
import org.joda.time.DateTime

class MeteringPointWithTariffs(
    val tariffs: Tariffs? = null,
    val approval: Approval? = null,
    val registers: List<MeteringPointRegister> = listOf(),

    addressId: String = "",
    ean: String = "",
    smart: Boolean = false,
    readable: Boolean = false,
    singleTariff: Boolean = false,
    type: String = "",
    marketSegment: String = "",

    sjvNormal: Int = 0,
    sjvLow: Int = 0,
    sjvSingle: Int = 0,
    sjvReturnLow: Int = 0,
    sjvReturnNormal: Int = 0,
    sjvReturnSingle: Int = 0,

    promoCodeName: String? = null,

    gridOwnerEan: String = "",
    gridOwnerName: String? = null,
    profileCategory: String? = null,
    hasData: Boolean = false,
    dataFrom: String? = null,
    dataTo: String? = null,

    currentProduct: ProductInfo? = ProductInfo("", DateTime(0), DateTime(0)),
    nextProduct: ProductInfo? = ProductInfo("", DateTime(0), DateTime(0)),

    agreementId: String? = null,
    status: String? = null,
    statusCode: String? = null,
    error: String? = null,
    campaignId: String? = null,
    brokerId: String? = null,
    statementBasis: String? = null,
    statementCycle: String? = null,
    switchType: String? = null,
    prepaymentAmount: Int = 0,
    nextMeterRequestDate: DateTime? = null,
    energyFlowDirection: String? = null,
    flow: List<String>? = null
) : MeteringPoint(
    addressId,
    ean,
    smart,
    readable,
    singleTariff,
    type,
    marketSegment,
    sjvNormal = sjvNormal,
    sjvLow = sjvLow,
    sjvSingle = sjvSingle,
    sjvReturnLow = sjvReturnLow,
    sjvReturnNormal = sjvReturnNormal,
    sjvReturnSingle = sjvReturnSingle,
    promoCodeName = promoCodeName,
    gridOwnerEan = gridOwnerEan,
    gridOwnerName = gridOwnerName,
    profileCategory = profileCategory,
    hasData = hasData,
    dataFrom = dataFrom,
    dataTo = dataTo,
    currentProduct = currentProduct,
    nextProduct = nextProduct,
    agreementId = agreementId,
    status = status,
    statusCode = statusCode,
    error = error,
    campaignId = campaignId,
    brokerId = brokerId,
    statementBasis = statementBasis,
    statementCycle = statementCycle,
    switchType = switchType,
    prepaymentAmount = prepaymentAmount,
    nextMeterRequestDate = nextMeterRequestDate,
    energyFlowDirection = energyFlowDirection,
    flow = flow,
) {
    companion object {
        const val ERROR_MISSING_METERSTANDS = "NoRegisteredManuelMeterPoints"
        const val NEGATIVE_USAGE = "NegativeUsage"
    }

    // Chooses the label from the first character of type, in either case. An empty type yields
    // "Onbekend type".
    fun getFriendlyTypeName() = when (type.firstOrNull()) {
        'E', 'e' -> "Elektriciteit"
        'G', 'g' -> "Gas"
        else -> "Onbekend type"
    }

    // Registers with direction LVR count as consumption and those with TLV as production. A
    // register with any other direction is counted by neither.
    fun getConsumptionRegisterCount() = registers.count { it.meteringDirection == "LVR" }
    fun getProductionRegisterCount() = registers.count { it.meteringDirection == "TLV" }

    fun isConsideredSmart() = smart && readable
    // Exactly one consumption register also counts as single tariff, even when the flag is false.
    fun isConsideredSingleTariff() = singleTariff || getConsumptionRegisterCount() == 1

    val startDateForOnboarding: DateTime get() = contractStartDate

    // Gives the position of the current status code in the flow. A code not in the flow gives -1,
    // and a null flow gives 0.
    private fun getOnboardingStep() = onboardingFlow?.indexOf(onboardingStatusCode) ?: 0
    // Counts the steps after the current one. A four-step flow at index 1 leaves 2. A null flow
    // gives 0, and a status missing from the flow gives the full size.
    val onboardingStepsLeft: Int get() = (onboardingFlow?.size ?: 1) - getOnboardingStep() - 1

    // With singleTariff set only the single value counts; otherwise low and normal are summed. The
    // return variant follows the same rule.
    fun getSJV() = if (singleTariff) sjvSingle else sjvLow + sjvNormal
    fun getReturnSJV() = if (singleTariff) sjvReturnSingle else sjvReturnLow + sjvReturnNormal
}
