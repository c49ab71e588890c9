/*
 * Sums the from and to values of each PrepaymentResult's data into old and new totals; an empty
 * list gives zero.
 */
package nl.galsato.shared.network.models.extensions

import nl.galsato.shared.network.models.PrepaymentResult

internal fun List<PrepaymentResult>.getOldTotal() : Int {
    var oldTotal = 0
    forEach { oldTotal += it.data.from }
    return oldTotal
}

internal fun List<PrepaymentResult>.getNewTotal() : Int {
    var newTotal = 0
    forEach { newTotal += it.data.to }
    return newTotal
}
