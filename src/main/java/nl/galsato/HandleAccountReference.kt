/*
 * A function object that forwards each received account to the activity's handleAccount.
 */
package nl.galsato

import android.accounts.Account

internal class HandleAccountReference(val receiver: BottomNavActivity) : Function1<Account, Unit> {
    override fun invoke(account: Account) {
        receiver.handleAccount(account)
    }
}
