/*
 * Adds up the from and to amounts across all results, so an empty list gives 0 for both.
 */
package nl.galsato.deposit_presentation.change

import nl.galsato.shared.network.models.PrepaymentResult

val List<PrepaymentResult>.oldAmount: Int
    get() {
        var oldAmount = 0

        forEach { oldAmount += it.data.from }

        return oldAmount
    }

val List<PrepaymentResult>.newAmount: Int
    get() {
        var newAmount = 0

        forEach { newAmount += it.data.to }

        return newAmount
    }
