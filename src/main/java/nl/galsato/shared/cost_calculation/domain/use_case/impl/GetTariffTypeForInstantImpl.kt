package nl.galsato.shared.cost_calculation.domain.use_case.impl

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant

import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.costcalculator.model.TariffType
import nl.galsato.costcalculator.use_case.GetTariffType
import nl.galsato.shared.cost_calculation.domain.repository.TariffPeriodRepository
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant

class GetTariffTypeForInstantImpl @Inject constructor(
    private val periodsRepository: TariffPeriodRepository,
    private val getTariffType: GetTariffType
) : GetTariffTypeForInstant {

    companion object {
        // Tariff periods per EAN, shared by all instances; filled on first lookup and dropped by
        // the periods repository when it stores or deletes that EAN's periods
        internal val tariffPeriodsMap = ConcurrentHashMap<String, List<TariffPeriod>>()
    }


    /**
     * Only the first value the repository flow emits is stored. Once an EAN is in the map, that
     * list is reused and the repository is not asked again, until that EAN's periods are stored or
     * deleted.
     */
    override suspend fun invoke(ean: String, instant: Instant): TariffType {
        return getTariffType.invoke(
            tariffPeriodsMap[ean] ?: periodsRepository.getTariffPeriods(ean).first()
                .also { tariffPeriodsMap[ean] = it },
            instant
        )
    }
}
