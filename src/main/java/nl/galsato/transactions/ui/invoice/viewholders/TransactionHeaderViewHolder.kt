/*
 * Shows a TransactionHeader in the holder's single text view, setting its text, its text color and
 * a solid background color. A null header leaves the view as it was last bound.
 */
package nl.galsato.transactions.ui.invoice.viewholders

import android.graphics.drawable.ColorDrawable
import nl.galsato.databinding.ItemTransactionHeaderBinding
import nl.galsato.shared.ui.viewholders.DataBindingViewHolder
import nl.galsato.transactions.ui.invoice.adapters.TransactionHeader

class TransactionHeaderViewHolder(binding: ItemTransactionHeaderBinding): DataBindingViewHolder<ItemTransactionHeaderBinding, TransactionHeader>(binding) {

    override fun populate(data: TransactionHeader?) {
        data?.let {
            binding.text.text = data.text
            binding.text.setTextColor(data.textColor)
            binding.text.background = ColorDrawable(data.backgroundColor)
        }
    }
}
