/*
 * Keeps the wizard's two selections as Compose state, so screens reading them recompose when they
 * change. It turns those selections into default usages through the injected use case. The
 * selections start at 0 persons and Detached until the UI sets them.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.galsato.login_domain.model.DefaultUsages
import nl.galsato.login_domain.model.PropertyType
import nl.galsato.login_domain.use_case.tariffs.GetDefaultUsages

@HiltViewModel
class TariffsWizardViewModel @Inject constructor(
    private val getDefaultUsages: GetDefaultUsages,
) : ViewModel() {

    var selectedNumberOfPersons by mutableStateOf(0)
    var selectedPropertyType by mutableStateOf(PropertyType.Detached)


    /**
     * Reads the selections at call time without caching, so each call runs the use case again with
     * the current values.
     */
    fun getDefaultUsages(): DefaultUsages = getDefaultUsages.invoke(selectedNumberOfPersons, selectedPropertyType)
}
