/*
 * A suspend function object that ignores its coroutine scope and passes the stored account to the
 * activity's onAccountReady.
 */
package nl.galsato

import android.accounts.Account

import kotlinx.coroutines.CoroutineScope

internal class AccountReadyAction(val activity: BottomNavActivity, val account: Account) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.onAccountReady(account)
    }
}
