/*
 * A suspend action that ignores its scope. With an approval target, it starts the mandate screen
 * through the activity's initialApprovalRequest launcher, using the target's mode and address ids.
 * Without one, it hands the active account to onAccount.
 */
package nl.galsato

import kotlinx.coroutines.CoroutineScope

import nl.galsato.mandates.MandateActivity
import nl.galsato.shared.account.AccountModule

internal class DoChecksApprovalLaunch(
    val navTarget: NavTarget.Approval?,
    val activity: BottomNavActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * requireActiveAccount is evaluated only when navTarget is null, because the let branch
     * returns Unit, never null.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Open the approval screen when requested, otherwise continue with the active account
        navTarget?.let { navTarget ->
            activity.initialApprovalRequest.launch(
                MandateActivity.getStartIntent(
                    activity,
                    navTarget.mode,
                    navTarget.addressIds
                )
            )
        } ?: activity.onAccount(AccountModule.requireActiveAccount())
    }
}
