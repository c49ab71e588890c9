/*
 * Builds what a usage widget displays. It reads the widget's saved preferences and opens the
 * account's database, then checks that the chosen address qualifies, returning a Message at the
 * first check that fails. Otherwise it sums the latest usage and cost records per meter type.
 * Electricity production is subtracted from consumption, and costs are summed only for meters
 * considered smart. The preferred display mode decides whether usage or costs fill the primary
 * slots of the Success result.
 */
package nl.galsato.widget_domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.extensions.formatAsGasVolume
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.ValueType
import nl.galsato.widget_domain.proto.WidgetDisplayMode
import nl.galsato.widget_domain.use_case.GetUsageWidgetData
import nl.galsato.widget_domain.use_case.GetUsageWidgetPreferences
import nl.galsato.widget_domain.use_case.LastUsageResult
import nl.galsato.widget_domain.use_case.Message
import nl.galsato.widget_domain.use_case.Success

internal class GetUsageWidgetDataImpl @Inject constructor(
	private val dbFactory: AccountDatabase.Factory,
	private val getUsageWidgetPreferences: GetUsageWidgetPreferences,
) : GetUsageWidgetData {
	override suspend fun invoke(account: GALSATOAccount?, widgetId: Int): LastUsageResult {
		// With no account no database can be opened, so a login message is returned early.
		account ?: return Message("Je bent niet ingelogd")

		// first() takes only the current preferences snapshot instead of observing later changes.
		val widgetProps = getUsageWidgetPreferences(account, widgetId).first()

		val database = dbFactory.create(account).db
		val addressDao = database.addresses()
		val address = addressDao.getAddressById(widgetProps.addressId)

		val userDao = database.users()
		val user = userDao.getUser()

		// A stored addressId whose address no longer exists yields a prompt to set the widget up
		// again.
		address ?: return Message("Adres is niet meer beschikbaar, klik om opnieuw in te stellen")

		// The checks run in order and the first failing one decides the message; the tariff and
		// validation checks apply only to prospect users.
		when {
			!address.hasSmart() -> {
				return Message("Werkt alleen met een slimme meter")
			}

			!address.hasValidApprovalSync() -> {
				return Message("Werkt alleen als je mandaat hebt gegeven")
			}

			!address.hasSmartMeterDataAvailableSync() -> {
				return Message("Wachten op eerste verbruiksgegevens")
			}

			user.isProspect && !address.hasTariffsSync() -> {
				return Message("Je moet eerst je tarieven invullen")
			}

			user.isProspect && !address.isValidated() -> {
				return Message("Je moet eerst je adres verifieren")
			}
		}

		val insightsDao = database.insightDao()
		val insightsRaw =
			insightsDao.getLastUsagesAndCostsForAddress(address.address.id)

		val gasIsSmart = address.gasMeter?.isConsideredSmart() == true
		val electricityIsSmart = address.electricityMeter?.isConsideredSmart() == true

		// Production counts negatively, so 5 consumed and 2 produced gives a net 3.
		val sumOfElectricityUsage = insightsRaw
			.filter { it.meterType.typeIsElectricity() }
			.fold(0f) { acc, usage ->
				acc + (if (usage.valueType == ValueType.PRODUCTION) {
					-usage.usage
				} else {
					usage.usage
				})
			}

		val sumOfElectricityCosts = if (!electricityIsSmart) {
			0f
		} else {
			// Seeding the fold with null keeps the result null when there are no electricity
			// records, whereas any record starts a signed running total.
			insightsRaw
				.filter { it.meterType.typeIsElectricity() }
				.fold(null) { acc: Float?, usage ->
					acc?.plus(
						if (usage.valueType == ValueType.PRODUCTION) {
							-usage.cost
						} else {
							usage.cost
						},
					) ?: run {
						if (usage.valueType == ValueType.PRODUCTION) {
							-usage.cost
						} else {
							usage.cost
						}
					}
				}
		}

		val sumOfGasUsage: Float = insightsRaw
			.filter { it.meterType.typeIsGas() }
			.fold(0f) { acc, usage ->
				acc + usage.usage
			}

		// A gas meter that is not smart reports its costs as 0, not null.
		val sumOfGasCosts: Float? = if (!gasIsSmart) {
			0f
		} else {
			insightsRaw
				.filter { it.meterType.typeIsGas() }
				.fold(null) { acc: Float?, usage ->
					acc?.plus(usage.cost) ?: run {
						usage.cost
					}
				}
		}

		val mostRecentDate = insightsRaw.maxOf { it.date }
		val addressText = address.address.displayAddress()
		val addressId = address.address.id

		val electricityEAN = address.electricityMeter?.ean
		val gasEAN = address.gasMeter?.ean

		// Null cost sums count as zero here, so gas null and electricity 4.5 gives 4.5.
		val totalCosts = (sumOfGasCosts ?: 0f) + (sumOfElectricityCosts ?: 0f)

		// USAGE puts usage figures first and costs second; any other mode swaps them for both
		// power and gas.
		val showUsageFirstThenCosts =
			widgetProps.preferredDisplayMode == WidgetDisplayMode.USAGE
		return Success(
			addressText,
			addressId,
			mostRecentDate,
			powerPrimaryValue = if (showUsageFirstThenCosts) {
				sumOfElectricityUsage.formatAsPower()
			} else {
				sumOfElectricityCosts.formatAsEuro()
			},
			powerSecondaryValue = if (showUsageFirstThenCosts) {
				sumOfElectricityCosts.formatAsEuro()
			} else {
				sumOfElectricityUsage.formatAsPower()
			},
			gasPrimaryValue = if (showUsageFirstThenCosts) {
				sumOfGasUsage.formatAsGasVolume()
			} else {
				sumOfGasCosts.formatAsEuro()
			},
			gasSecondaryValue = if (showUsageFirstThenCosts) {
				sumOfGasCosts.formatAsEuro()
			} else {
				sumOfGasUsage.formatAsGasVolume()
			},
			showPower = electricityIsSmart,
			eanPower = electricityEAN,
			showGas = gasIsSmart,
			eanGas = gasEAN,
			totalCost = totalCosts,
		)
	}
}
