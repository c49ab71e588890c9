/*
 * Turns an account manager result bundle into an Account when its boolean result flag is true,
 * else null.
 */
package nl.galsato.shared.extensions

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle

fun Bundle.getAccount(): Account? = if (getBoolean(AccountManager.KEY_BOOLEAN_RESULT))
    Account(
        getString(AccountManager.KEY_ACCOUNT_NAME),
        getString(AccountManager.KEY_ACCOUNT_TYPE)
    )
else null
