/*
 * Declares a suspending sync that reports only success or failure through a Result of Unit.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

interface SyncSmartChargingData {
    suspend operator fun invoke(): Result<Unit>
}
