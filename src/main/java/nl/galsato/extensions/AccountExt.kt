/*
 * Moves an Android Account through an Intent as two string extras, name and type, and reads or
 * writes a customer id kept as AccountManager user data on an account, with the application
 * instance as the default Context.
 */
package nl.galsato.extensions

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import nl.galsato.shared.AbstractApp

fun Intent.getAccount(): Account? {
    val name = getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
    val type = getStringExtra(AccountManager.KEY_ACCOUNT_TYPE)
    // If either extra is missing, the result is null rather than a partial Account.
    return if (name != null && type != null) {
        Account(name, type)
    } else {
        null
    }
}

val Intent.account: Account? @JvmName("accountOf") get() = getAccount()

fun Intent.setAccount(account: Account) {
    putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
    putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type)
}

fun Account.getCustomerId(context: Context = AbstractApp.getInstance()) =
    AccountManager.get(context).getUserData(this, "customer_id")

fun Account.setCustomerId(context: Context = AbstractApp.getInstance(), customerId: String) {
    AccountManager.get(context).setUserData(this, "customer_id", customerId)
}
