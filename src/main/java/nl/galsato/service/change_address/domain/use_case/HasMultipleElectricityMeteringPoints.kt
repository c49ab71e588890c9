/*
 * Use case contract that emits a Boolean flag as a Flow.
 */
package nl.galsato.service.change_address.domain.use_case

import kotlinx.coroutines.flow.Flow

interface HasMultipleElectricityMeteringPoints {
    operator fun invoke(): Flow<Boolean>
}
