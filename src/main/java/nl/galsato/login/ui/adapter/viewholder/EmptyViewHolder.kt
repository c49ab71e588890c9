/*
 * Fills the placeholder row shown when no accounts are listed, choosing the title and body texts
 * by whether the user info contains a prospect. A tap anywhere on the row calls emptyListener.
 */
package nl.galsato.login.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import nl.galsato.login.R
import nl.galsato.login.databinding.ItemNoAccountsBinding
import nl.galsato.login_data.network.model.UserInfoResponse

class EmptyViewHolder(
    val binding: ItemNoAccountsBinding,
    private val emptyListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set once here because it needs no row data, unlike account rows, which set
     * it again on each bind.
     */
    init {
        binding.root.setOnClickListener {
            emptyListener()
        }
    }

    fun populate(userInfoResponse: UserInfoResponse) {
        binding.title.let {
            // Title and text use the same check, so both always show the same variant.
            if (userInfoResponse.containsProspect()) {
                it.setText(R.string.no_account_found_title)
            } else {
                it.setText(R.string.no_customer_account_found_title)
            }
        }

        binding.text.let {
            if (userInfoResponse.containsProspect()) {
                it.setText(R.string.no_account_found_text)
            } else {
                it.setText(R.string.no_customer_account_found_text)
            }
        }
    }
}
