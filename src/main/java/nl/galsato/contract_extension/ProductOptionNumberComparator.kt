package nl.galsato.contract_extension

import nl.galsato.contract_extension.network.model.Product

// Orders products by option number; a missing option number counts as 0.
class ProductOptionNumberComparator : Comparator<Product> {
    override fun compare(first: Product, second: Product): Int {
        // Null ties with 0, so it sorts before any positive option number.
        return compareValues(first.optionNumber ?: 0, second.optionNumber ?: 0)
    }
}
