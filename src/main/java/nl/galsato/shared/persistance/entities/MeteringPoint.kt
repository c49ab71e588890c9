/*
 * Holds one metering point's data as a plain mutable record: contract dates, yearly usage figures
 * per tariff and return direction, product and onboarding state. Three helpers derive a display
 * label, a production flag and a segment check from the stored strings. When Gson maps JSON,
 * contractStartDate and contractEndDate are read from "start_date" and "end_date".
 */
package nl.galsato.shared.persistance.entities

import android.content.Context
import com.google.gson.annotations.SerializedName
import nl.galsato.shared.R
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.network.models.ProductInfo
import org.joda.time.DateTime

/**
 * The contract dates default to the moment of construction, and both products default to a
 * ProductInfo with an empty string and epoch dates rather than to null.
 */
open class MeteringPoint constructor(
        var addressId: String,
        var ean: String,
        var smart: Boolean,
        var readable: Boolean,
        var singleTariff: Boolean,
        var type: String,
        var marketSegment: String, // DISCLAIMER: this is not the same as profileCategory!
        @SerializedName("start_date")
        var contractStartDate: DateTime = DateTime.now(),
        @SerializedName("end_date")
        var contractEndDate: DateTime = DateTime.now(),
        var sjvNormal: Int,
        var sjvLow: Int,
        var sjvSingle: Int,
        var sjvReturnLow: Int,
        var sjvReturnNormal: Int,
        var sjvReturnSingle: Int,
        var promoCodeName: String? = null,
        var sourceDescription: String = "",
        var hasEmployeeDiscount: Boolean = false,
        var gridOwnerEan: String,
        var gridOwnerName: String? = null,
        var profileCategory: String?,
        var hasData: Boolean,
        var dataFrom: String? = null,
        var dataTo: String? = null,
        var currentProduct: ProductInfo? = ProductInfo("", DateTime(0L), DateTime(0L)),
        var nextProduct: ProductInfo? = ProductInfo("", DateTime(0L), DateTime(0L)),
        var agreementId: String?,
        var status: String?,
        var statusCode: String?,
        var error: String?,
        var campaignId: String? = null,
        var brokerId: String? = null,
        var statementBasis: String? = null,
        var statementCycle: String? = null,
        var switchType: String? = null,
        var prepaymentAmount: Int = 0,
        var nextMeterRequestDate: DateTime? = null,
        var energyFlowDirection: String? = null,
        var flow: List<String>? = null,
        open var onboardingStatusCode: String? = null,
        open var onboardingFlow: List<String>? = null
) {

    // Uses the gas string resource when typeIsGas() holds for type; every other type, including an
    // empty one, is labelled as electricity.
    fun getHumanNamedProduct(context: Context) : String {
        return context.getString(if (this.type.typeIsGas()) {
            R.string.type_gas
        } else {
            R.string.type_electricity
        })
    }

    // True only for the exact, case-sensitive value "CMB"; null or any other direction gives
    // false.
    fun alsoProducesEnergy(): Boolean {
        return this.energyFlowDirection == "CMB"
    }

    // Checks marketSegment, not profileCategory, with an exact, case-sensitive match.
    fun isKVB(): Boolean {
        return  marketSegment == "KVB"
    }
}
