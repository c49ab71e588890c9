/*
 * Turns a key function that takes an index and a bank into an index-only lookup over the given
 * bank list.
 */
package nl.galsato.transactions.ui.ideal.banks

import nl.galsato.transactions.domain.model.IDealBank

class BankListIndexedKey(
    private val key: (Int, IDealBank) -> Any?,
    private val items: List<IDealBank>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
