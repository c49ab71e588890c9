/*
 * Declares the reads for estimation data: the stored estimation cost entity, its summary, the
 * current prepayment amount and an error text. Most are Flows tied to the active address, and the
 * entity per address id is also offered as a suspend call or LiveData.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.persistance.entities.EstimationCostEntity
import nl.galsato.shared.persistance.models.estimations.EstimationSummary

@Dao
abstract class AbstractEstimationCostDAO : AbstractBaseDAO<EstimationCostEntity> {
    abstract fun getEstimationForActiveAddress(): Flow<EstimationCostEntity?>

    abstract fun getEstimationSummaryForActiveAddress(): Flow<EstimationSummary?>

    abstract fun getCurrentPrepaymentAmountForActiveAddress(): Flow<Int?>

    abstract suspend fun getEstimationByAddress(addressId: String): EstimationCostEntity?

    abstract fun getEstimationByAddressLiveData(addressId: String): LiveData<EstimationCostEntity?>

    abstract fun getEstimationError(): Flow<String?>
}
