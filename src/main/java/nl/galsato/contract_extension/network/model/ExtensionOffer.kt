/*
 * Models an offer with an id, expiry text, type and optional products; the incentive and cashback
 * checks return false when products is null.
 */
package nl.galsato.contract_extension.network.model

data class ExtensionOffer(
    val id: String,
    val validUntil: String,
    val products: List<Product>? = null,
    val targetedCustomer: TargetedCustomer? = null,
    val title: String? = null,

    /** Whether a product switch, contract extension or some other offer */
    val type: Type
) {
    enum class Type {
        PRODUCT_SWITCH, CONTRACT_EXTENSION, CONTRACT_OFFER
    }

    fun hasIncentive(): Boolean {
        return products?.any { it.hasIncentive } ?: false
    }

    fun hasCashback(): Boolean {
        return products?.any { it.hasCashback } ?: false
    }

    /**
     * An empty products list counts as invalid, just like a null one.
     */
    fun isValid(): Boolean {
        return products != null && products.isNotEmpty()
    }
}
