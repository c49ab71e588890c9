/*
 * Turns a list of transactions into the flat row list a RecyclerView shows, putting a header row
 * before each new year group and before a leading upcoming transaction. setTransactions rebuilds
 * that list; getItemViewType, onCreateViewHolder and onBindViewHolder then pick and fill a header
 * or transaction holder for each position. One invoice at a time can be flagged as loading, and
 * every bind compares each row's invoice against it.
 */
package nl.galsato.transactions.ui.invoice.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.R
import nl.galsato.databinding.ItemTransactionBinding
import nl.galsato.databinding.ItemTransactionHeaderBinding
import nl.galsato.shared.persistance.entities.Transaction
import nl.galsato.transactions.ui.invoice.viewholders.TransactionHeaderViewHolder
import nl.galsato.transactions.ui.invoice.viewholders.TransactionViewHolder

class TransactionAdapter(private val clickListener: TransactionClickListener, resources: Resources) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val _transactions = arrayListOf<TransactionDataItem>()
    private val colorAqua = ResourcesCompat.getColor(resources,R.color.aqua,null)
    private val colorSky = ResourcesCompat.getColor(resources,R.color.sky,null)
    private val colorSnow = ResourcesCompat.getColor(resources,R.color.snow,null)
    /**
     * Invoice whose row shows the payment spinner; null means no row is loading.
     */
    private var invoiceLoading: String? = null

    /**
     * Input order is kept and nothing is sorted, so years that alternate in the input each get
     * their own repeated header. Example: upcoming A, then B and C of the same year give
     * "Volgende", A, a header for that year, B, C. The upcoming check only applies to the first
     * transaction; later upcoming ones are grouped by year. An empty list leaves no rows.
     */
    fun setTransactions(transactions: List<Transaction>) {
        _transactions.clear()
        var lastYear: String? = null
        transactions.forEach { transaction ->
            when {
                lastYear == null && transaction.isPotentialUpcoming() -> {
                    lastYear = "Volgende"
                    _transactions.add(TransactionDataItem(header=TransactionHeader(text = lastYear!!, textColor = colorAqua, backgroundColor = colorSky)))
                    _transactions.add(TransactionDataItem(transaction = transaction))
                }
                lastYear == null -> {
                    lastYear = transaction.date.year().asText
                    _transactions.add(TransactionDataItem(header=TransactionHeader(text = lastYear!!, textColor = colorAqua, backgroundColor = colorSnow)))
                    _transactions.add(TransactionDataItem(transaction = transaction))
                }
                lastYear != transaction.date.year().asText -> {
                    lastYear = transaction.date.year().asText
                    _transactions.add(TransactionDataItem(header=TransactionHeader(text = lastYear!!, textColor = colorAqua, backgroundColor = colorSnow)))
                    _transactions.add(TransactionDataItem(transaction = transaction))

                }
                else  -> _transactions.add(TransactionDataItem(transaction = transaction))
            }
        }
        // The whole list was replaced, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are the resource ids from TransactionDataItem.viewType; any value other than
        // the header id gets a transaction holder.
        return when (viewType == R.id.type_header) {
            true -> TransactionHeaderViewHolder(ItemTransactionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            false -> TransactionViewHolder(ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)
        }
    }

    fun getDataItem(position: Int) = _transactions[position]

    override fun getItemCount() = _transactions.size

    /**
     * Resource ids serve as view type ids, so the two row kinds get distinct values.
     */
    override fun getItemViewType(position: Int): Int = _transactions[position].viewType

    /**
     * Setting a new invoice moves the spinner to that row, and null clears it; all rows are
     * rebound to apply the change.
     */
    fun setPaymentStatusIsLoading(invoice: String?) {
        invoiceLoading = invoice
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TransactionViewHolder -> {
                holder.populate(_transactions[position].transaction)
                // Without the null check, a null invoiceLoading would equal the null invoice of
                // every invoice-less row and mark them all as loading.
                holder.setPaymentLoading(invoiceLoading != null && invoiceLoading == _transactions[position].transaction?.invoice)
            }
            is TransactionHeaderViewHolder -> holder.populate(_transactions[position].header)
        }
    }
}
