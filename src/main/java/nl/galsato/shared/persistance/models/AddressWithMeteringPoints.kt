/*
 * Groups an address with its metering points and optional metadata, and derives views of them. It
 * splits meters into smart (smart and readable) and conventional, each ordered by type. It also
 * works out the dates data covers, a deposit range from prepayments, and approval, tariff and
 * grid-owner checks. Results are recomputed from the list on every call. The two suspend methods
 * read the active account's database and preferences, so an active account is required.
 */
package nl.galsato.shared.persistance.models

import android.accounts.Account
import android.content.Context
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.AddressMetaData
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.ConsumptionsRepository
import org.joda.time.DateTime

data class AddressWithMeteringPoints(
  val address: Address = Address(),
  val meteringPoints: List<MeteringPointWithTariffs> = emptyList(),
  val metaData: AddressMetaData? = null
) {

  /**
   * A meter counts as smart only when it is both smart and readable; conventionalMeters takes the
   * exact complement, so each metering point lands in one group.
   */
  fun smartMeters() =
    orderedMeteringPoints.filter { meteringPointWithTariffs -> meteringPointWithTariffs.smart && meteringPointWithTariffs.readable }

  fun smartMetersWithValidApproval() = smartMeters().filter { it.approval?.isValid() == true }
  fun smartMeterEans() = smartMeters().map { it.ean }.toTypedArray()
  fun conventionalMeters() =
    orderedMeteringPoints.filterNot { meteringPointWithTariffs -> meteringPointWithTariffs.smart && meteringPointWithTariffs.readable }

  fun conventionalMeterEans() = conventionalMeters().map { it.ean }.toTypedArray()

  fun hasError(error: String, account: Account): Boolean =
    conventionalMeterEans().any { ConsumptionsRepository.getError(it, account) == error }

  /**
   * With no conventional meters, all returns true.
   */
  fun hasConventionalMeterError(): Boolean = conventionalMeters().all { it.error != null }
  fun hasDifferentConventionalErrors(): Boolean =
    if (conventionalMeters().size > 1) {
      // Error-free meters are dropped before counting, so errors "X", "X" and none give one
      // distinct value and return false.
      conventionalMeters().filter { it.error != null }.distinctBy { it.error }.size > 1
    } else {
      false
    }

  fun hasConventionalMeterWithoutError(): Boolean = conventionalMeters().any { it.error == null }
  /**
   * Sorts by the type string on every access; the sort is stable, so meters of equal type keep
   * their list order.
   */
  val orderedMeteringPoints get() = meteringPoints.sortedBy { it.type }
  fun meterEans(): Array<String> = orderedMeteringPoints.map { it.ean }.toTypedArray()
  fun isConventional(): Boolean = smartMeters().isEmpty()
  fun hasMix(): Boolean = smartMeters().isNotEmpty() && conventionalMeters().isNotEmpty()
  fun hasSmart(): Boolean = smartMeters().isNotEmpty()

  fun canProduceElectricity(): Boolean {
    return meteringPoints.any {
      (it.type == "E" || it.type == "ELK") &&
          it.energyFlowDirection == "CMB"
    }
  }

  /**
   * Matches on the first character of type, so both "E" and "ELK" qualify; the first match in
   * unsorted list order wins.
   */
  val electricityMeter: MeteringPointWithTariffs? get() = meteringPoints.find { it.type[0] == 'E' }
  val gasMeter: MeteringPointWithTariffs? get() = meteringPoints.find { it.type[0] == 'G' }

  /**
   * Earliest current product start date over all metering points, or now when none is known
   */
  private fun productStartDate(): DateTime {
    // Points without a current product rank as now, so any earlier known start date is chosen.
    val meterPointWithTariffs = meteringPoints.minByOrNull {
     it.currentProduct?.startDate ?: DateTime.now()
   }
    return meterPointWithTariffs?.currentProduct?.startDate ?: DateTime.now()
  }

  /**
   * Earliest contract start date over all metering points, or now when there are none
   */
  fun contractStartDate(): DateTime {
    val meterPointWithTariffs = meteringPoints.minByOrNull {
      it.contractStartDate
    }
    return meterPointWithTariffs?.contractStartDate ?: DateTime.now()
  }

  fun dataStartDate(): DateTime {
    val now = DateTime.now().toString(C.dateFormatYearFirst)
    // The minimum is taken over formatted strings, so comparison is lexical; points without data
    // contribute today's string, capping the result at now.
    val dataFrom = meteringPoints.minOfOrNull {
      (if (it.hasData) it.dataFrom else null) ?: now
    }
    val productStartDate = productStartDate()
    val addressStartDate = DateTime.parse(dataFrom ?: now)
    // Returns whichever is earlier: the data start or the product start.
    return if (addressStartDate <= productStartDate) addressStartDate else productStartDate
  }

  fun dataEndDate(): DateTime {
    val startDate = dataStartDate().toString(C.dateFormatYearFirst)
    // Points without data fall back to the start date, so the result is never below it in string
    // order.
    val dataTo = meteringPoints.maxOfOrNull {
      (if (it.hasData) it.dataTo else null) ?: startDate
    }
    return DateTime.parse(dataTo ?: startDate)
  }

  fun totalPrepayment(): Int =
    meteringPoints.sumOf { it.prepaymentAmount }

  fun getDepositRange(): Pair<Int, Int> {
    val totalPrepayment = totalPrepayment()
    // Example: a prepayment of 100 over 2 points gives a minimum of max(ceil(90), 20) = 90 and a
    // maximum of floor(150) = 150.
    val minDeposit = max(
      ceil((totalPrepayment * 0.9f)).toInt(),
      (10 * meteringPoints.size)
    )
    val maxDeposit = floor((totalPrepayment * 1.5f)).toInt()
    return Pair(minDeposit, maxDeposit)
  }

  fun hasApprovalsSync() = smartMeters().all { it.approval != null }
  fun hasValidApprovalSync() = smartMeters().any { it.approval?.isValid() == true }
  fun hasSmartMeterDataAvailableSync() = smartMeters().any { it.hasData }
  suspend fun hasTariffs(app: Context): Boolean {
    // Tariffs come from the database for the smart meter EANs; the result is true only if some are
    // found and none has both normal and single at zero.
    val tariffs = AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).tariffs()
    val tariffsList = tariffs.getTariffsList(smartMeterEans())
    return tariffsList.isNotEmpty() && tariffsList.none { eachTariff ->
      eachTariff.tariffNormal == 0f && eachTariff.tariffSingle == 0f
    }
  }

  /**
   * The Jules URL that UserDataRepository.updateJulesUrl stored for the address's campaign, or ""
   * when there is none.
   */
  suspend fun getJulesUrl(context: Context): String {
    val account = AccountModule.requireActiveAccount()
    // Only the first campaign id for the address is used; with none, an empty string is returned.
    val campaignId = AbstractAccountDatabase.getInstance(context, account).meteringPoints()
      .getCampaignIdsForAddress(address.id).firstOrNull() ?: return ""
    return AccountPreferences.getString(account, "jules_url_$campaignId").orEmpty()
  }

  /**
   * Uses the in-memory tariffs; meters with null tariffs pass, and no smart meters gives true.
   */
  fun hasTariffsSync() = smartMeters().none {
    it.tariffs?.tariffNormal == 0f && it.tariffs?.tariffSingle == 0f
  }

  fun isValidated(): Boolean = address.status == "VALID"
  fun isPending(): Boolean = address.status == "PENDING"

  /**
   * An empty list gives size 0, so the result is false.
   */
  fun hasSingleGridOwner(): Boolean {
    return meteringPoints.distinctBy {
      it.gridOwnerName
    }.size == 1
  }

  fun getSingleGridOwner(): String? {
    // Throws NoSuchElementException when there are no metering points; otherwise returns the first
    // point's grid owner.
    return meteringPoints.distinctBy {
      it.gridOwnerName
    }.first().gridOwnerName
  }
}
