/*
 * Clears the smart-charging data kept on the device: the stored vehicle, the authentication
 * details, every database table and the reward balance, and then runs the logout handling in the
 * preferences.
 */
package nl.galsato.engieplus.data.use_case

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

import nl.galsato.engieplus.data.prefs.GALSATOPlusPreferences
import nl.galsato.engieplus.data.smart_charging.datasource.vehicle.LocalVehicleDataSource
import nl.galsato.engieplus.data.smart_charging.persistence.GALSATOPlusDatabase
import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository
import nl.galsato.engieplus.domain.smart_charging.repository.RewardBalanceRepository

class ResetSmartChargingData @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localVehicleDataSource: LocalVehicleDataSource,
    private val database: GALSATOPlusDatabase,
    private val authenticationDetailsRepository: AuthenticationDetailsRepository,
    private val rewardBalanceRepository: RewardBalanceRepository,
) {

    /**
     * The steps run one after another on the IO dispatcher, so blocking work such as clearing the
     * tables stays off the caller's thread. If a step throws, the steps after it do not run and
     * the exception reaches the caller.
     */
    suspend operator fun invoke(): Unit = supervisorScope {
        withContext(Dispatchers.IO) {
            localVehicleDataSource.storeVehicle(null)
            authenticationDetailsRepository.storeAuthenticationDetails(null)
            database.clearAllTables()
            rewardBalanceRepository.setRewardBalance(null)
            GALSATOPlusPreferences.onLogout(context)
        }
    }
}
