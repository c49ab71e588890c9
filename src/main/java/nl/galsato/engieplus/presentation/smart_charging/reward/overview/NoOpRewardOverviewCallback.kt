/*
 * Supplies a parameterless callback object that does nothing when invoked.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

internal object NoOpRewardOverviewCallback : () -> Unit {
    override fun invoke() = Unit
}
