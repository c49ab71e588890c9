/*
 * Declares a suspending refresh whose Result holds an untyped value that may be null.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

interface UpdateSessionSettingsRequirements {
    suspend operator fun invoke(): Result<Any?>
}
