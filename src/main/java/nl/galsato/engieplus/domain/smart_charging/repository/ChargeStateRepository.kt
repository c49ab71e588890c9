package nl.galsato.engieplus.domain.smart_charging.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.ChargeState

/**
 * getChargeState emits null when no state is known. updateChargeState reports failure through
 * Result. removeChargeState clears the stored state on logout or unlink.
 */
interface ChargeStateRepository {
    /**
     * Get the current charge state of the [vehicleId].
     *
     * @return Flow<ChargeState> contains the [ChargeState] if available and null otherwise
     */
    fun getChargeState(vehicleId: String): Flow<ChargeState?>

    /**
     * Refresh the state
     *
     * @return Result<ChargeState> contains the [ChargeState] if the update succeeded and an error [Throwable] otherwise
     */
    suspend fun updateChargeState(vehicleId: String): Result<ChargeState?>

    /**
     * Removes the current charge state (in case of a logout/unlink)
     */
    suspend fun removeChargeState(vehicleId: String)
}
