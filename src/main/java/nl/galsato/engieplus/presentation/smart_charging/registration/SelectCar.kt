/*
 * Wraps a chosen Car as a RegistrationAction that carries that car.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

import nl.galsato.engieplus.domain.smart_charging.model.Car

class SelectCar(val car: Car) : RegistrationAction
