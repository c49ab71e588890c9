/*
 * Holds an employee flag and a list of MGWAccount, with sorted and filtered views over the
 * accounts and hand-written Parcelable support. getFilteredList builds on sortedAccounts. The
 * Parcel constructor must read fields in the order writeToParcel writes them: the flag, the
 * account count, then each account.
 */
package nl.galsato.login_data.network.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class UserInfoResponse(
    val isEmployee: Boolean,
    val accounts: List<MGWAccount>,
) : Parcelable {
    /**
     * An empty filter returns every account, sorted; otherwise it keeps an account whose
     * customerId or non-null subtitle contains the filter, ignoring case, so "p1" matches "P100".
     */
    fun getFilteredList(filter: String): List<MGWAccount> =
        if (filter.isEmpty())
            sortedAccounts()
        else
            sortedAccounts().filter {
                it.customerId.contains(filter, true) || it.subtitle?.contains(filter, true) == true
            }

    // Prospect accounts (customer id starting with "P") are placed first
    fun sortedAccounts(): List<MGWAccount> = accounts.sortedWith { account1, account2 ->
        if (account1.customerId.startsWith("P", true) && !account2.customerId.startsWith("P", true))
            -1
        else if (account2.customerId.startsWith("P", true) && !account1.customerId.startsWith("P", true))
            1
        else
            account1.customerId.compareTo(account2.customerId)
    }

    fun containsProspect() = accounts.any { it.customerId.startsWith("P", true) }
    fun containsClient() = accounts.any { it.customerId.startsWith("K", true) }

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        arrayListOf<MGWAccount>().also {
            // Reads the count that writeToParcel wrote, then that many accounts in the same order.
            val size = parcel.readInt()
            for (i in 0 until size)
                it.add(parcelableCreator<MGWAccount>().createFromParcel(parcel))
        }
    )

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the Boolean as 1 or 0; the constructor treats any nonzero value as true.
        parcel.writeInt(if (isEmployee) 1 else 0)
        parcel.writeInt(accounts.size)

        accounts.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
        override fun createFromParcel(parcel: Parcel): UserInfoResponse =
            UserInfoResponse(parcel)

        override fun newArray(size: Int): Array<UserInfoResponse?> =
            arrayOfNulls(size)
    }
}
