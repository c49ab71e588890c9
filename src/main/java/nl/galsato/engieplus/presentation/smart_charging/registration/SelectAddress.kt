/*
 * Wraps a chosen Address as a RegistrationAction that carries that address.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

import nl.galsato.engieplus.domain.smart_charging.model.Address

class SelectAddress(val address: Address) : RegistrationAction
