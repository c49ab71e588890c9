/*
 * Reads the account name and type extras from an Intent into an Account.
 */
package nl.galsato.account

import android.accounts.Account
import android.content.Intent

fun Intent.getAccount(): Account? {
    val accountName = this.getStringExtra("authAccount")
    val accountType = this.getStringExtra("accountType")

    // Either extra missing yields null.
    return if(accountName != null && accountType != null) {
        Account(accountName, accountType)
    } else {
        null
    }
}
