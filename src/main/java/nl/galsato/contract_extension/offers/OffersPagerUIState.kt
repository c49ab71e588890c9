/*
 * Holds pager state: offers, connections, a details toggle starting false, a start page and a
 * redelivery flag.
 */
package nl.galsato.contract_extension.offers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import nl.galsato.contract_extension.network.model.Connection
import nl.galsato.contract_extension.network.model.Product

open class OffersPagerUIState(
    val offers: List<Product>,
    val connections: List<Connection> = emptyList()
) {
    open var showDetails: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Three or more offers start on page 1; two, one or none start on page 0.
     */
    open val initialPage: State<Int> = derivedStateOf { if(offers.size >= 3) 1 else 0 }
    /**
     * True only when some ELECTRICITY connection has hasDelivery exactly true; null or an empty
     * list gives false.
     */
    val hasRedelivery: Boolean get() = connections.any { it.type == "ELECTRICITY" && it.hasDelivery == true }
}
