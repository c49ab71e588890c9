/*
 * Pairs a metering point with its tariffs and register list by subclassing MeteringPoint, so the
 * result can be used wherever a MeteringPoint is expected. Every other constructor argument is
 * forwarded to the parent constructor, and only sourceDescription is altered on the way, with null
 * turned into an empty string. Tariffs and registers stay on this subclass as its own read-only
 * properties; the parent does not receive them.
 */
package nl.galsato.shared.network.models

import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.entities.Tariffs
import org.joda.time.DateTime

/**
 * Only tariffs and registers are declared val, so the other parameters are plain constructor
 * inputs, reachable only through what the parent exposes. The parent always receives a literal
 * null in the position right after statusCode, independent of any argument. Many parameters have
 * defaults (null, 0 for prepaymentAmount, an empty list for registers). Required ones such as
 * hasEmployeeDiscount and currentProduct come after defaulted ones, so a caller that skips a
 * default must use named arguments. registers defaults to an empty list but is still nullable, so
 * readers must handle both null and empty.
 */
class MeteringPointWithTariffs(addressId: String,
                                    ean: String,
                                    smart: Boolean,
                                    readable: Boolean,
                                    singleTariff: Boolean,
                                    type: String,
                                    marketSegment: String,
                                    startDate: DateTime,
                                    endDate: DateTime,
                                    sjvNormal: Int,
                                    sjvLow: Int,
                                    sjvSingle: Int,
                                    sjvReturnLow: Int,
                                    sjvReturnNormal: Int,
                                    sjvReturnSingle: Int,
                                    promoCodeName: String? = null,
                                    sourceDescription: String? = null,
                                    hasEmployeeDiscount: Boolean,
                                    gridOwnerEan: String,
                                    gridOwnerName: String? = null,
                                    profileCategory: String,
                                    hasData: Boolean,
                                    dataFrom: String? = null,
                                    dataTo: String? = null,
                                    currentProduct: ProductInfo,
                                    nextProduct: ProductInfo,
                                    agreementId:String?,
                                    status: String?,
                                    statusCode: String?,
                                    val tariffs: Tariffs?,
                                    campaignId: String? = null,
                                    brokerId: String? = null,
                                    statementBasis: String? = null,
                                    statementCycle: String? = null,
                                    switchType: String? = null,
                                    prepaymentAmount: Int = 0,
                                    nextMeterRequestDate: DateTime? = null,
                                    val registers: List<MeteringPointRegister>? = emptyList(),
                                    energyFlowDirection:String? = null,
                                    flow:List<String>? = null,
                                    onboardingStatusCode: String? = null,
                                    onboardingFlow: List<String>? = null
) : MeteringPoint(addressId, ean, smart, readable, singleTariff, type, marketSegment,
        startDate, endDate, sjvNormal, sjvLow, sjvSingle, sjvReturnLow, sjvReturnNormal, sjvReturnSingle,
        promoCodeName, sourceDescription ?: "", hasEmployeeDiscount, gridOwnerEan, gridOwnerName,
        profileCategory, hasData, dataFrom, dataTo, currentProduct, nextProduct, agreementId, status, statusCode, null, campaignId, brokerId, statementBasis, statementCycle, switchType, prepaymentAmount, nextMeterRequestDate, energyFlowDirection, flow, onboardingStatusCode, onboardingFlow)
