/*
 * Declares a use case mapping household size and property type to default usage figures.
 */
package nl.galsato.login_domain.use_case.tariffs

import nl.galsato.login_domain.model.DefaultUsages
import nl.galsato.login_domain.model.PropertyType

interface GetDefaultUsages {
    operator fun invoke(
        numberOfPersons: Int,
        propertyType: PropertyType
    ): DefaultUsages
}
