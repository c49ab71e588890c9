/*
 * Parcelable holder for an account name, with extensions converting to and from the platform
 * Account; converting back always applies one fixed account type.
 */
package nl.galsato.shared.account.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GALSATOAccount(
  val name: String
) : Parcelable

fun android.accounts.Account.asGALSATOAccount(): GALSATOAccount {
  return GALSATOAccount(name)
}

fun GALSATOAccount.asAndroidAccount(): android.accounts.Account {
  return android.accounts.Account(name, "nl.galsato.engieapp.account")
}
