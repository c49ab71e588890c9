@file:JvmName("GALSATOAccountKt")

package nl.galsato.shared.account.models

/**
 * Keeps only the name; the Android account type is discarded.
 */
fun android.accounts.Account.asGALSATOAccount(): GALSATOAccount {
  return GALSATOAccount(name)
}

/**
 * Always uses one fixed account type. Android's Account constructor throws on an empty name.
 */
fun GALSATOAccount.asAndroidAccount(): android.accounts.Account {
  return android.accounts.Account(name, "nl.galsato.engieapp.account")
}
