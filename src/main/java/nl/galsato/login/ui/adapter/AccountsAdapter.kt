/*
 * Shows the accounts from a UserInfoResponse as RecyclerView rows, or a single placeholder row
 * when the current list is empty. Setting userInfo or calling filter replaces filteredList and
 * redraws the whole list. Item count, view type and binding all read filteredList, so they always
 * agree.
 */
package nl.galsato.login.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.galsato.login.R
import nl.galsato.login.databinding.ItemAccountBinding
import nl.galsato.login.databinding.ItemNoAccountsBinding
import nl.galsato.login_data.network.model.MGWAccount
import nl.galsato.login_data.network.model.UserInfoResponse
import nl.galsato.login.ui.adapter.viewholder.AccountViewHolder
import nl.galsato.login.ui.adapter.viewholder.EmptyViewHolder

class AccountsAdapter(
    private val accountListener: (MGWAccount) -> Unit,
    private val emptyListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this drops any active query, because filteredList is rebuilt from sortedAccounts().
     */
    var userInfo: UserInfoResponse? = null
        set(value) {
            field = value
            filteredList = value?.sortedAccounts()
            notifyDataSetChanged()
        }

    /**
     * Null gives zero rows, while an empty list gives one placeholder row.
     */
    private var filteredList: List<MGWAccount>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == R.id.view_type_account) {
            AccountViewHolder(ItemAccountBinding.inflate(layoutInflater, parent, false), accountListener)
        } else {
            EmptyViewHolder(ItemNoAccountsBinding.inflate(layoutInflater, parent, false), emptyListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountViewHolder) {
            holder.populate(filteredList?.get(position))
        } else if (holder is EmptyViewHolder) {
            userInfo?.let { holder.populate(it) }
        }
    }

    override fun getItemCount(): Int {
        // For example, three accounts give 3 rows, an empty list gives 1 row and null gives 0
        // rows.
        return when {
            filteredList?.isEmpty() == true -> 1
            else -> filteredList?.size ?: 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only position 0 of an empty list is the placeholder, and every other position is an
            // account row.
            position == 0 && filteredList?.isEmpty() == true -> R.id.view_type_empty
            else -> R.id.view_type_account
        }
    }

    /**
     * With no userInfo the list becomes null, so no rows are shown.
     */
    fun filter(query: String) {
        filteredList = userInfo?.getFilteredList(query)
        notifyDataSetChanged()
    }
}
