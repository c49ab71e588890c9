/*
 * Contract for a suspending update of P4 statuses for one account EAN.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import android.content.Context

interface P4StatusRepository {
    suspend fun updateP4Statuses(context: Context, account: Account, ean: String)
}
