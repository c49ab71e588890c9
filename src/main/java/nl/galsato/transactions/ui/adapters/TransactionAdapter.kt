/*
 * Turns a list of transactions into one flat list of year header rows and transaction rows for a
 * RecyclerView, and marks which invoice's payment is in progress. setTransactions rebuilds that
 * list and refreshes the view. getItemViewType reads each row's type from TransactionDataItem,
 * onCreateViewHolder picks the matching holder for that type, and onBindViewHolder fills it.
 * setPaymentStatusIsLoading stores one invoice and rebinds every row, so only the row with that
 * invoice shows the payment spinner.
 */
package nl.galsato.transactions.ui.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.R
import nl.galsato.databinding.ItemTransactionBinding
import nl.galsato.databinding.ItemTransactionHeaderBinding
import nl.galsato.shared.persistance.entities.Transaction
import nl.galsato.transactions.ui.viewholders.TransactionHeaderViewHolder
import nl.galsato.transactions.ui.viewholders.TransactionViewHolder

class TransactionAdapter(private val clickListener: TransactionClickListener, resources: Resources) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoice whose payment is in progress, compared in onBindViewHolder against each bound
     * transaction; null means no row is loading.
     */
    private var invoiceLoading: String? = null
    /**
     * Flattened rows in display order, each holding either a header or a transaction; positions
     * here are adapter positions.
     */
    private val _transactions: ArrayList<TransactionDataItem> =
        arrayListOf<TransactionDataItem>()
    private val colorAqua: Int
    private val colorSky: Int
    private val colorSnow: Int

    /**
     * Header colours are resolved once here and reused for every header built in setTransactions.
     */
    init {
        colorAqua = ResourcesCompat.getColor(resources, R.color.aqua, null)
        colorSky = ResourcesCompat.getColor(resources, R.color.sky, null)
        colorSnow = ResourcesCompat.getColor(resources, R.color.snow, null)
    }

    /**
     * Populate the data in Recycler View
     */
    fun setTransactions(transactions: List<Transaction>) {
        _transactions.clear()
        // Text of the last header added; null means no header has been added yet.
        var currentYear: String? = null

        for (transaction in transactions) {
            // Only the first transaction can open the "Volgende" header, because currentYear is
            // set right after. Since that text never equals a year, the next transaction always
            // opens a year header.
            if (currentYear == null && transaction.isPotentialUpcoming) {
                currentYear = "Volgende"
                _transactions.add(
                    TransactionDataItem(
                            header = TransactionHeader(
                            currentYear!!,
                            colorAqua,
                            colorSky
                        )
                    )
                )
                _transactions.add(TransactionDataItem(transaction = transaction))

                // Skips the year checks, so this transaction is not also put under a year header.
                continue
            }

            // Nothing is done yet, rendering first 'header'-element
            if (currentYear == null) {
                currentYear = transaction.date.year().getAsText()

                _transactions.add(
                    TransactionDataItem(
                            header = TransactionHeader(
                            currentYear!!,
                            colorAqua,
                            colorSnow
                        )
                    )
                )
                _transactions.add(TransactionDataItem(transaction = transaction))
            } else if (currentYear != transaction.date.year().asText) {
                currentYear = transaction.date.year().getAsText()
                _transactions.add(
                    TransactionDataItem(
                            header = TransactionHeader(
                            currentYear!!,
                            colorAqua,
                            colorSnow
                        )
                    )
                )
                _transactions.add(TransactionDataItem(transaction = transaction))
            } else {
                _transactions.add(TransactionDataItem(transaction = transaction))
            }
        }
        // A full refresh is used because the whole list has just been rebuilt.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the resource id returned by TransactionDataItem.getViewType; any value other
        // than the header id gets a transaction holder.
        return if (viewType == R.id.type_header) {
            TransactionHeaderViewHolder(
                    ItemTransactionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            TransactionViewHolder(
                    ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener
            )
        }
    }

    /**
     * No bounds check: a position outside 0 until getItemCount throws IndexOutOfBoundsException.
     */
    fun getDataItem(position: Int): TransactionDataItem {
        return _transactions[position]
    }

    override fun getItemCount(): Int {
        return _transactions.size
    }

    override fun getItemViewType(position: Int): Int {
        return _transactions[position].getViewType()
    }

    /**
     * Pass null to clear the loading state. The full refresh also rebinds the row that was loading
     * before, so its spinner is hidden.
     */
    fun setPaymentStatusIsLoading(invoice: String?) {
        invoiceLoading = invoice
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TransactionHeaderViewHolder ->
                holder.populate(data = _transactions[position].header)
            is TransactionViewHolder -> {
                holder.populate(dataItem = _transactions[position].transaction)
                // Set info if this is the clicked transaction in its loading-state
                holder.setPaymentLoading(invoiceLoading != null && invoiceLoading == _transactions[position].transaction?.invoice)
            }
        }
    }
}
