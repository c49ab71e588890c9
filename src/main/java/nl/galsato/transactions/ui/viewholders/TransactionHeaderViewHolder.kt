/*
 * Shows a TransactionHeader in the header row: sets its text and text colour and uses a solid
 * ColorDrawable of the background colour. A null header changes nothing, so a recycled holder
 * keeps the previous header's contents.
 */
package nl.galsato.transactions.ui.viewholders

import android.graphics.drawable.ColorDrawable
import nl.galsato.databinding.ItemTransactionHeaderBinding
import nl.galsato.shared.ui.viewholders.DataBindingViewHolder
import nl.galsato.transactions.ui.adapters.TransactionHeader

class TransactionHeaderViewHolder(binding: ItemTransactionHeaderBinding) :
    DataBindingViewHolder<ItemTransactionHeaderBinding, TransactionHeader>(binding) {

    override fun populate(data: TransactionHeader?) {
        if (data != null) {
            binding.text.text = data.text
            binding.text.setTextColor(data.textColor)
            binding.text.background = ColorDrawable(data.backgroundColor)
        }
    }
}
