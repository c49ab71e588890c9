/*
 * Keeps a charge state for each vehicle id in a local store, exposed as a Flow, and refreshes it
 * from a remote source. getChargeState reads from the same localDataSource that updateChargeState
 * and removeChargeState write to through storeChargeState.
 */
package nl.galsato.engieplus.data.smart_charging.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.engieplus.data.smart_charging.datasource.charge_state.LocalChargeStateDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.charge_state.RemoteChargeStateDataSource
import nl.galsato.engieplus.data.smart_charging.mapper.toChargeStateEntity
import nl.galsato.engieplus.data.smart_charging.mapper.toModelChargeState
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeStateEntity
import nl.galsato.engieplus.domain.smart_charging.model.ChargeState
import nl.galsato.engieplus.domain.smart_charging.repository.ChargeStateRepository

class ChargeStateRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteChargeStateDataSource,
    private val localDataSource: LocalChargeStateDataSource<ChargeStateEntity>
) : ChargeStateRepository {

    override fun getChargeState(vehicleId: String): Flow<ChargeState?> {
        return localDataSource.getChargeState(vehicleId).map {
            it?.toModelChargeState()
        }
    }

    override suspend fun updateChargeState(vehicleId: String): Result<ChargeState?> {
        val remoteChargeState = remoteDataSource.getChargeState(vehicleId)
        // The local copy is overwritten only on success, so a remote failure leaves the last
        // stored state in place. A successful null result passes null to the store, the same as
        // removeChargeState does.
        if (remoteChargeState.isSuccess) {
            localDataSource.storeChargeState(vehicleId, remoteChargeState.getOrNull()?.toChargeStateEntity(vehicleId))
        }
        // The remote value is mapped to an entity and back, so callers get the same model shape
        // that readers of the local Flow get.
        return remoteChargeState.map {
            it?.toChargeStateEntity(vehicleId)?.toModelChargeState()
        }
    }

    override suspend fun removeChargeState(vehicleId: String) {
        localDataSource.storeChargeState(vehicleId, null)
    }
}
