/*
 * Registration action carrying the chosen car and address. It is a plain class, so two instances
 * compare by identity.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.domain.smart_charging.model.Car

class Register(val car: Car, val address: Address) : RegistrationAction
