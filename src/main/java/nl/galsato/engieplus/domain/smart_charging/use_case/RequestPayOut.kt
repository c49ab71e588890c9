/*
 * Declares a suspending request with no arguments whose outcome comes wrapped in a Result of
 * Boolean.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

interface RequestPayOut {
    suspend operator fun invoke(): Result<Boolean>
}
