/*
 * Totals the from and to amounts over prepayment results; empty gives 0.
 */
package nl.galsato.deposit

import nl.galsato.shared.network.models.PrepaymentResult

val List<PrepaymentResult>.oldAmount
    get() = fold(0) { acc, pr -> acc + pr.data.from }

val List<PrepaymentResult>.newAmount
    get() = fold(0) { acc, pr -> acc + pr.data.to }
