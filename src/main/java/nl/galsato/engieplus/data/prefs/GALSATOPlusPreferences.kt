/*
 * Stores per-device flags in one private SharedPreferences file. Keys join the account name and
 * the user id, so each pair gets its own flag.
 */
package nl.galsato.engieplus.data.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Device-local GALSATO+ flags, kept per account name and Weldator user id.
 */
object GALSATOPlusPreferences {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("galsato_plus", Context.MODE_PRIVATE)

    /**
     * Example: account a and user 7 give the key solar_connect_canceled_a_7.
     */
    private fun solarConnectCanceledKey(accountName: String, userId: String) =
        "solar_connect_canceled_${accountName}_$userId"

    fun getSolarConnectCanceled(context: Context, accountName: String, userId: String): Boolean =
        prefs(context).getBoolean(solarConnectCanceledKey(accountName, userId), false)

    /**
     * Only ever writes true; the flag returns to false only when onLogout clears the file.
     */
    fun setSolarConnectCanceled(context: Context, accountName: String, userId: String) =
        prefs(context).edit().putBoolean(solarConnectCanceledKey(accountName, userId), true).apply()

    /**
     * Clears the whole file, dropping the flags of every account, not just the one logging out.
     */
    fun onLogout(context: Context) = prefs(context).edit().clear().apply()
}
