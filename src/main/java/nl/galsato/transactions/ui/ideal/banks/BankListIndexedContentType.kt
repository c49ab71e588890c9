/*
 * Gives each list index a content type; every index yields null, so all rows share one type.
 */
package nl.galsato.transactions.ui.ideal.banks

import nl.galsato.transactions.domain.model.IDealBank

class BankListIndexedContentType(
    private val items: List<IDealBank>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
