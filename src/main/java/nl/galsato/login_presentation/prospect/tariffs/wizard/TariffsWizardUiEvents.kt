/*
 * Events the wizard screen can raise: going back, or choosing a number of persons or a property
 * type.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard

import nl.galsato.login_domain.model.PropertyType

sealed interface TariffsWizardUiEvents {

    object OnGoBack : TariffsWizardUiEvents
    data class OnSetNumberOfPersons(val numberOfPersons: Int) : TariffsWizardUiEvents
    data class OnSetPropertyType(val propertyType: PropertyType) : TariffsWizardUiEvents
    
}
