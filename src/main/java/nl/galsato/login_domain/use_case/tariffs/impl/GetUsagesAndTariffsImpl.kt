/*
 * Turns each active address into a new UsagesAndTariffs object that its metering points fill by
 * type, then passes it through setDefaultValuesToNull.
 */
package nl.galsato.login_domain.use_case.tariffs.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.login_domain.use_case.tariffs.GetUsagesAndTariffs
import nl.galsato.login_domain.use_case.tariffs.UsagesAndTariffs

class GetUsagesAndTariffsImpl @Inject constructor(private val accountRepository: AccountRepository) :
    GetUsagesAndTariffs {
    override operator fun invoke(): Flow<UsagesAndTariffs> {
        return accountRepository.getActiveAddress().map {
            UsagesAndTariffs().apply {
                // Points are applied in list order, so a later point of the same type overwrites
                // the fields of an earlier one.
                it.meteringPoints.forEach { mp ->
                    mp.tariffs?.apply {
                        // The first character is uppercased, so both "e" and "E" match, and any
                        // other letter changes nothing.
                        when (mp.type[0].uppercase()) {
                            "E" -> {
                                isSingleTariff = mp.singleTariff
                                // On a single-tariff meter, the Peak fields get the single values
                                // and the Normal fields get null. For example, when singleTariff
                                // is false, Peak gets tariffNormal and Normal gets tariffLow.
                                electricTariffPerKwhPeak =
                                    if (mp.singleTariff) tariffSingle else tariffNormal
                                electricTariffPerKwhNormal =
                                    if (mp.singleTariff) null else tariffLow
                                electricUsagePerYearPeak =
                                    if (mp.singleTariff) mp.sjvSingle else mp.sjvNormal
                                electricUsagePerYearNormal =
                                    if (mp.singleTariff) null else mp.sjvLow
                                // The redelivery fields are set only when the point also produces
                                // energy. They then follow the same single versus normal/low
                                // split; otherwise they are null.
                                redeliveryTariffPeak = if (!mp.alsoProducesEnergy()) null else
                                    if (mp.singleTariff)
                                        returnTariffSingle
                                    else returnTariffNormal
                                redeliveryTariffNormal =
                                    if (!mp.alsoProducesEnergy() || mp.singleTariff) null else returnTariffLow
                                redeliveryPerYearPeak = if (!mp.alsoProducesEnergy()) null else
                                    if (mp.singleTariff) mp.sjvReturnSingle else mp.sjvReturnNormal
                                redeliveryPerYearNormal =
                                    if (!mp.alsoProducesEnergy() || mp.singleTariff) null else mp.sjvReturnLow
                            }
                            "G" -> {
                                gasTariffPerM3 = this.tariffSingle
                                gasUsagePerYear = mp.sjvSingle
                            }
                        }
                    }
                }
            }
        }.map { it.setDefaultValuesToNull() }
    }
}
