/*
 * Binds a tip to the dismissal callback as a no-argument handler that reports that tip.
 */
package nl.galsato.advice.homeprofile

internal fun HomeProfileTipDismissAction(
    onTipDismissed: (HomeProfileTip) -> Unit,
    tip: HomeProfileTip,
) = { onTipDismissed(tip) }
