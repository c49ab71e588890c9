/*
 * Holds a parcelable user-info result (an employee flag and accounts) and derives views of its
 * accounts: an ordering with P-prefixed customer IDs first, a text filter over that ordering, and
 * checks for P- or K-prefixed IDs.
 */
package nl.galsato.login.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.galsato.login_data.network.model.MGWAccount

@Parcelize
data class UserInfoResponse(val isEmployee: Boolean, val accounts: List<MGWAccount>) : Parcelable {

    fun getFilteredList(filter: String): List<MGWAccount> {
        return when {
            filter.isEmpty() -> sortedAccounts()
            else -> sortedAccounts().filter {
                // Matching ignores case, and a null subtitle never matches.
                it.customerId.contains(filter, true) ||
                        it.subtitle?.contains(filter, true) == true
            }
        }
    }

    fun sortedAccounts(): List<MGWAccount> {
        // P-prefixed IDs (either case) come before all others, and each group uses case-sensitive
        // compareTo, so K2, p1, K1, P0 becomes P0, p1, K1, K2.
        return accounts.sortedWith(kotlin.Comparator { first, second ->
            when {
                first.customerId.startsWith('P', true) && second.customerId.startsWith('P', true) ->
                    first.customerId.compareTo(second.customerId)
                first.customerId.startsWith('P', true) -> -1
                second.customerId.startsWith('P', true) -> 1
                else -> first.customerId.compareTo(second.customerId)
            }
        })
    }

    fun containsProspect(): Boolean {
        return accounts.any {
            it.customerId.startsWith("P", true)
        }
    }

    fun containsClient(): Boolean {
        return accounts.any {
            it.customerId.startsWith("K", true)
        }
    }

}
