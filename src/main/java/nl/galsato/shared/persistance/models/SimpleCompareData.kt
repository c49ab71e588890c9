/*
 * Holds optional offtake and delivery values, left and right, for one month.
 */
package nl.galsato.shared.persistance.models

data class SimpleCompareData (
        val offtakeLeft: Float?,
        val offtakeRight: Float?,
        val deliveryLeft: Float?,
        val deliveryRight: Float?,
        val month: String)
