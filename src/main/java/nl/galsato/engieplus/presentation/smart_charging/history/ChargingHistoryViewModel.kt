/*
 * Loads the charging sessions once, when the view model is created, and publishes them as screen
 * state.
 */
package nl.galsato.engieplus.presentation.smart_charging.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSessions

@HiltViewModel
class ChargingHistoryViewModel @Inject constructor(
	getChargingSessions: GetChargingSessions
): ViewModel(){
	val uiState = MutableStateFlow(ChargingHistoryUiState())

	init {
		// Collecting in viewModelScope stops when the view model is cleared. Each emitted list
		// replaces the previous one, and an error ends collection silently, leaving the last list
		// in place.
		viewModelScope.launch {
			getChargingSessions()
				.onEach { chargingSessions ->
					uiState.update { it.copy(chargingSessions = chargingSessions) }
				}
				.catch { }
				.collect()
		}
	}
}
