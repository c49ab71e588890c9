package nl.galsato.advice.measures.use_case.impl

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.data.use_case.GetCurrentUser
import nl.galsato.shared.models.MeasureFilter

@Singleton
class GetMeasuresFilter @Inject constructor(
    private val getActiveAddress: GetActiveAddress,
    private val getAddressMetaData: GetAddressMetaData,
    private val getCurrentUser: GetCurrentUser,
) {

    operator fun invoke(): Flow<MeasureFilter> = 
        combine(
            getActiveAddress(),
            getAddressMetaData(),
            getCurrentUser(),
        ) { points, meta, user ->
        MeasureFilter(
            ownerShipType = meta?.saleOrRent,
            buildingType = meta?.type,
            hasMeteringPointGas = points?.gasMeter != null,
            hasMeteringPointElec = points?.electricityMeter != null,
            energyLabel = meta?.energyLabel,
            isProspect = user?.isProspect == true,
            isConsumer = user?.isConsumer == true,
            isMKB = user?.isMKB == true,
            isSolarPowered = points?.canProduceElectricity() == true,
            constructionYear = meta?.constructionYear,
            surfaceSize = meta?.surfaceSize,
        )
    }
}
