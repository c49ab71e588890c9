/*
 * Binds one account row: it shows the trimmed customer id and subtitle, or blanks when they are
 * missing, and reports taps on the row.
 */
package nl.galsato.login.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import nl.galsato.login.databinding.ItemAccountBinding
import nl.galsato.login_data.network.model.MGWAccount

class AccountViewHolder(
    private val binding: ItemAccountBinding,
    private val accountListener: (MGWAccount) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var account: MGWAccount? = null

    fun populate(account: MGWAccount?) {
        this.account = account
        binding.title.text = account?.customerId?.trim() ?: ""
        binding.subTitle.text = account?.subtitle?.trim() ?: ""

        // The account is read when the tap happens, so a recycled row reports its latest account
        // and ignores taps while it is null.
        binding.root.setOnClickListener {
            this.account?.let {
                accountListener(it)
            }
        }
    }
}
