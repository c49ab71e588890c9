/*
 * Five modes: COST, ELECTRICITY, GAS, REALTIME and NONE.
 */
package nl.galsato.shared

enum class ProductMode {
    COST,
    ELECTRICITY,
    GAS,
    REALTIME,
    NONE
}
