/*
 * A qualifier that marks the injected String holding the car id to change to.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel

import javax.inject.Qualifier

@Qualifier
annotation class CarIdParameter
